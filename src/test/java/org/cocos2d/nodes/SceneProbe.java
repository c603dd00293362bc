package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

/** Lets tests read the engine stand-in's scene tree. */
public class SceneProbe {

	/** The first node of the running scene, or null when none runs. */
	public static CCNode layer() {
		CCNode scene = CCDirector.sharedDirector().runningScene;
		return scene == null || scene.children.isEmpty() ? null : scene.children.get(0);
	}

	public static List<CCSprite> sprites(int tag) {
		List<CCSprite> sprites = new ArrayList<CCSprite>();
		for (CCNode node : layer().children) {
			if (node instanceof CCSprite && node.getTag() == tag) {
				sprites.add((CCSprite) node);
			}
		}
		return sprites;
	}

	public static boolean attached(CCNode node) {
		return node.parent != null;
	}

	public static boolean visible(CCNode node) {
		return node.visible;
	}

	public static String text(CCLabel label) {
		return label.string;
	}

	public static CCTexture2D texture(String asset) {
		return CCTextureCache.sharedTextureCache().textures.get(asset);
	}

	/** As if no game had run in this process. */
	public static void forgetGame() {
		CCDirector.sharedDirector = null;
	}
}
