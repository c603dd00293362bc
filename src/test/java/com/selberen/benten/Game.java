package com.selberen.benten;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selberen.benten.activities.MainMenu;
import com.selberen.benten.activities.Play;

import java.time.Duration;
import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.SceneProbe;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a player does: from the launcher, by clicks, keys and touches. */
public class Game {

	public static ActivityController<MainMenu> menu() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.selberen.benten");
		return Robolectric.buildActivity(MainMenu.class, launch).setup();
	}

	/** Play as the menu's New game starts it. */
	public static ActivityController<Play> newGame() {
		MainMenu menu = menu().get();
		menu.findViewById(R.id.newGameImgView).performClick();
		return Robolectric.buildActivity(Play.class, shadowOf(menu).getNextStartedActivity()).setup();
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Plays on until a sprite with the tag is on screen, and gives the newest one. */
	public static CCSprite next(int tag) {
		int before = SceneProbe.sprites(tag).size();
		for (int i = 0; i < 120 && SceneProbe.sprites(tag).size() <= before; i++) {
			idle(100);
		}
		List<CCSprite> sprites = SceneProbe.sprites(tag);
		return sprites.get(sprites.size() - 1);
	}

	/** A touch at the scene point (x, y), whose origin is bottom left. */
	public static void touch(Play play, float x, float y) {
		View view = ((ViewGroup) play.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		float viewY = view.getHeight() - y;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, x, viewY, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** A touch on a point of the sprite that no other sprite covers, once the sprites part. */
	public static void touch(Play play, CCSprite sprite) {
		while (true) {
			CGRect box = sprite.getBoundingBox();
			for (float fx = 0.1f; fx < 1; fx += 0.2f) {
				for (float fy = 0.1f; fy < 1; fy += 0.2f) {
					CGPoint point = CGPoint.make(box.origin.x + box.size.width * fx, box.origin.y + box.size.height * fy);
					if (coveredOnlyBy(sprite, point)) {
						touch(play, point.x, point.y);
						return;
					}
				}
			}
			idle(50);
		}
	}

	private static boolean coveredOnlyBy(CCSprite sprite, CGPoint point) {
		for (int tag = 0; tag <= 2; tag++) {
			for (CCSprite other : SceneProbe.sprites(tag)) {
				if (other != sprite && CGRect.containsPoint(other.getBoundingBox(), point)) {
					return false;
				}
			}
		}
		return true;
	}
}
