/*
 * Shared constants for the game: a log tag, integer tags, asset file names, timings in
 * milliseconds, default settings, and scene keys and IDs.
 */
package com.selberen.benten.info;

public interface Constants {
	
	/**
	 * Every Logger method passes this tag to android.util.Log, so all of the app's log output can
	 * be filtered under one tag.
	 */
	public static final String APPLICATION_TAG = "BP";
	/**
	 * Three distinct integer tags, numbered from zero.
	 */
	public static final int TAG_BALLOONS = 0;
	public static final int TAG_ENEMY = 1;
	public static final int TAG_HEARTS = 2;
	
	/**
	 * Asset file names are kept exactly as spelled, and both the BALOON_ and BALLOON_ prefixes are
	 * in use.
	 */
	public static final String BALOON_BLACK = "balloon_black.png";
	public static final String BALOON_BROWN = "balloon_brown.png";
	public static final String BALOON_PINK = "balloon_pink.png";
	public static final String BALOON_PURPLE = "balloon_purple.png";
	public static final String BALLOON_BLUE = "balloon_blue.png";
	public static final String BALOON_WHITE = "balloon_white.png";
	public static final String BALLOON_GREEN = "balloon_green.png";
	public static final String BALLOON_ORANGE = "balloon_orange.png";
	public static final String BALLOON_RED = "balloon_red.png";
	public static final String BALLOON_YELLOW = "balloon_yellow.png";
	public static final String LIFE_ICON = "life_icon.png";
	public static final String LIFE_ICON_GAME = "lovelife.png";
	public static final String PAISLY_BLACK = "enemy_black.png";
	public static final String BALLOON_BURST = "baloon_boom.png";
	public static final String HOMEPAGE = "night.png";
	/**
	 * Despite its name, this holds a TrueType font file name, not an image.
	 */
	public static final String SCORE_CARD = "Cookies.ttf";
	
	public static final int DEFAULT_TARGET_COLOR = -1;
	public static final int DEFAULT_REPLACEMENT_COLOR = -1;
	
	/**
	 * 3 * 1000 gives 3000 ms here, and the settings reset below gives 2000 ms.
	 */
	public static final int SPLASH_SCREEN_DISPLAY_DURATION_IN_MILLI_SECONDS = 3 * 1000;
	public static final String SHEET_KEY = "SHEET_KEY";
	public static final int SETTINGS_RESET_DURATION_IN_MILLI_SECONDS = 2 * 1000;
	
	/**
	 * Each setting gets its default from one constant of its own enum.
	 */
	public static final Language DEFAULT_LANGUAGE = Language.ENGLISH;
	public static final SceneBackground DEFAULT_SCENE = SceneBackground.INDIA_GATE;
	public static final PopObject DEFAULT_POP = PopObject.BALOONS;
	public static final MusicState DEFAULT_MUSIC_STATE = MusicState.ON;
	public static final SoundState DEFAULT_SOUND_STATE = SoundState.ON;
	
	public static final String INDIA_GATE = "india_gate";
	public static final String GATEWAY_OF_INDIA = "gateway_of_india";
	public static final String CHARMINAR = "charminar";

	/**
	 * The IDs run from 1 to 3 in SceneBackground's declaration order, so each equals that
	 * constant's ordinal() plus one.
	 */
	public static final int ID_INDIAGATE = 1;
	public static final int ID_GATEWAY = 2;
	public static final int ID_CHARMINAR = 3;
	
}
