/*
 * Help screen that plays three frame animations side by side. For each ImageView, the image bitmap
 * is cleared, an animation resource is set as its background, and that background is cast to an
 * AnimationDrawable. Each animation is started from a Runnable posted to a view's message queue,
 * so start() runs after onCreate has returned rather than while the layout is still being set up.
 */
package com.selberen.benten.activities;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.selberen.benten.R;

public class help extends BaseActivity {
	 /**
	  * Kept as fields so the posted Runnables can reach them after onCreate returns.
	  */
	 AnimationDrawable loveAnimation, balloonAnimation, enemyAnimation;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_screen);	
						
		ImageView love = findViewById(R.id.love);
		ImageView balloon = findViewById(R.id.balloon);
		ImageView enemy = findViewById(R.id.enemy);
		
		// Clearing the bitmap leaves the background animation as the only thing the view draws.
		love.setImageBitmap(null);
		love.setBackgroundResource(R.anim.love_anim);
		// The cast only succeeds if the resource is an animation-list drawable.
		loveAnimation = (AnimationDrawable) love.getBackground();
		love.post(new Runnable() {       
		    public void run() {
		    	if (loveAnimation != null) {
		    		loveAnimation.start();
		    	}
		    }
		});
		
		balloon.setImageBitmap(null);
		balloon.setBackgroundResource(R.anim.balloon_anim);
		balloonAnimation = (AnimationDrawable) balloon.getBackground();
		balloon.post(new Runnable() {       
		    public void run() {
		    	if (balloonAnimation != null) {
		    		balloonAnimation.start();
		    	}
		    }
		});
		
		enemy.setImageBitmap(null);
		enemy.setBackgroundResource(R.anim.enem_anim);
		enemyAnimation = (AnimationDrawable) enemy.getBackground();
		balloon.post(new Runnable() {       
		    public void run() {
		    	if (enemyAnimation != null) {
		    		enemyAnimation.start();
		    	}
		    }
		});
	}	

}
