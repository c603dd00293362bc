/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.ccColor4B;

/**
 * A layer filled with one colour (nothing is drawn). Once touch-enabled, the director hands it the
 * GL view's touches; a subclass overrides the handlers it needs.
 */
public class CCColorLayer extends CCNode {

	protected CCColorLayer(ccColor4B color) {
	}

	public void setIsTouchEnabled(boolean enabled) {
		isTouchEnabled = enabled;
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}
}
