package org.cocos2d.sound;

import android.media.SoundPool;

/** Lets tests see what the engine stand-in played. */
public class SoundProbe {

	public static SoundPool pool() {
		return SoundEngine.sharedEngine().pool;
	}
}
