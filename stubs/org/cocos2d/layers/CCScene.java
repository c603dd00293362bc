/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

/** The root of the nodes that the director runs. */
public class CCScene extends CCNode {

	public static CCScene node_2() {
		return new CCScene();
	}
}
