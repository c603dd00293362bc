/*
 * Tests the game-over flow end to end: a real new game is played until three enemy touches end it,
 * and the intent Play starts is fed to a fresh GameOver, whose high-score dialog, buttons and back
 * key are checked. Scores are seeded into and read from the "sharedPreference" preferences, where
 * score and name are both kept as strings. The score card is reached through the menu's High score
 * button, and SceneProbe.forgetGame lets one test see the card as if no game had run.
 */
package com.selberen.benten.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.selberen.benten.Game;
import com.selberen.benten.R;

import org.cocos2d.nodes.SceneProbe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	/** Plays a new game until three enemies are touched; gives the intent that opens GameOver. */
	private static Intent endGame() {
		// Each Game.next(1) waits up to 12 seconds (120 idles of 100 ms) for a new enemy, and the
		// third touch ends the game with a total score of 0.
		Play play = Game.newGame().get();
		for (int i = 0; i < 3; i++) {
			Game.touch(play, Game.next(1));
		}
		return shadowOf(play).getNextStartedActivity();
	}

	private static GameOver gameOver(Intent intent) {
		return Robolectric.buildActivity(GameOver.class, intent).setup().get();
	}

	private static SharedPreferences scores(Context context) {
		return context.getSharedPreferences("sharedPreference", Context.MODE_PRIVATE);
	}

	/** The score card as the menu's High score opens it. */
	private static ScoreCard scoreCard() {
		MainMenu menu = Game.menu().get();
		menu.findViewById(R.id.HighscoreImgView).performClick();
		return Robolectric.buildActivity(ScoreCard.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static String startedClass(Activity activity) {
		// Robolectric hands out each recorded start once, so repeated calls see later starts in
		// turn.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void firstEndedGameAsksForTheNameAndSavesTheScore() {
		GameOver over = gameOver(endGame());
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The first ended game asks even for a score of 0, the total that three enemy touches
		// leave.
		assertEquals("New Highscore : 0", ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
		((EditText) dialog.findViewById(R.id.editText1)).setText("Ann");
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("0", scores(over).getString("score", null));
		assertEquals("Ann", scores(over).getString("playername", null));
	}

	@Test
	public void onlyAScoreAboveTheStoredOneAsks() {
		Intent end = endGame();
		// Seeded after the game has run and before GameOver is built, since GameOver compares
		// against the stored score when it is set up.
		scores(RuntimeEnvironment.getApplication()).edit().putString("score", "50").commit();
		// A score equal to the stored 50 opens no dialog; only a strictly higher one asks.
		// putExtra rewrites the same intent for the next GameOver.
		gameOver(end.putExtra("totalscore", 50));
		assertNull(ShadowDialog.getLatestDialog());
		gameOver(end.putExtra("totalscore", 51));
		assertEquals("New Highscore : 51",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void playAgainHomeAndBackLeaveGameOver() {
		// A stored 50 is above the ended game's 0, so each GameOver here opens without the
		// high-score dialog.
		scores(RuntimeEnvironment.getApplication()).edit().putString("score", "50").commit();
		Intent end = endGame();
		// A fresh GameOver is built from the same intent for each exit, so each button is tried on
		// its own screen.
		GameOver over = gameOver(end);
		over.findViewById(R.id.playagainimageView).performClick();
		assertEquals(Play.class.getName(), startedClass(over));
		over = gameOver(end);
		over.findViewById(R.id.homeimageView).performClick();
		assertEquals(MainMenu.class.getName(), startedClass(over));
		over = gameOver(end);
		over.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainMenu.class.getName(), startedClass(over));
		assertTrue(over.isFinishing());
	}

	@Test
	public void scoreCardShowsTheSavedPlayerAndBackReturnsToTheMenu() {
		// A game is run first; in scoreCardBeforeAnyGameSaysNoPlayer, forgetGame alone makes the
		// card show no player.
		endGame();
		scores(RuntimeEnvironment.getApplication()).edit().putString("score", "70").putString("playername", "Ann").commit();
		ScoreCard card = scoreCard();
		TextView name = card.findViewById(R.id.tvPlayerName);
		TextView score = card.findViewById(R.id.tvScore);
		assertEquals("Ann", name.getText().toString());
		assertEquals("70", score.getText().toString());
		assertEquals("Cookies.ttf", shadowOf(score.getTypeface()).getFontDescription().getFamilyName());
		card.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent menu = shadowOf(card).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), menu.getComponent().getClassName());
		// Back passes RESUME_YN "N", the same flag New game passes to Play.
		assertEquals("N", menu.getStringExtra("RESUME_YN"));
	}

	@Test
	public void scoreCardBeforeAnyGameSaysNoPlayer() {
		// Nulls the engine's shared director so the card sees no game in this process and shows
		// its NO Player and NO Score defaults.
		SceneProbe.forgetGame();
		ScoreCard card = scoreCard();
		assertEquals("NO Player", ((TextView) card.findViewById(R.id.tvPlayerName)).getText().toString());
		assertEquals("NO Score", ((TextView) card.findViewById(R.id.tvScore)).getText().toString());
	}
}
