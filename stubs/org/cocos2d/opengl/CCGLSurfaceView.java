/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.opengl;

import android.content.Context;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

/** A plain View in place of the GL surface: nothing is drawn. It joins the director when made. */
public class CCGLSurfaceView extends View {

	public CCGLSurfaceView(Context context) {
		super(context);
		CCDirector.sharedDirector().attachInView(this);
	}
}
