/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/** An action on one node that lasts a fixed time, in seconds; 0 runs at once. */
public abstract class CCFiniteTimeAction {
	protected final float duration;
	protected CCNode target;
	private float elapsed;

	protected CCFiniteTimeAction(float duration) {
		this.duration = duration;
	}

	public void start(CCNode target) {
		this.target = target;
		elapsed = 0;
	}

	/** Advances by dt seconds and returns the part of dt left over once the action is done. */
	public float step(float dt) {
		elapsed += dt;
		update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
		return Math.max(0, elapsed - duration);
	}

	/** Sets the node to the state at t, from 0 (start) to 1 (end). */
	protected abstract void update(float t);

	public boolean isDone() {
		return elapsed >= duration;
	}
}
