/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;

/** Moves the node along the cubic curve from its position through both control points. */
public class CCBezierTo extends CCFiniteTimeAction {
	private final CCBezierConfig config;
	private CGPoint from;

	private CCBezierTo(float duration, CCBezierConfig config) {
		super(duration);
		this.config = config;
	}

	public static CCBezierTo action_3(float duration, CCBezierConfig config) {
		return new CCBezierTo(duration, config);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		from = target.getPosition();
	}

	@Override
	protected void update(float t) {
		float u = 1 - t;
		float a = u * u * u, b = 3 * u * u * t, c = 3 * u * t * t, d = t * t * t;
		CGPoint p1 = config.controlPoint_1, p2 = config.controlPoint_2, end = config.endPosition;
		target.setPosition(a * from.x + b * p1.x + c * p2.x + d * end.x,
				a * from.y + b * p1.y + c * p2.y + d * end.y);
	}
}
