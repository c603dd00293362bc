/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.nodes;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/** A line of text in a font from assets/; its content size is the text's. */
public class CCLabel extends CCNode {
	private final Paint paint = new Paint();
	String string;

	public static CCLabel makeLabel(String string, String fontName, float fontSize) {
		CCLabel label = new CCLabel();
		label.paint.setTypeface(Typeface.createFromAsset(
				CCDirector.sharedDirector().getActivity().getAssets(), fontName));
		label.paint.setTextSize(fontSize);
		label.setString(string);
		return label;
	}

	public void setString(String string) {
		this.string = string;
		Paint.FontMetrics metrics = paint.getFontMetrics();
		contentSize = CGSize.make(paint.measureText(string), metrics.descent - metrics.ascent);
	}

	/** Nothing is drawn, so the colour changes nothing. */
	public void setColor(ccColor3B color) {
	}
}
