/*
 * Tests the main menu as opened from the launcher: its controls, the music and sound toggles and
 * how their state outlasts a screen, the activity each button starts, the help screen's
 * animations, the outside links, and the back key's ad request and quit dialog. The toggles write
 * to SettingsConfig's static settings, which a later menu reads back, so each test first resets
 * both to ON. Started activities are checked through the intents Robolectric records rather than
 * by running them, except help, which is built so its animations can be watched.
 */
package com.selberen.benten.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ToggleButton;

import com.google.ads.AdView;
import com.selberen.benten.Game;
import com.selberen.benten.R;
import com.selberen.benten.configuration.SettingsConfig;

import java.util.ArrayList;

import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Before
	public void defaults() {
		// SettingsConfig's state is static and outlives a menu, so a test that leaves a toggle OFF
		// would otherwise change the on drawables the next test expects.
		SettingsConfig.setSelectedMusicState("ON");
		SettingsConfig.setSelectedSoundState("ON");
	}

	private static int background(View view) {
		// Resource id the view's background drawable was made from, which tells the on and off
		// toggle images apart.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void startsFromTheLauncherWithEveryControl() {
		MainMenu menu = Game.menu().get();
		for (int id : new int[] { R.id.newGameImgView, R.id.HighscoreImgView, R.id.HelpImgView,
				R.id.fbImgView, R.id.twitterImgView }) {
			assertTrue(menu.findViewById(id).isShown());
		}
		// ToggleButton2 is the music toggle and ToggleButton1 the sound toggle; both show only
		// their drawable, with empty text.
		assertEquals(R.drawable.musictrackon, background((ToggleButton) menu.findViewById(R.id.ToggleButton2)));
		assertEquals(R.drawable.gamemusicon, background((ToggleButton) menu.findViewById(R.id.ToggleButton1)));
		assertEquals("", ((ToggleButton) menu.findViewById(R.id.ToggleButton2)).getText().toString());
		assertEquals("", ((ToggleButton) menu.findViewById(R.id.ToggleButton1)).getText().toString());
		// The layout's ad slot inflates to the banner SDK's AdView.
		assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void togglesFlipTheStoredStateAndBackgroundBothWays() {
		MainMenu menu = Game.menu().get();
		View music = menu.findViewById(R.id.ToggleButton2);
		View sound = menu.findViewById(R.id.ToggleButton1);
		music.performClick();
		sound.performClick();
		assertEquals("OFF", SettingsConfig.getSelectedMusicState());
		assertEquals("OFF", SettingsConfig.getSelectedSoundState());
		assertEquals(R.drawable.musictrackoff, background(music));
		assertEquals(R.drawable.gamemusicoff, background(sound));

		// A second menu reads the stored OFF states back into its toggles, so the state outlasts
		// the screen that set it.
		MainMenu later = Game.menu().get();
		assertEquals(R.drawable.musictrackoff, background(later.findViewById(R.id.ToggleButton2)));
		assertEquals(R.drawable.gamemusicoff, background(later.findViewById(R.id.ToggleButton1)));

		music.performClick();
		sound.performClick();
		assertEquals("ON", SettingsConfig.getSelectedMusicState());
		assertEquals("ON", SettingsConfig.getSelectedSoundState());
		assertEquals(R.drawable.musictrackon, background(music));
		assertEquals(R.drawable.gamemusicon, background(sound));
	}

	@Test
	public void newGameStoresTheFlagReleasesSoundAndOpensPlay() {
		MainMenu menu = Game.menu().get();
		SoundEngine engine = SoundEngine.sharedEngine();
		menu.findViewById(R.id.newGameImgView).performClick();
		// The flag goes to the default shared preferences, not the "sharedPreference" file the
		// scores use.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(menu).getBoolean("startgame", false));
		// A different shared SoundEngine after the click shows the menu released the old one
		// before Play starts.
		assertNotSame(engine, SoundEngine.sharedEngine());
		Intent play = shadowOf(menu).getNextStartedActivity();
		assertEquals(Play.class.getName(), play.getComponent().getClassName());
		assertEquals("N", play.getStringExtra("RESUME_YN"));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void highScoreOpensTheScoreCard() {
		MainMenu menu = Game.menu().get();
		menu.findViewById(R.id.HighscoreImgView).performClick();
		assertEquals(ScoreCard.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void helpOpensOverTheMenuAndRunsItsThreeAnimations() {
		MainMenu menu = Game.menu().get();
		menu.findViewById(R.id.HelpImgView).performClick();
		// Unlike New game and High score, Help leaves the menu running under it.
		assertFalse(menu.isFinishing());
		ActivityController<help> screen = Robolectric.buildActivity(help.class, shadowOf(menu).getNextStartedActivity()).setup();
		// The three animations are checked after 500 ms of main-looper time has passed, not right
		// after setup.
		Game.idle(500);
		for (int id : new int[] { R.id.love, R.id.balloon, R.id.enemy }) {
			assertTrue(((AnimationDrawable) screen.get().findViewById(id).getBackground()).isRunning());
		}
		screen.get().onBackPressed();
		assertTrue(screen.get().isFinishing());
	}

	@Test
	public void linksOpenTheirAddresses() {
		MainMenu menu = Game.menu().get();
		ArrayList<View> links = new ArrayList<View>();
		links.add(menu.findViewById(R.id.twitterImgView));
		links.add(menu.findViewById(R.id.fbImgView));
		// Appends the view whose content description is "More apps", so the list order twitter,
		// Facebook, More apps matches hosts below.
		menu.getWindow().getDecorView().findViewsWithText(links, "More apps", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		String[] hosts = { "twitter.com", "www.facebook.com", "play.google.com" };
		for (int i = 0; i < hosts.length; i++) {
			links.get(i).performClick();
			Intent view = shadowOf(menu).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(hosts[i], view.getData().getHost());
		}
	}

	@Test
	public void backAloneAsksForAnInterstitialAndTheQuitDialog() {
		MainMenu menu = Game.menu().get();
		// Volume up goes first as a key that must not trigger the ad: the AppBrain AdService logs
		// one line under "AppBrain" per interstitial request, so the count stays 0 after volume up
		// and becomes 1 after back.
		for (int key : new int[] { KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_BACK }) {
			menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
			assertEquals(key == KeyEvent.KEYCODE_BACK ? 1 : 0, ShadowLog.getLogsForTag("AppBrain").size());
		}
		assertFalse(menu.isFinishing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure to quit game?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Lets the main looper run whatever the button click queued before isShowing and
		// isFinishing are read.
		Game.idle(0);
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		// Opens the dialog directly to try the quit path without another back press.
		menu.showExitGameDialog();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Game.idle(0);
		assertEquals(0, shadowOf(menu).getResultCode());
		assertTrue(menu.isFinishing());
	}
}
