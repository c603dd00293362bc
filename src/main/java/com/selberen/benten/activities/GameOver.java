package com.selberen.benten.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.selberen.benten.R;

import org.cocos2d.nodes.CCDirector;

/**
 * Gameover class is shown when the game ends. If the score beats the stored
 * high score, the user is asked to enter a new high score. It then gives two
 * options to choose from: option1 is 'PlayAgain' when clicked user can play the
 * game again. option2 is 'Home' which takes the user back to the main menu.
 */
public class GameOver extends BaseActivity {
	String columns[];
	ImageView playagain;
	ImageView home;

	int Score = 0;
	SQLiteDatabase db;

	String TOTALSCORE = "score";
	String PLAYERNAME = "playername";

	SharedPreferences sharedPreference = CCDirector.sharedDirector()
			.getActivity()
			.getSharedPreferences("sharedPreference", MODE_PRIVATE);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameover);

		// Falls back to -1 when the launching intent carries no "totalscore" extra.
		int totalscore = getIntent().getIntExtra("totalscore", -1);

		try {

			String bp_totalscore = sharedPreference.getString(TOTALSCORE, null);

			// Only a strictly higher score prompts; a tie with the stored value does not. A
			// missing value (null) or non-numeric text makes parseInt throw, which the catch
			// treats as no stored score.
			if (totalscore > Integer.parseInt(bp_totalscore)) {
				showHighscoreDialog(totalscore);
			}
		} catch (Exception e) {
			// no stored high score yet
			showHighscoreDialog(totalscore);

		}

		// The dialog has its own window, so binding this screen's views after showing it is still
		// in time.
		initViewComponents();
		setListenersForViews();
	}

	/** Shows the dialog for entering a new high score */
	private void showHighscoreDialog(long totalscore) {

		EnterHighscore dialog = new EnterHighscore(this, totalscore);
		dialog.show();
	}

	private void initViewComponents() {
		playagain = findViewById(R.id.playagainimageView);
		home = findViewById(R.id.homeimageView);
	}

	private void setListenersForViews() {
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent mainIntent = new Intent(GameOver.this, MainMenu.class);
				startActivity(mainIntent);
				finish();
			}
		});

		playagain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent playIntent = new Intent(GameOver.this, Play.class);
				startActivity(playIntent);
				finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		Intent mainIntent = new Intent(this, MainMenu.class);
		startActivity(mainIntent);
		finish();
		// Back opens the main menu and closes this screen.
		return super.onKeyDown(keyCode, event);
	}
}
