/* Stand-in for the AdMob banner SDK, which no registry here serves: it fetches and shows no ads. */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Marks where the banner goes once an ad is asked for. */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
