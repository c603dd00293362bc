/*
 * Shows the game's main menu and sends each tap to another screen, a web page or a settings
 * change. onCreate loads the saved sound and music states from SettingsConfig into the SOUND and
 * Music fields, binds the views, attaches listeners, then sets each toggle's image from the saved
 * state, so initViewComponents must run before anything touches the views. The toggle listeners
 * flip their field and write it back through SettingsConfig. New game stores a "startgame" flag,
 * releases the SoundEngine and starts Play. Back is caught to ask before quitting.
 */
package com.selberen.benten.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.appbrain.AppBrain;
import com.selberen.benten.R;
import com.selberen.benten.configuration.SettingsConfig;
import com.selberen.benten.info.MusicState;
import com.selberen.benten.info.SoundState;
import com.selberen.benten.util.Logger;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.cocos2d.sound.SoundEngine;

/**
 * Main Menu is displayed when the user starts the game. This Menu specifies
 * different options- New game- On clicking on this, it navigates to the Play
 * class- High Score- On clicking on this, it navigates to the ScoreCard class-
 * Help- On clicking on this, it shows the help screen- Music and sound toggles
 * and links to the social pages.
 */

public class MainMenu extends BaseActivity {

	private ImageView newGameImgView;
	private ToggleButton musiconoff;
	private ToggleButton soundonoff;
	private ImageView resumeGameImgView;
	private ImageView HighscoreImgView;
	private ImageView helpImgView;
	private ImageView twitter;
	private ImageView fb;
	private Animation animation;
	/**
	 * Static, so shared by every MainMenu instance; onCreate resets it to false and the new game
	 * listener sets it to true.
	 */
	private static boolean isgamestart = false;
	private ImageView settingsImgView;
	Context context;
	String SOUND;
	String Music;
	private static MediaPlayer buttonCLickPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);

		context = this;

		// The click listeners compare and replace these fields rather than rereading
		// SettingsConfig, so they stay in step only because each click also writes the new value
		// back.
		this.SOUND = SettingsConfig.getSelectedSoundState();
		this.Music = SettingsConfig.getSelectedMusicState();

		isgamestart = false;

		initViewComponents();

		// Empty on and off labels leave only the background images visible on both toggles.
		musiconoff.setTextOff("");
		musiconoff.setTextOn("");
		soundonoff.setTextOff("");
		soundonoff.setTextOn("");
		setListenersForViews();

		// The music toggle shows musictrackoff when the saved state matches "OFF" in this check,
		// and musictrackon otherwise.
		if (SettingsConfig.getSelectedMusicState() == "OFF") {
			Logger.verbose("getSelectedMusicState()"
					+ SettingsConfig.getSelectedMusicState());
			musiconoff.setBackgroundResource(R.drawable.musictrackoff);
		} else {
			musiconoff.setBackgroundResource(R.drawable.musictrackon);
			Logger.verbose("getSelectedMusicState()"
					+ SettingsConfig.getSelectedMusicState());
		}

		// The sound toggle follows the same rule with the gamemusicoff and gamemusicon images.
		if (SettingsConfig.getSelectedSoundState() == "OFF") {
			soundonoff.setBackgroundResource(R.drawable.gamemusicoff);
			Logger.verbose("getSelectedSoundState()"
					+ SettingsConfig.getSelectedSoundState());
		} else {
			soundonoff.setBackgroundResource(R.drawable.gamemusicon);
			Logger.verbose("getSelectedSoundState()"
					+ SettingsConfig.getSelectedSoundState());
		}

		// Loads a banner into adView; addTestDevice marks requests made from the emulator as test
		// requests.
		AdView ad = findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		ad.loadAd(adRequest);

	}

	/** Inits View Components */
	private void initViewComponents() {
		this.newGameImgView = findViewById(R.id.newGameImgView);
		// ToggleButton2 is the music toggle and ToggleButton1 the sound toggle; swapping these ids
		// would make each toggle change the other setting.
		this.musiconoff = findViewById(R.id.ToggleButton2);
		this.soundonoff = findViewById(R.id.ToggleButton1);
		this.HighscoreImgView = findViewById(R.id.HighscoreImgView);
		this.helpImgView = findViewById(R.id.HelpImgView);
		this.fb = findViewById(R.id.fbImgView);
		this.twitter = findViewById(R.id.twitterImgView);
	}

	/** Set Listeners For Views On Buttons Click */
	private void setListenersForViews() {
		newGameImgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This flag goes to the default shared preferences, not to the "sharedPreference"
				// file that the high score screens use.
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("startgame", true);
				editor.commit();

				isgamestart = true;
				// The sounds, the effects and the shared engine itself are released before Play
				// starts, so Play does not inherit the menu's loaded sounds.
				SoundEngine.sharedEngine().realesAllSounds();
				SoundEngine.sharedEngine().realesAllEffects();
				SoundEngine.purgeSharedEngine();
				Intent playIntent = new Intent(MainMenu.this, Play.class);
				// Play gets RESUME_YN set to "N", and finish() closes the menu so it is not left
				// under the game.
				playIntent.putExtra("RESUME_YN", "N");
				MainMenu.this.startActivity(playIntent);
				MainMenu.this.finish();
			}
		});

		HighscoreImgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The score screen also replaces the menu, as finish() closes this activity.
				Intent scoreCardIntent = new Intent(MainMenu.this, ScoreCard.class);
				MainMenu.this.startActivity(scoreCardIntent);
				MainMenu.this.finish();

			}
		});

		soundonoff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips the state: with "ON" saved, a tap stores OFF and shows
				// gamemusicoff, and the next tap stores ON again and shows gamemusicon.
				if (SOUND != "OFF") {
					SOUND = SoundState.OFF.toString();
					soundonoff.setBackgroundResource(R.drawable.gamemusicoff);
					SettingsConfig.setSelectedSoundState(SOUND);
					Logger.verbose("SOUND OFF");
					
				} else {
					SOUND = SoundState.ON.toString();
					soundonoff.setBackgroundResource(R.drawable.gamemusicon);
					SettingsConfig.setSelectedSoundState(SOUND);
					Logger.verbose("SOUND ON");
				}
			}
		});
		
		musiconoff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same flip as the sound toggle, using MusicState and the musictrackoff and
				// musictrackon images.
				if (Music != "OFF") {
					Music = MusicState.OFF.toString();
					musiconoff.setBackgroundResource(R.drawable.musictrackoff);
					SettingsConfig.setSelectedMusicState(Music);
					Logger.verbose("MUSIC OFF");
				} else {
					Music = MusicState.ON.toString();
					musiconoff.setBackgroundResource(R.drawable.musictrackon);
					SettingsConfig.setSelectedMusicState(Music);
					Logger.verbose("MUSIC ON");
				}
			}
		});

		twitter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the page in whatever app handles ACTION_VIEW for this URI, usually a
				// browser.
				Uri uri = Uri.parse("https://twitter.com/example_user");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);

			}
		});

		helpImgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the other screens, help is opened without finish(), so pressing Back in
				// help comes back to this menu.
				Intent helpIntent = new Intent(MainMenu.this, help.class);
				MainMenu.this.startActivity(helpIntent);

			}
		});

		fb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("http://www.facebook.com/example_page");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
	}

	/**
	 * Handle key events of the main menu activity here by showing the exit
	 * dialog
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the quit dialog and is consumed, so only Quit closes the menu.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes Back, so the menu closes only through the dialog's Quit
			// button.
			showExitGameDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * This will show the dialogue once one presses back. Where the
	 * user can decide to continue or quit the game
	 */

	public void showExitGameDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// An interstitial ad is requested while the dialog is being built, before it is shown.
		AppBrain.getAds().showInterstitial(this);
		builder.setMessage("Are you sure to quit game?");
		// Not cancelable, so Back or an outside tap cannot dismiss it; one of the two buttons must
		// be pressed.
		builder.setCancelable(false);
		builder.setPositiveButton("Quit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {

						Intent intent = new Intent();
						// Sets RESULT_CANCELED with an empty intent before finishing, for any
						// activity that started the menu for a result.
						MainMenu.this.setResult(RESULT_CANCELED, intent);
						finish();
					}
				});
		builder.setNegativeButton("Continue",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						dialog.cancel();
					}
				});

		builder.show();
	}

	/**
	 * Takes a View parameter, the form a layout's onClick attribute needs; it opens the
	 * developer's store page in the browser.
	 */
	public void onBniApps(View view) {

		Uri uri = Uri
				.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);

	}
}
