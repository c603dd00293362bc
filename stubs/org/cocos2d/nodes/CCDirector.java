/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Runs one scene: while it runs and is not paused, a tick on the main looper every animation
 * interval steps the scene's nodes, and touches on the GL view reach its touch-enabled layers.
 */
public class CCDirector {
	static CCDirector sharedDirector;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Activity activity;
	private CCGLSurfaceView view;
	/** Typed as a node, so that the package's own members of it are in reach. */
	CCNode runningScene;
	private boolean paused;
	private double animationInterval = 1.0 / 60;
	private long lastTick;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastTick) / 1000f;
			lastTick = now;
			runningScene.tick(dt);
			if (runningScene != null && !paused) {
				scheduleTick();
			}
		}
	};

	public static CCDirector sharedDirector() {
		if (sharedDirector == null) {
			sharedDirector = new CCDirector();
		}
		return sharedDirector;
	}

	/** The activity of the GL view last attached; it stays after end(). */
	public Activity getActivity() {
		return activity;
	}

	public void attachInView(CCGLSurfaceView view) {
		this.view = view;
		this.activity = (Activity) view.getContext();
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return dispatchTouch(event);
			}
		});
	}

	/** The GL view's size; before its first layout, the screen's. */
	public CGSize displaySize() {
		if (view.getWidth() > 0) {
			return CGSize.make(view.getWidth(), view.getHeight());
		}
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	/** From view coordinates (origin top left) to the scene's (origin bottom left). */
	public CGPoint convertToGL(CGPoint point) {
		return CGPoint.make(point.x, displaySize().height - point.y);
	}

	/** Nothing is drawn, so the orientation is left to the activity. */
	public void setDeviceOrientation(int orientation) {
	}

	/** Nothing is drawn, so there is no frame rate to show. */
	public void setDisplayFPS(boolean displayFPS) {
	}

	public void setAnimationInterval(double interval) {
		animationInterval = interval;
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		paused = true;
		resume();
	}

	public void pause() {
		paused = true;
		handler.removeCallbacks(tick);
	}

	public void resume() {
		if (runningScene != null && paused) {
			paused = false;
			lastTick = SystemClock.uptimeMillis();
			scheduleTick();
		}
	}

	public void onResume() {
		resume();
	}

	public void end() {
		pause();
		runningScene = null;
	}

	private void scheduleTick() {
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, Math.round(animationInterval * 1000));
	}

	private boolean dispatchTouch(MotionEvent event) {
		if (runningScene == null) {
			return false;
		}
		for (CCNode node : new ArrayList<CCNode>(runningScene.children)) {
			if (node.isTouchEnabled && node instanceof CCColorLayer) {
				CCColorLayer layer = (CCColorLayer) node;
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					layer.ccTouchesBegan(event);
					break;
				case MotionEvent.ACTION_MOVE:
					layer.ccTouchesMoved(event);
					break;
				case MotionEvent.ACTION_UP:
					layer.ccTouchesEnded(event);
					break;
				}
			}
		}
		return true;
	}
}
