package com.selberen.benten.util;

import org.cocos2d.types.CGSize;

/**
 * Helpers shared by the game's layers.
 */
public class CommonUtil {

	/**
	 * Asset path of the named image for a screen of the given size. The game ships one set of
	 * images in the assets root, scaled by the layers where needed, so every size gets that set.
	 */
	public static String getImagePath(String imageName, CGSize winSize) {
		return imageName;
	}
}
