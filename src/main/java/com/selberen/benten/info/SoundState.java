/*
 * On/off sound setting, which Constants.DEFAULT_SOUND_STATE sets to ON by default.
 */
package com.selberen.benten.info;

public enum SoundState
{
	ON, OFF
}
