package com.selberen.benten.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.benten.R;

import org.cocos2d.nodes.CCDirector;

/**
 * This class helps to create dialogue  We can set  Score and Player Name in the dialogue.
 */

public class EnterHighscore extends Dialog {

	TextView tvHighscore;
	EditText playername;
	Button save;
	long highscore;
	String player_name;
	String TOTALSCORE = "score";
	String PLAYERNAME = "playername";
	/**
	 * Opened at construction from the cocos2d director's activity; GameOver reads this same
	 * "sharedPreference" file with the same "score" and "playername" keys, so names and keys must
	 * stay in step.
	 */
	SharedPreferences sharedPreference = CCDirector.sharedDirector()
			.getActivity()
			.getSharedPreferences("sharedPreference", Context.MODE_PRIVATE);

	public EnterHighscore(Context context, int theme) {
		super(context, theme);

		// creating a LinearLayout to hold the high score layout
		LinearLayout container = new LinearLayout(context);

		// inflating the layout
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = layoutInflater.inflate(R.layout.enterhigscore, null);

		// adding padding of 20 pixels from all the sides for the
		// inflated layout and add it to the LinearLayout
		layout.setPadding(20, 20, 20, 20);
		container.addView(layout,
				new android.view.ViewGroup.LayoutParams(
						android.view.ViewGroup.LayoutParams.FILL_PARENT,
						android.view.ViewGroup.LayoutParams.FILL_PARENT));

		// set the content view
		setContentView(container);

		// Must follow setContentView, since findViewById only searches the content view; called
		// earlier, every view field would be null.
		initViewComponents();
		setListenersForViews();

	}

	public EnterHighscore(Context context, long highscore) {

		// The theme constructor inflates the layout and binds the views, so tvHighscore and
		// playername are set before they are used below.
		this(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

		this.highscore = highscore;
		// This reads only the field's initial text; the save click reads it again.
		this.player_name = playername.getText().toString();
		tvHighscore.setText("New Highscore : "
				+ String.valueOf(this.highscore));
	}

	/** Initiating Views */
	private void initViewComponents() {

		this.tvHighscore = findViewById(R.id.textView1);
		this.save = findViewById(R.id.button1);
		this.playername = findViewById(R.id.editText1);

	}

	/** Set Listeners For Views On Buttons Click */
	private void setListenersForViews() {
		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				player_name = playername.getText().toString();

				SharedPreferences.Editor editor = sharedPreference.edit();

				// Kept as text because GameOver reads it with getString and Integer.parseInt.
				editor.putString(TOTALSCORE,
						String.valueOf(highscore)); 
				editor.putString(PLAYERNAME, player_name);
				// commit writes synchronously, so the score is stored before the dialog closes.
				editor.commit();
				EnterHighscore.this.dismiss();
			}
		});
	}
}
