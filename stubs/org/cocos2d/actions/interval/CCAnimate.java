/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

/** Shows each frame of the animation on the sprite for the animation's delay. */
public class CCAnimate extends CCFiniteTimeAction {
	private final List<CCSpriteFrame> frames;

	private CCAnimate(CCAnimation animation) {
		super(animation.delay() * animation.frames().size());
		this.frames = animation.frames();
	}

	public static CCAnimate action(CCAnimation animation) {
		return new CCAnimate(animation);
	}

	@Override
	protected void update(float t) {
		int frame = Math.min(frames.size() - 1, (int) (t * frames.size()));
		((CCSprite) target).setDisplayFrame(frames.get(frame));
	}
}
