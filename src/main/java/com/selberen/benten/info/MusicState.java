/*
 * On/off music setting, which Constants.DEFAULT_MUSIC_STATE sets to ON by default.
 */
package com.selberen.benten.info;

public enum MusicState
{
	ON, OFF
}
