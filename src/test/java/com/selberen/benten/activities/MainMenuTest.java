package com.selberen.benten.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ToggleButton;

import com.google.ads.AdView;
import com.selberen.benten.Game;
import com.selberen.benten.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void startsFromTheLauncherWithEveryControl() {
		MainMenu menu = Game.menu().get();
		for (int id : new int[] { R.id.newGameImgView, R.id.HighscoreImgView, R.id.HelpImgView,
				R.id.fbImgView, R.id.twitterImgView }) {
			assertTrue(menu.findViewById(id).isShown());
		}
		assertEquals(R.drawable.musictrackon, background((ToggleButton) menu.findViewById(R.id.ToggleButton2)));
		assertEquals(R.drawable.gamemusicon, background((ToggleButton) menu.findViewById(R.id.ToggleButton1)));
		assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
	}
}
