/*
 * Static wrappers over android.util.Log that log each message under Constants.APPLICATION_TAG at
 * info, debug, error or verbose priority.
 */
package com.selberen.benten.util;

import android.util.Log;

import com.selberen.benten.info.Constants;

public class Logger {
	
	/**
	 * Each method returns whatever android.util.Log returns, which is the number of bytes written.
	 */
	public static int info(String message ) {
		return Log.i(Constants.APPLICATION_TAG, message) ;
	}

	public static int debug(String message ) {
		return Log.d(Constants.APPLICATION_TAG, message) ;
	}
	
	public static int error(String message ) {
		return Log.e(Constants.APPLICATION_TAG, message) ;
	}
	
	public static int verbose(String message) {
		return Log.v(Constants.APPLICATION_TAG, message);
	}
}
