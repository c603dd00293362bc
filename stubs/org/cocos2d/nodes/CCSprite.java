/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.nodes;

import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/** A part of a texture; its content size is that part's. */
public class CCSprite extends CCNode {
	CCTexture2D texture;

	public static CCSprite sprite(String filename) {
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(filename);
		return sprite(texture, CGRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	public static CCSprite sprite(CCTexture2D texture, CGRect rect) {
		CCSprite sprite = new CCSprite();
		sprite.setDisplayFrame(CCSpriteFrame.frame(texture, rect, null));
		return sprite;
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		texture = frame.texture;
		contentSize = CGSize.make(frame.rect.size.width, frame.rect.size.height);
	}
}
