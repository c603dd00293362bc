/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/** Hands the effects and the one looping sound, by raw resource id, to Android's SoundPool. */
public class SoundEngine {
	private static SoundEngine sharedEngine;

	final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
	/** Loaded effect sample ids by resource id. */
	private final Map<Integer, Integer> effects = new HashMap<Integer, Integer>();
	private int soundSample;
	private int soundStream;

	public static SoundEngine sharedEngine() {
		if (sharedEngine == null) {
			sharedEngine = new SoundEngine();
		}
		return sharedEngine;
	}

	/** Releases the pool; the next sharedEngine() makes a new one. */
	public static void purgeSharedEngine() {
		if (sharedEngine != null) {
			sharedEngine.pool.release();
			sharedEngine = null;
		}
	}

	public void preloadEffect(Context app, int resId) {
		if (!effects.containsKey(resId)) {
			effects.put(resId, pool.load(app, resId, 1));
		}
	}

	public void playEffect(Context app, int resId) {
		preloadEffect(app, resId);
		pool.play(effects.get(resId), 1, 1, 0, 0, 1);
	}

	/** Replaces the sound that plays, looping it if asked. */
	public void playSound(Context app, int resId, boolean loop) {
		realesAllSounds();
		soundSample = pool.load(app, resId, 1);
		soundStream = pool.play(soundSample, 1, 1, 1, loop ? -1 : 0, 1);
	}

	public void pauseSound() {
		pool.pause(soundStream);
	}

	public void resumeSound() {
		pool.resume(soundStream);
	}

	public void realesAllSounds() {
		pool.stop(soundStream);
		pool.unload(soundSample);
		soundStream = 0;
		soundSample = 0;
	}

	public void realesAllEffects() {
		for (int sample : effects.values()) {
			pool.unload(sample);
		}
		effects.clear();
	}
}
