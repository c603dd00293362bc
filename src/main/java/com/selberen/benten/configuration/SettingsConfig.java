/*
 * Keeps the player's chosen language, scene, pop, music and sound state, plus a list position for
 * each, in static fields shared by the whole process. The string fields start from Constants
 * defaults and the positions start at 0. Each setter also raises one of two flags,
 * isLanguageChanged or isSettingsChanged, which stay true until a caller clears them through
 * setIsSettingsChanged or setIsLanguageChanged. Derived helpers turn the stored strings into a
 * background image file name and into music and sound on/off booleans, which Play uses to decide
 * on background music.
 */
package com.selberen.benten.configuration;

import com.selberen.benten.info.Constants;
import com.selberen.benten.info.MusicState;
import com.selberen.benten.info.SoundState;

public class SettingsConfig {
	
	private static SettingsConfig settingsConfig;
	
	/**
	 * Defaults are the toString values of the Constants entries.
	 */
	private static String selectedLanguage = Constants.DEFAULT_LANGUAGE.toString();
	
	private static String selectedScene = Constants.DEFAULT_SCENE.toString();
	
	private static String selectedPop = Constants.DEFAULT_POP.toString();
	
	private static String selectedMusicState = Constants.DEFAULT_MUSIC_STATE.toString();
	
	private static String selectedSoundState = Constants.DEFAULT_SOUND_STATE.toString();
	
	/**
	 * Positions are stored without any range check.
	 */
	private static int selectedLanguagePosition = 0;
	
	private static int selectedScenePosition = 0;
	
	private static int selectedPopPosition = 0;
	
	private static int selectedMusicPosition = 0;
	
	private static int selectedSoundPosition = 0;
	
	/**
	 * The setters below only ever set these flags to true; resetting them is left to callers.
	 */
	private static boolean isSettingsChanged = false;
	
	private static boolean isLanguageChanged = false;
	
	private SettingsConfig(){
		
	}
	
	public static SettingsConfig getInstance(){
		if(settingsConfig == null){
			settingsConfig = new SettingsConfig();
		}
		
		return settingsConfig;
	}

	public static String getSelectedLanguage() {
		return selectedLanguage;
	}

	/**
	 * Raises the language flag, not the settings flag.
	 */
	public static void setSelectedLanguage(String selectedLanguage) {
		SettingsConfig.selectedLanguage = selectedLanguage;
		languageChanged();
	}

	public static String getSelectedScene() {
		return selectedScene;
	}

	/**
	 * Raises the settings flag.
	 */
	public static void setSelectedScene(String selectedScene) {
		SettingsConfig.selectedScene = selectedScene;
		settingsChanged();
	}

	public static String getSelectedPop() {
		return selectedPop;
	}

	public static void setSelectedPop(String selectedPop) {
		SettingsConfig.selectedPop = selectedPop;
		// Raises the language flag, like the two language setters.
		languageChanged();
	}

	public static String getSelectedMusicState() {
		return selectedMusicState;
	}

	public static void setSelectedMusicState(String selectedMusicState) {
		SettingsConfig.selectedMusicState = selectedMusicState;
		settingsChanged();
	}

	public static String getSelectedSoundState() {
		return selectedSoundState;
	}

	public static void setSelectedSoundState(String selectedSoundState) {
		SettingsConfig.selectedSoundState = selectedSoundState;
		settingsChanged();
	}

	public static int getSelectedLanguagePosition() {
		return selectedLanguagePosition;
	}

	public static void setSelectedLanguagePosition(int selectedLanguagePosition) {
		SettingsConfig.selectedLanguagePosition = selectedLanguagePosition;
		languageChanged();
	}

	public static int getSelectedScenePosition() {
		return selectedScenePosition;
	}

	public static void setSelectedScenePosition(int selectedScenePosition) {
		SettingsConfig.selectedScenePosition = selectedScenePosition;
		settingsChanged();
	}

	public static int getSelectedPopPosition() {
		return selectedPopPosition;
	}

	public static void setSelectedPopPosition(int selectedPopPosition) {
		SettingsConfig.selectedPopPosition = selectedPopPosition;
		settingsChanged();
	}

	public static int getSelectedMusicPosition() {
		return selectedMusicPosition;
	}

	public static void setSelectedMusicPosition(int selectedMusicPosition) {
		SettingsConfig.selectedMusicPosition = selectedMusicPosition;
		settingsChanged();
	}

	public static int getSelectedSoundPosition() {
		return selectedSoundPosition;
	}

	public static void setSelectedSoundPosition(int selectedSoundPosition) {
		SettingsConfig.selectedSoundPosition = selectedSoundPosition;
		settingsChanged();
	}

	/**
	 * Matching ignores case, so "Charminar" gives "charminar.png"; null or any other scene falls
	 * through to "india_gate.png", since equalsIgnoreCase(null) returns false.
	 */
	public static String getBackGroundImagePath() {
		
		String backGroundImage = null;
		
		if("gateway_of_india".equalsIgnoreCase(getSelectedScene())){
			backGroundImage = "gateway_of_india.png";
		}else if("charminar".equalsIgnoreCase(getSelectedScene())){
			backGroundImage = "charminar.png";
		}else {
			backGroundImage = "india_gate.png";
		}
		
		return backGroundImage;
	}
	
	/**
	 * True only when the stored state equals SoundState.ON's string, ignoring case; null or any
	 * other value gives false.
	 */
	public static boolean isSoundEnabled(){
		
		boolean isSoundEnabled = false;
		
		if(SoundState.ON.toString().equalsIgnoreCase(getSelectedSoundState())){
			isSoundEnabled = true;
		}
		
		return isSoundEnabled;
		
	}
	
	/**
	 * Same rule as isSoundEnabled, checked against MusicState.ON; Play checks it before it starts
	 * the looping background track.
	 */
	public static boolean isMusicEnabled(){
		
		boolean isMusicEnabled = false;
		
		if(MusicState.ON.toString().equalsIgnoreCase(getSelectedMusicState())){
			isMusicEnabled = true;
		}
		
		return isMusicEnabled;
		
	}

	public static boolean isSettingsChanged() {
		return isSettingsChanged;
	}
	
	public static boolean isLanguageChanged() {
		return isLanguageChanged;
	}
	
	/**
	 * Lets a caller clear the flag after it has applied the changed settings.
	 */
	public static void setIsSettingsChanged(boolean isSettingsChanged) {
		SettingsConfig.isSettingsChanged = isSettingsChanged;
	}
	
	public static void setIsLanguageChanged(boolean isLanguageChanged) {
		SettingsConfig.isLanguageChanged = isLanguageChanged;
	}
	
	/**
	 * Only ever sets the flag to true; clearing it goes through setIsSettingsChanged.
	 */
	public static void settingsChanged(){
		setIsSettingsChanged(true);
	}
	
	public static void languageChanged(){
		setIsLanguageChanged(true);
	}
	
}
