package com.selberen.benten.activities;

import android.app.Activity;

/**
 * Common base of the game's screens.
 */
public class BaseActivity extends Activity {
}
