/* Stand-in for the AdMob banner SDK, which no registry here serves: it fetches and shows no ads. */
package com.google.ads;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/** No ads are served, test ads included, so the device changes nothing. */
	public void addTestDevice(String device) {
	}
}
