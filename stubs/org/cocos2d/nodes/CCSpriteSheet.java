/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.nodes;

/** A node whose children are sprites cut from one texture. */
public class CCSpriteSheet extends CCNode {
	private CCTexture2D texture;

	public static CCSpriteSheet spriteSheet(String fileImage) {
		CCSpriteSheet sheet = new CCSpriteSheet();
		sheet.texture = CCTextureCache.sharedTextureCache().addImage(fileImage);
		return sheet;
	}

	public CCTexture2D getTexture() {
		return texture;
	}
}
