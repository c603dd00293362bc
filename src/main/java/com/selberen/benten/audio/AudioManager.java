/*
 * Declares playback controls for named audio files: play, start, stop and pause.
 */
package com.selberen.benten.audio;

import java.io.IOException;

public interface AudioManager {
	public void play(String fileName) throws IOException;
	
	public void start(String fileName) throws IOException;
	
	public void stop() throws IOException;
	
	public void Pause();
}
