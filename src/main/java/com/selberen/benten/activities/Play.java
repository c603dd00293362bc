/*
 * Runs the cocos2d game screen inside a GL surface view created in onCreate. onStart preloads four
 * sound effects, starts the looping background track when music is enabled, attaches the shared
 * director to the view, configures it, runs the PlayLayer scene when the selected pop is
 * "BALOONS", and leaves the director paused. onPause and onResume pause and resume both the sound
 * engine and the director. The back key, onDestroy and the quit dialog each end the director,
 * empty the texture cache, and release and purge the sound engine; the back key and Quit then open
 * MainMenu.
 */
package com.selberen.benten.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.appbrain.AppBrain;
import com.selberen.benten.R;
import com.selberen.benten.configuration.SettingsConfig;
import com.selberen.benten.layer.PlayLayer;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class Play extends BaseActivity {
	
	protected CCGLSurfaceView glSurfaceView;
	CCScene scene;
	int isStart;
	/**
	 * Static, so it is shared by every Play instance and outlives any one of them; onStop leaves
	 * it false.
	 */
	private static boolean isResumeGame = false;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.glSurfaceView = new CCGLSurfaceView(this);
	    setContentView(glSurfaceView);
	    // Paired with setHelpShown(false) in onStop.
	    PlayLayer.setHelpShown(true);
	    AppBrain.init(this);
	}
	
	public static boolean isResumeGame() {
		return isResumeGame;
	}

	public static void setResumeGame(boolean isResumeGame) {
		Play.isResumeGame = isResumeGame;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Every preload passes the director's activity as the context; the background track is
		// loaded before startBackgroundMusic plays it.
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.background);
		startBackgroundMusic();
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.balloonblastsound); 
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.paisleyballoon); 
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.devilsound);
		
		// The director must be attached to the view made in onCreate before runWithScene, so that
		// it has a surface to draw into.
		CCDirector.sharedDirector().attachInView(glSurfaceView);

		CCDirector.sharedDirector().setDeviceOrientation(2);
		CCDirector.sharedDirector().setDisplayFPS(true);
		// 1/60 s is about 0.0167 s per frame, a target of 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
		// The comparison is exact and case-sensitive, so "Baloons" would not assign the scene.
		if("BALOONS".equals(SettingsConfig.getSelectedPop())){
		scene = PlayLayer.scene();
		}
		CCDirector.sharedDirector().runWithScene(scene);
		// Android calls onResume right after onStart, and onResume resumes the director, so the
		// scene starts running once the activity is in the foreground.
		CCDirector.sharedDirector().pause();
	}
	
	private void startBackgroundMusic(){
		// Plays in a loop (third argument true) only when the music state in SettingsConfig is on.
		if(SettingsConfig.isMusicEnabled()){
			SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), R.raw.background, true);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		SoundEngine.sharedEngine().pauseSound();
		CCDirector.sharedDirector().pause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		SoundEngine.sharedEngine().resumeSound();
		CCDirector.sharedDirector().resume();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		CCDirector.sharedDirector().end();
		isResumeGame = true;
		setResumeGame(false);
		PlayLayer.setHelpShown(false);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The release calls run before purgeSharedEngine so that they act on the engine instance
		// that holds the loaded sounds.
		CCDirector.sharedDirector().end();
		CCTextureCache.sharedTextureCache().removeAllTextures();
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.sharedEngine().realesAllEffects();
		SoundEngine.purgeSharedEngine();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key triggers the teardown; every key, back included, still returns
		// whatever the superclass handler returns.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			CCDirector.sharedDirector().end();
			CCTextureCache.sharedTextureCache().removeAllTextures();
			SoundEngine.sharedEngine().realesAllSounds();
			SoundEngine.sharedEngine().realesAllEffects();
			SoundEngine.purgeSharedEngine();
			Intent mainIntent = new Intent(this, MainMenu.class);
			startActivity(mainIntent);
			finish();
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	public void showExitGameDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure to quit game?");
		// Not cancelable, so only the two buttons can close the dialog.
		builder.setCancelable(false);
		builder.setPositiveButton("Quit",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						Intent intent = new Intent();
						// Reports RESULT_CANCELED with an empty intent to any caller waiting for a
						// result.
						setResult(RESULT_CANCELED, intent);
						finish();
						CCDirector.sharedDirector().end();
						CCTextureCache.sharedTextureCache().removeAllTextures();
						SoundEngine.sharedEngine().realesAllSounds();
						SoundEngine.sharedEngine().realesAllEffects();
						SoundEngine.purgeSharedEngine();
						Intent mainIntent = new Intent(Play.this, MainMenu.class);
						startActivity(mainIntent);
						finish();
					}
				});
		builder.setNegativeButton("Continue",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// Continue closes the dialog and calls the director's onResume.
						dialog.cancel();
						CCDirector.sharedDirector().onResume();
					}
				});
		
		builder.show();
	}	
}
