/*
 * Shows the stored player name and score in a custom font, and returns to the main menu on the
 * back key. Both values are read from the "sharedPreference" preferences file, reached through the
 * cocos2d director's activity. If any call in that read throws, the name and score views show "NO
 * Player" and "NO Score" instead.
 */
package com.selberen.benten.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selberen.benten.R;

import org.cocos2d.nodes.CCDirector;

public class ScoreCard extends Activity{
	
	TextView tvHighscore;
	TextView tvPlayerName;
	TextView tvScore;
			
	/**
	 * Preference keys for the stored score and player name.
	 */
	String TOTALSCORE = "score";
	String PLAYERNAME = "playername";	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scorecard);		
		tvHighscore = findViewById(R.id.tvHighscore);
		tvPlayerName = findViewById(R.id.tvPlayerName);
        tvScore = findViewById(R.id.tvScore);
        // Only the name and score views get this typeface; tvHighscore keeps its layout font.
        Typeface type = Typeface.createFromAsset(getAssets(),"Cookies.ttf"); 
        tvPlayerName.setTypeface(type);
        tvScore.setTypeface(type);
        // The preferences come from the director's activity rather than from this one; an
        // exception from any call in this block sends both views to the fallback texts.
        try {SharedPreferences sharedPreference = CCDirector.sharedDirector().getActivity().getSharedPreferences("sharedPreference",MODE_PRIVATE);
        // Both values are stored as strings; a missing key yields null.
        String bp_totalscore = sharedPreference.getString(TOTALSCORE, null);
        String bp_playername = sharedPreference.getString(PLAYERNAME, null);
        tvPlayerName.setText(bp_playername);
        tvScore.setText(bp_totalscore);}
        catch(Exception e){
        	tvPlayerName.setText("NO Player");
        	tvScore.setText("NO Score");
        }
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		Intent intent = new Intent(ScoreCard.this, MainMenu.class);
		// Tells MainMenu, through the RESUME_YN extra, to open with "N".
		intent.putExtra("RESUME_YN", "N");
		startActivity(intent);
		finish();
		return super.onKeyDown(keyCode, event);
	}


}
