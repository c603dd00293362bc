/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.types;

/** A cubic curve from the node's position through both control points to the end position. */
public class CCBezierConfig {
	public CGPoint controlPoint_1, controlPoint_2, endPosition;
}
