/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Calls the target's public method selector(Object) with the node. */
public class CCCallFuncN extends CCFiniteTimeAction {
	private final Object callTarget;
	private final String selector;

	private CCCallFuncN(Object callTarget, String selector) {
		super(0);
		this.callTarget = callTarget;
		this.selector = selector;
	}

	public static CCCallFuncN action_2(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	@Override
	protected void update(float t) {
		CCNode.call(callTarget, selector, Object.class, target);
	}
}
