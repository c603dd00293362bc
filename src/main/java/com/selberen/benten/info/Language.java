/*
 * Four languages, and Constants.DEFAULT_LANGUAGE makes ENGLISH the default.
 */
package com.selberen.benten.info;

public enum Language
{
	ENGLISH, HINDI, GUJARATI, TELUGU
}
