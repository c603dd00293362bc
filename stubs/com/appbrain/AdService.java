/* Stand-in for the AppBrain ad SDK, which no registry here serves: it shows no ads. */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AdService {

	/** Logs the request under the tag "AppBrain" and shows nothing. */
	public boolean showInterstitial(Context context) {
		Log.i("AppBrain", "interstitial requested");
		return false;
	}
}
