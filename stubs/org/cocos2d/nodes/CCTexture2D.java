/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.nodes;

import android.graphics.Bitmap;

/** An image loaded from assets/. */
public class CCTexture2D {
	final Bitmap bitmap;

	CCTexture2D(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public float getWidth() {
		return bitmap.getWidth();
	}

	public float getHeight() {
		return bitmap.getHeight();
	}
}
