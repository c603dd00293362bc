/* Stand-in for the cocos2d-android engine, which no registry here serves: only what the game calls. */
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * A node of the scene tree. Nothing is drawn; the director's ticks run the scheduled methods and
 * actions of every node in the running scene.
 */
public class CCNode {
	/** Kept in z order, lowest first. */
	final List<CCNode> children = new ArrayList<CCNode>();
	CCNode parent;
	private int zOrder;
	private int tag = -1;
	private CGPoint position = CGPoint.make(0, 0);
	protected CGSize contentSize = CGSize.make(0, 0);
	private float scaleX = 1, scaleY = 1;
	boolean visible = true;
	protected boolean isTouchEnabled;
	/** Each selector's interval and the time gathered towards it, in seconds. */
	private final Map<String, float[]> schedules = new LinkedHashMap<String, float[]>();
	private final List<CCFiniteTimeAction> actions = new ArrayList<CCFiniteTimeAction>();

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	public void addChild(CCNode child, int z) {
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z) {
			i++;
		}
		child.zOrder = z;
		child.parent = this;
		children.add(i, child);
	}

	/** Detaches the node and stops its actions and scheduled methods. */
	public void removeSelf() {
		actions.clear();
		schedules.clear();
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	public CCNode getParent() {
		return parent;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public CGPoint getPosition() {
		return CGPoint.make(position.x, position.y);
	}

	public void setPosition(CGPoint position) {
		setPosition(position.x, position.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.make(x, y);
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** The scaled content, centred on the position. */
	public CGRect getBoundingBox() {
		float width = contentSize.width * scaleX;
		float height = contentSize.height * scaleY;
		return CGRect.make(position.x - width / 2, position.y - height / 2, width, height);
	}

	public void runAction(CCFiniteTimeAction action) {
		action.start(this);
		actions.add(action);
	}

	/** Calls the node's public method selector(float) on every tick. */
	public void schedule(String selector) {
		schedule(selector, 0);
	}

	/** Calls selector(float) once per interval, with the time elapsed since the last call. */
	public void schedule(String selector, float interval) {
		schedules.put(selector, new float[] { interval, 0 });
	}

	public void unschedule(String selector) {
		schedules.remove(selector);
	}

	void tick(float dt) {
		for (Map.Entry<String, float[]> entry : new ArrayList<Map.Entry<String, float[]>>(schedules.entrySet())) {
			float[] timer = entry.getValue();
			timer[1] += dt;
			if (timer[1] >= timer[0] && schedules.get(entry.getKey()) == timer) {
				float elapsed = timer[1];
				timer[1] = 0;
				call(this, entry.getKey(), float.class, elapsed);
			}
		}
		for (CCFiniteTimeAction action : new ArrayList<CCFiniteTimeAction>(actions)) {
			if (actions.contains(action)) {
				action.step(dt);
				if (action.isDone()) {
					actions.remove(action);
				}
			}
		}
		for (CCNode child : new ArrayList<CCNode>(children)) {
			if (child.parent == this) {
				child.tick(dt);
			}
		}
	}

	/** Calls target's public method of that name and parameter type, as cocos2d's selectors do. */
	public static void call(Object target, String selector, Class<?> type, Object argument) {
		try {
			target.getClass().getMethod(selector, type).invoke(target, argument);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(selector, e);
		}
	}
}
