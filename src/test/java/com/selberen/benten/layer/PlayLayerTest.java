/*
 * Tests the play scene by playing it: a new game is started through the menu, sprites are waited
 * for and touched through Game, and the scene, score label, lives and sounds are read through
 * SceneProbe and SoundProbe. Sprites are told apart by tag: 0 for balloons, 1 for enemies and 2
 * for hearts. The rules pinned down are +10 a balloon, -10 an enemy but never below 0, +100 a
 * heart, and three lives, one lost per enemy and one given back by a heart below three.
 */
package com.selberen.benten.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.selberen.benten.Game;
import com.selberen.benten.R;
import com.selberen.benten.activities.GameOver;
import com.selberen.benten.activities.MainMenu;
import com.selberen.benten.activities.Play;
import com.selberen.benten.configuration.SettingsConfig;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTexture2D;
import org.cocos2d.nodes.SceneProbe;
import org.cocos2d.sound.SoundProbe;
import org.cocos2d.types.CGRect;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayLayerTest {

	@Before
	public void defaults() {
		// Several tests change one of these settings, and static settings outlast a test, so each
		// one starts from India Gate, balloons, music and sound on.
		SettingsConfig.setSelectedScene("INDIA_GATE");
		SettingsConfig.setSelectedPop("BALOONS");
		SettingsConfig.setSelectedMusicState("ON");
		SettingsConfig.setSelectedSoundState("ON");
	}

	private static PlayLayer layer() {
		// The layer is the running scene's first child; null once the scene has ended or none was
		// built.
		return (PlayLayer) SceneProbe.layer();
	}

	private static String score() {
		return SceneProbe.text(layer().scoreLabel);
	}

	private static boolean played(int sound) {
		// Reads the pool of the current shared SoundEngine, which New game replaces, so only
		// sounds of the latest game count.
		return shadowOf(SoundProbe.pool()).wasResourcePlayed(sound);
	}

	@Test
	public void sceneShowsItsPartsAndEachKindRisesOnTimeToTheTop() {
		Game.newGame();
		PlayLayer layer = layer();
		assertSame(SceneProbe.texture("india_gate.png"), layer.backGround.getTexture());
		assertTrue(SceneProbe.visible(layer.lifeSprite1) && SceneProbe.visible(layer.lifeSprite2)
				&& SceneProbe.visible(layer.lifeSprite3));
		assertEquals("SCORE:0", score());

		// Times add up from setup: no balloon at 1250 ms, one by 1400 ms.
		Game.idle(1250);
		assertTrue(SceneProbe.sprites(0).isEmpty());
		Game.idle(150);
		CCSprite balloon = SceneProbe.sprites(0).get(0);
		List<CCTexture2D> colours = new ArrayList<CCTexture2D>();
		for (String colour : new String[] { "white", "blue", "red", "yellow", "green", "pink", "brown",
				"black", "purple", "orange" }) {
			colours.add(SceneProbe.texture("balloon_" + colour + ".png"));
		}
		assertTrue(colours.contains(balloon.getTexture()));
		// A balloon starts below the bottom edge and rises into view.
		assertTrue(balloon.getBoundingBox().origin.y < 0);

		// Enemies first appear between 3000 and 3100 ms, hearts between 9000 and 9100 ms.
		Game.idle(1600);
		assertTrue(SceneProbe.sprites(1).isEmpty());
		Game.idle(100);
		assertEquals(1, SceneProbe.sprites(1).size());
		Game.idle(5900);
		assertTrue(SceneProbe.sprites(2).isEmpty());
		Game.idle(100);
		assertEquals(1, SceneProbe.sprites(2).size());
		// By 9100 ms the first balloon has reached the top and been taken off the layer.
		assertFalse(SceneProbe.attached(balloon));
	}

	@Test
	public void touchingABalloonScoresPopsAndVibrates() {
		Play play = Game.newGame().get();
		CCSprite balloon = Game.next(0);
		Game.touch(play, balloon);
		assertEquals("SCORE:10", score());
		assertFalse(SceneProbe.attached(balloon));
		assertTrue(played(R.raw.balloonblastsound));
		Vibrator vibrator = (Vibrator) play.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void soundOffSilencesTheEffects() {
		// ToggleButton1 is the sound toggle; one click sets it OFF before the game starts.
		Game.menu().get().findViewById(R.id.ToggleButton1).performClick();
		Play play = Game.newGame().get();
		Game.touch(play, Game.next(0));
		Game.touch(play, Game.next(1));
		// Scoring still runs with sound off: 10 for the balloon, minus 10 for the enemy, gives 0.
		assertEquals("SCORE:0", score());
		assertFalse(played(R.raw.balloonblastsound));
		assertFalse(played(R.raw.devilsound));
	}

	@Test
	public void enemiesTakePointsNeverBelowZeroAndLivesUntilGameOver() {
		Play play = Game.newGame().get();
		Game.touch(play, Game.next(0));
		Game.touch(play, Game.next(1));
		// 10 from the balloon less 10 for the enemy leaves 0, and the third life sprite is hidden.
		assertEquals("SCORE:0", score());
		assertEquals(2, layer().lifeCounter);
		assertFalse(SceneProbe.visible(layer().lifeSprite3));
		assertTrue(played(R.raw.devilsound));

		Game.touch(play, Game.next(1));
		assertEquals(1, layer().lifeCounter);
		assertFalse(SceneProbe.visible(layer().lifeSprite2));
		assertTrue(SceneProbe.visible(layer().lifeSprite1));
		// With one life left, play goes on.
		assertFalse(play.isFinishing());

		Game.touch(play, Game.next(1));
		Intent end = shadowOf(play).getNextStartedActivity();
		assertEquals(GameOver.class.getName(), end.getComponent().getClassName());
		// The third enemy is touched at score 0 and the total stays 0, not -10.
		assertEquals(0, end.getIntExtra("totalscore", -1));
		assertTrue(play.isFinishing());
	}

	@Test
	public void heartGivesAHundredAndALifeBackOnlyAtOneOrTwo() {
		Play play = Game.newGame().get();
		Game.touch(play, Game.next(2));
		assertEquals("SCORE:100", score());
		// A heart at three lives adds 100 but no fourth life.
		assertEquals(3, layer().lifeCounter);
		assertTrue(played(R.raw.paisleyballoon));

		Game.touch(play, Game.next(1));
		assertEquals(2, layer().lifeCounter);
		Game.touch(play, Game.next(2));
		// 100, minus 10 for the enemy, plus 100 for the heart gives 190, and the life lost to the
		// enemy comes back.
		assertEquals("SCORE:190", score());
		assertEquals(3, layer().lifeCounter);
		assertTrue(SceneProbe.visible(layer().lifeSprite3));
	}

	@Test
	public void aTouchHitsOnlyInsideTheBoundingBox() {
		Play play = Game.newGame().get();
		CCSprite balloon = Game.next(0);
		CGRect box = balloon.getBoundingBox();
		float y = box.origin.y + box.size.height / 2;
		// One point past the right edge misses and one point inside hits, so the bounding box
		// alone decides a hit.
		Game.touch(play, box.origin.x + box.size.width + 1, y);
		assertEquals("SCORE:0", score());
		assertTrue(SceneProbe.attached(balloon));
		Game.touch(play, box.origin.x + box.size.width - 1, y);
		assertEquals("SCORE:10", score());
	}

	@Test
	public void musicLoopsOnlyWhileOn() {
		Game.newGame();
		assertTrue(played(R.raw.background));
		Game.menu().get().findViewById(R.id.ToggleButton2).performClick();
		Game.newGame();
		// With music OFF, the second game's new engine never plays the background loop.
		assertFalse(played(R.raw.background));
	}

	@Test
	public void pauseStopsTheGameAndResumeGoesOn() {
		ActivityController<Play> game = Game.newGame();
		game.pause();
		Game.idle(4000);
		// 4000 ms paused, well past the 1400 ms the first balloon needs, still yields no balloon.
		assertTrue(SceneProbe.sprites(0).isEmpty());
		game.resume();
		Game.idle(1400);
		// After resume, the first balloon comes on the usual 1400 ms.
		assertEquals(1, SceneProbe.sprites(0).size());
	}

	@Test
	public void backReturnsToTheMenu() {
		Play play = Game.newGame().get();
		play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainMenu.class.getName(),
				shadowOf(play).getNextStartedActivity().getComponent().getClassName());
		assertTrue(play.isFinishing());
		// Leaving also ends the running scene.
		assertNull(SceneProbe.layer());
	}

	@Test
	public void exitDialogContinuesOrQuitsToTheMenu() {
		Play play = Game.newGame().get();
		play.showExitGameDialog();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Game.idle(0);
		assertFalse(dialog.isShowing());
		// Play goes on after the negative button: Game.next waits for a balloon and fails if none
		// is on the layer.
		Game.next(0);

		play.showExitGameDialog();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Game.idle(0);
		assertEquals(MainMenu.class.getName(),
				shadowOf(play).getNextStartedActivity().getComponent().getClassName());
		assertTrue(play.isFinishing());
	}

	@Test
	public void settingsPickTheBackgroundAndOnlyBalloonsBuildAScene() {
		SettingsConfig.setSelectedScene("charminar");
		Game.newGame();
		assertSame(SceneProbe.texture("charminar.png"), layer().backGround.getTexture());

		SettingsConfig.setSelectedPop("BUBBLES");
		Game.newGame();
		// With BUBBLES as the pop kind no layer is built, so only the BALOONS setting yields a
		// scene here.
		assertNull(SceneProbe.layer());
	}
}
