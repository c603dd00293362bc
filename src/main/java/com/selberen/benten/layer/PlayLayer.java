/*
 * Runs the balloon-popping screen: the constructor builds the background, three life icons and a
 * score label, then polls every frame until the static help flag is set, after which three timers
 * spawn balloons, enemies and hearts that rise from below the screen. Each spawned sprite joins
 * two sprite lists and runs a move action whose end callback takes it out of both lists and off
 * the layer. Touches walk the overall list and pop whatever lies under the finger, changing score
 * and lives and playing a burst animation whose end callback removes it. When lives reach zero,
 * the GameOver activity is started with the score and the hosting activity is finished.
 */
package com.selberen.benten.layer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;

import com.selberen.benten.R;
import com.selberen.benten.activities.GameOver;
import com.selberen.benten.activities.Play;
import com.selberen.benten.configuration.SettingsConfig;
import com.selberen.benten.info.Constants;
import com.selberen.benten.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCBezierTo;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * Game layer where balloons, enemies and hearts float up and are popped by touch.
 */
public class PlayLayer extends CCColorLayer {

	/**
	 * Static, so it holds across layer instances; helpScreenCheck polls it and starts the spawn
	 * timers only once it is true.
	 */
	private static boolean isHelpShown = false;
	private static boolean pauseEnabled = true;
	private static boolean butterflyEnabled = false;
	private static boolean menuFlag = false;
	private static boolean playFlag = false;
	private static boolean FirstColor = true;
	private static boolean gameoverstaus = false;
	private static final ScheduledExecutorService worker = Executors
			.newSingleThreadScheduledExecutor();

	int LanguageTag;
	Context context;
	CCSprite controlColor;
	Vibrator vibrator;

	CCSprite backGround;
	private CCSprite balloonBoomSprite;

	CCSprite pop_bunny_yellow;
	CCSprite add_balloon;
	private Handler mHandler = new Handler();
	private List<CCSprite> popsControlColorList;
	private List<CCSprite> bunnyList;
	private List<CCSprite> paislyList;
	private List<CCSprite> popsOthersList;
	private List<CCSprite> BaloonList;
	private List<CCSprite> mOverAllBallonList;
	CCSprite tempControlColor;

	CCSprite butterFlySprite;
	CCSprite netWithButterfly;
	CCSprite netSprite;
	CCLabel scoreLabel;
	CCLabel scoreText;
	Random controlcolor_type;
	Random butterfly_pos;
	CCSprite heartSprite;
	CCSprite pauseSprite;
	CCSprite playSprite;
	CCSprite timer;

	CCLabel timeLabel;
	CCSprite cloud;

	CCSprite lifeSprite3;
	CCSprite lifeSprite2;
	CCSprite lifeSprite1;

	/**
	 * Only slot 0 is written, set to 3 by the constructor, which also moves levelcount from 0 to
	 * 1.
	 */
	private int[] level = new int[10];

	/**
	 * lifeCounter stays within 0..3: hearts raise it only from 1 or 2, enemies lower it only while
	 * above 0.
	 */
	int levelcount,lifeCounter = 3;
	
	/**
	 * Heart +100, balloon +10, enemy -10; a negative result is set back to 0.
	 */
	private int countScore =0;
	int myTime;
	
	String currentLang;
	CCSprite jarSprite;
	CCSprite tempjarSprite;
	CCSpriteSheet jarSheet;
	/**
	 * Last touch point in GL coordinates (origin bottom left), written by ccTouchesBegan and read
	 * by FinishBunnyACtion.
	 */
	CGPoint location;

	int index;
	boolean colorflag;

	String[] SCORES = { "0", "0" };

	boolean bunnyblasted = false;

	Boolean sethighScore;
	SoundPool soundpool;
	int soundID[] = new int[10];
	int speedFactor;
	int minPopDuration = 6, maxPopDuration = 8;
	int range = 12;
	int speedlevel;
	CCDelayTime delayaction = CCDelayTime.action_3(3.0f);
	boolean waitflag;

	SQLiteDatabase db;
	String[] columns;
	int temp_range;
	/**
	 * Z-order counter shared by both spawn methods; it counts down from 99 to 0 and then wraps, so
	 * each new sprite is drawn under earlier ones and always under the HUD at z 100.
	 */
	int count;
	int setTime = 1;
	int pos;
	int VALUES[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };

	CGSize winSize;
	/**
	 * Colour index of the previous balloon, used by addOthers to reroll one repeat.
	 */
	int tempvalue;
	SharedPreferences sharedPreference;
	int sysTime;
	int balloonCount;
	boolean firstcolor;

	/**
	 * Order matters: winSize must be read before any sprite is sized or placed, and the spawn
	 * timers are not started here but by helpScreenCheck.
	 */
	protected PlayLayer(ccColor4B color) {
		super(color);
		this.winSize = CCDirector.sharedDirector().displaySize();
		this.sharedPreference = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences("sharedPreference", Context.MODE_PRIVATE);
		this.balloonCount = 0;
		this.firstcolor = true;
		this.sethighScore = false;
		this.count=100;
		this.waitflag = false;
		this.tempvalue = 0;
		setIsTouchEnabled(true);
		FirstColor = true;
		bunnyblasted = false;
		lifeCounter=3;

		/*
		 * Defining a way to access the vibrator on device
		 */
		vibrator = (Vibrator) CCDirector.sharedDirector()
				.getActivity()
				.getSystemService(Context.VIBRATOR_SERVICE);

		popsControlColorList = new CopyOnWriteArrayList<CCSprite>();
		bunnyList = new CopyOnWriteArrayList<CCSprite>();
		paislyList = new CopyOnWriteArrayList<CCSprite>();
		popsOthersList = new CopyOnWriteArrayList<CCSprite>();
		BaloonList = new CopyOnWriteArrayList<CCSprite>();
		mOverAllBallonList = new CopyOnWriteArrayList<CCSprite>();

		//Setting background

		backGround = CCSprite.sprite(CommonUtil.getImagePath(
				SettingsConfig.getBackGroundImagePath(), winSize));


		// Stretches the texture to fill the screen on each axis independently; a 480-pixel-wide
		// texture on a 960-pixel display gets scaleX 2.0.
		backGround.setScaleX(winSize.width/ backGround.getTexture().getWidth());
		backGround.setScaleY(winSize.height/ backGround.getTexture().getHeight());
		backGround.setPosition(CGPoint.make(winSize.width/2, winSize.height / 2));
		addChild(backGround);

		// adding lifes to player
		myTime = 50;
		// The icons sit in a row at the top left, lifeSprite3 leftmost; with 40-pixel icons their
		// centres are at x 20, 60 and 100.
		lifeSprite3 = CCSprite.sprite(CommonUtil.getImagePath("life_icon.png",
				winSize));
		lifeSprite3.setPosition(CGPoint.ccp(
				lifeSprite3.getContentSize().width / 2,
				winSize.height - lifeSprite3.getContentSize().height / 2));
		// Z 100 keeps the HUD above every balloon, whose z never exceeds 99.
		addChild(lifeSprite3, 100);

		lifeSprite2 = CCSprite.sprite(CommonUtil.getImagePath("life_icon.png",
				winSize));
		lifeSprite2.setPosition(CGPoint
				.ccp(lifeSprite3.getContentSize().width
						+ lifeSprite2.getContentSize().width / 2, winSize.height
						- lifeSprite2.getContentSize().height / 2));
		addChild(lifeSprite2, 100);

		lifeSprite1 = CCSprite.sprite(CommonUtil.getImagePath("life_icon.png",
				winSize));
		lifeSprite1.setPosition(CGPoint.ccp(lifeSprite3.getContentSize().width
				+ lifeSprite2.getContentSize().width
				+ lifeSprite1.getContentSize().width / 2, winSize.height
				- lifeSprite2.getContentSize().height / 2));
		addChild(lifeSprite1, 100);

		// Score label at the top right corner
		scoreLabel = CCLabel.makeLabel("score:", "Cookies.ttf", 30);
		scoreLabel.setColor(ccColor3B.ccBLACK);
		// The width is measured from the "score:" text made above, before the string changes, and
		// the centre sits one label-width in from the right edge.
		scoreLabel.setPosition(CGPoint.ccp(
				winSize.width - scoreLabel.getContentSize().width,
				winSize.height - scoreLabel.getContentSize().height / 2));
		scoreLabel.setString("SCORE:" + countScore);
		level[levelcount] = 3;
		levelcount++;

		// Add score label to Screen
		if (!Play.isResumeGame()) {
			scoreLabel.setString("SCORE:" + countScore);
			this.addChild(scoreLabel, 100);
		}

		// Called every frame with no interval until helpScreenCheck unschedules itself.
		schedule("helpScreenCheck");

	}

	/**
	 * Wraps a new layer with an opaque white colour into a fresh scene for the director.
	 */
	public static CCScene scene() {
		CCScene scene = CCScene.node_2();
		CCColorLayer layer = new PlayLayer(ccColor4B.ccc4(255, 255, 255, 255));
		scene.addChild(layer);
		return scene;
	}


	public boolean ccTouchesMoved(MotionEvent event) {
 		return super.ccTouchesMoved(event);
	}


	/**
	 * Unschedules itself on its first call, so if scheduled it runs only once.
	 */
	public void delaybunny(float temp) {
		unschedule("delaybunny");
	}


	public boolean ccTouchesEnded(MotionEvent event) {
		return super.ccTouchesEnded(event);
	}


	/**
	 * Move-end callback: shows the enemy burst at the last touch point, not at the sprite, then
	 * removes the sprite.
	 */
	public void FinishBunnyACtion(Object sender){
		CCSprite moveFinishedPop = (CCSprite) sender;
		addEnemyBurst(location);
		moveFinishedPop.removeSelf();
	}
	
	/**
	 * Each call makes its own sprite sheet, so spriteAnimationFinished can drop the whole sheet by
	 * removing the burst sprite's parent.
	 */
	private void addEnemyBurst(CGPoint touchPoint) {
		CCSpriteSheet boomSheet = CCSpriteSheet
				.spriteSheet("baloon_burst.png");
		addChild(boomSheet, 100);
		this.balloonBoomSprite = CCSprite.sprite(boomSheet.getTexture(),
				CGRect.make(0, 0, 100, 100));
		boomSheet.addChild(balloonBoomSprite, 100);
		this.balloonBoomSprite.setPosition(touchPoint.x, touchPoint.y);
		int i = 0, j = 0, k = 0;
		boolean done = false;
		ArrayList<CCSpriteFrame> boomAnimFrames = new ArrayList<CCSpriteFrame>();

		// Reads one row of the sheet left to right: five 100-pixel frames at x 0, 100, 200, 300
		// and 400; at 0.2 s each the burst lasts 1 s.
		for (i = 0; i < 1; i++) {
			for (j = 0; j < 5; j++) {
				CCSpriteFrame frame = CCSpriteFrame.frame(boomSheet
						.getTexture(), CGRect.make(j * 100, i * 100, 100, 100),
						CGPoint.ccp(0, 0));
				boomAnimFrames.add(frame);
				k++;
				if (k == 5) {
					done = true;
					break;
				}
			}

			if (done == true) {
				break;
			}

		}
		CCAnimation boomAnimation = CCAnimation.animation("ballonBurst", 0.2f,
				boomAnimFrames);
		CCAnimate boomAction = CCAnimate.action(boomAnimation);
		CCCallFuncN actionAnimateDone = CCCallFuncN.action_2(this,
				"spriteAnimationFinished");
		CCSequence actions = CCSequence.actions(boomAction, actionAnimateDone);
		this.balloonBoomSprite.runAction(actions);
	}
	
	/**
	 * Same scheme as addEnemyBurst with the heart sheet: eight 95-pixel frames at 0.2 s, 1.6 s in
	 * all.
	 */
	private void addHeartBurst(CGPoint touchPoint) {
		CCSpriteSheet boomSheet = CCSpriteSheet
				.spriteSheet("heart_anim.png");
		addChild(boomSheet, 100);
		this.balloonBoomSprite = CCSprite.sprite(boomSheet.getTexture(),
				CGRect.make(0, 0, 95, 95));
		boomSheet.addChild(balloonBoomSprite, 100);
		this.balloonBoomSprite.setPosition(touchPoint.x, touchPoint.y);
		int i = 0, j = 0, k = 0;
		boolean done = false;
		ArrayList<CCSpriteFrame> boomAnimFrames = new ArrayList<CCSpriteFrame>();

		for (i = 0; i < 1; i++) {
			for (j = 0; j < 8; j++) {
				CCSpriteFrame frame = CCSpriteFrame.frame(boomSheet
						.getTexture(), CGRect.make(j * 95, i * 95, 95, 95),
						CGPoint.ccp(0, 0));
				boomAnimFrames.add(frame);
				k++;
				if (k == 8) {
					done = true;
					break;
				}
			}

			if (done == true) {
				break;
			}

		}
		CCAnimation boomAnimation = CCAnimation.animation("ballonBurst", 0.2f,
				boomAnimFrames);
		CCAnimate boomAction = CCAnimate.action(boomAnimation);
		CCCallFuncN actionAnimateDone = CCCallFuncN.action_2(this,
				"spriteAnimationFinished");
		CCSequence actions = CCSequence.actions(boomAction, actionAnimateDone);
		this.balloonBoomSprite.runAction(actions);
	}

	/**
	 * Same scheme with the star sheet: eight 118-pixel frames at 0.1 s, 0.8 s in all.
	 */
	private void addBaloonBurst(CGPoint touchPoint) {
		CCSpriteSheet boomSheet = CCSpriteSheet
				.spriteSheet("starburst.png");
		addChild(boomSheet, 100);
		this.balloonBoomSprite = CCSprite.sprite(boomSheet.getTexture(),
				CGRect.make(0, 0, 118, 118));
		boomSheet.addChild(balloonBoomSprite, 100);
		this.balloonBoomSprite.setPosition(touchPoint.x, touchPoint.y);
		int i = 0, j = 0, k = 0;
		boolean done = false;
		ArrayList<CCSpriteFrame> boomAnimFrames = new ArrayList<CCSpriteFrame>();

		for (i = 0; i < 1; i++) {
			for (j = 0; j < 8; j++) {
				CCSpriteFrame frame = CCSpriteFrame.frame(boomSheet
						.getTexture(), CGRect.make(j * 118, i * 118, 118, 118),
						CGPoint.ccp(0, 0));
				boomAnimFrames.add(frame);
				k++;
				if (k == 8) {
					done = true;
					break;
				}
			}

			if (done == true) {
				break;
			}

		}
		CCAnimation boomAnimation = CCAnimation.animation("ballonBurst", 0.1f,
				boomAnimFrames);
		CCAnimate boomAction = CCAnimate.action(boomAnimation);
		CCCallFuncN actionAnimateDone = CCCallFuncN.action_2(this,
				"spriteAnimationFinished");
		CCSequence actions = CCSequence.actions(boomAction, actionAnimateDone);
		this.balloonBoomSprite.runAction(actions);
	}

	/**
	 * Removes the burst's own sheet from the layer first, then detaches the sprite from it.
	 */
	public void spriteAnimationFinished(Object sender) {
		CCSprite moveFinishedBurst = (CCSprite) sender;
		moveFinishedBurst.getParent().removeSelf();
		moveFinishedBurst.removeSelf();
	}

	/**
	 * Plays the enemy sound only when sound is on in SettingsConfig.
	 */
	private void playWrongBaloonSound() {
		if (SettingsConfig.isSoundEnabled()) {
			Log.v("sound enabled", String.valueOf(SettingsConfig.isSoundEnabled()));
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity(),
					R.raw.devilsound);

		}
	}

	private void playPopSound() {
		if (SettingsConfig.isSoundEnabled()) {
			Log.v("sound enabled", String.valueOf(SettingsConfig.isSoundEnabled()));
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity(),
					R.raw.balloonblastsound);
		}
	}


	/**
	 * Polled each frame from the constructor: once the help flag is set it starts balloons every
	 * 1.3 s, enemies every 3 s and hearts every 9 s, then stops polling so the timers are
	 * scheduled only once.
	 */
	public void helpScreenCheck(float temp) {
		if(isHelpShown ){
			Log.e("CURRENT LIFE VALUE IS", String.valueOf(lifeCounter));
				schedule("gameOthers",1.3f);
				schedule("gameEnemey",3.0f);
				schedule("gameliveshearts", 9.0f);
				unschedule("helpScreenCheck");
		}

	}

	public void gameOthers(float temp) {

			addOthers(range);
		}

	/**
	 * Picks one of ten balloon colours and a path value, both 0..9, and returns range unchanged.
	 */
	private int addOthers(int range) {

		CGSize winSize = CCDirector.sharedDirector().displaySize();

		Random rand = new Random();

		int randomValue = rand.nextInt(10);

		// Rerolls once when the colour repeats the previous one; the second draw may still match.
		if (randomValue == tempvalue) {
			randomValue = rand.nextInt(10);
		}

		tempvalue = randomValue;

		Random randomPath = new Random();

		int randomPathValue = randomPath.nextInt(10);

		// Colours 0..9 map one-to-one to the image names below; the path value's parity later
		// picks curved or straight flight.
		switch (randomValue) {
		case 0:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_white.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		case 1:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_blue.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		case 2:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_red.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		case 3:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_yellow.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		case 4:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_green.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		case 5:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_pink.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		case 6:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_brown.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		case 7:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_black.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		case 8:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_purple.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		case 9:
			this.add_balloon = CCSprite.sprite(CommonUtil.getImagePath(
					"balloon_orange.png", winSize));
			addPopCOMMON_BALOONS(add_balloon, Constants.TAG_BALLOONS, randomPathValue);
			break;

		}
		return range;
	}

	/**
	 * Places the sprite just below the bottom edge at a random x, tags it, registers it in both
	 * lists and sends it to the top edge over 4 or 5 seconds; the end callback
	 * spriteOthersFinished unregisters it.
	 */
	private void addPopCOMMON_BALOONS(CCSprite sprite, int type, int pathValue) {

		// Wraps the z counter: from 0 it goes back to 100 and is at once decremented to 99.
		if(count < 1)
		{count=100;}

		count--;
		Random rand = new Random();

		CGSize winSize = CCDirector.sharedDirector().displaySize();

		int minX = (int) (sprite.getContentSize().width / 2.0);

		int maxX = (int) (winSize.width - sprite.getContentSize().width / 2.0);

		int rangeX = maxX - minX;

		// x lies in [minX, maxX), keeping the whole sprite on screen; if the sprite is as wide as
		// the display, rangeX is zero or less and nextInt throws.
		int actualX = rand.nextInt(rangeX) + minX;
		sprite.setPosition(actualX,
				(float) -(sprite.getContentSize().height / 2.0));
		this.addChild(sprite,count);

		// Tags only TAG_BALLOONS, TAG_ENEMY and TAG_HEARTS; any other type leaves the sprite's tag
		// as it was, and touches ignore it.
		if (type == Constants.TAG_BALLOONS) {
			sprite.setTag(Constants.TAG_BALLOONS);
		}
		if (type == Constants.TAG_ENEMY) {
			sprite.setTag(Constants.TAG_ENEMY);
		}
		if (type == Constants.TAG_HEARTS) {
			sprite.setTag(Constants.TAG_HEARTS);
		}

		// Touch handling iterates mOverAllBallonList, so a sprite missing from it could not be
		// popped.
		this.BaloonList.add(sprite);
		this.mOverAllBallonList.add(sprite);

		// actualDuration = 4 + nextInt(2), so a balloon or enemy takes 4 or 5 seconds to rise.
		int minDuration = 4;
		int maxDuration = 6;
		int rangeDuration = maxDuration - minDuration;
		int actualDuration = rand.nextInt(rangeDuration) + minDuration;

		// Even path values float on a curve, odd ones straight up
		switch (pathValue % 2) {

		case 0:
			// The first control point sits straight above the start, the second at a random x at
			// mid-height, and the curve ends straight above the start at the top edge, so the
			// sprite swings sideways and returns.
			CCBezierConfig bez = new CCBezierConfig();
			bez.controlPoint_1 = CGPoint.ccp(actualX,
					sprite.getContentSize().height / 2);
			bez.controlPoint_2 = CGPoint.ccp(rand.nextInt(rangeX),
					(winSize.height / 2));
			bez.endPosition = CGPoint.ccp(actualX, winSize.height);

			CCBezierTo bez_actionwithduration = CCBezierTo.action_3(
					actualDuration, bez);
			CCCallFuncN bez_actionMoveDone = CCCallFuncN.action_2(this,
					"spriteOthersFinished");
			CCSequence bez_actions = CCSequence.actions(bez_actionwithduration,
					bez_actionMoveDone);
			sprite.runAction(bez_actions);

			break;

		case 1:

			CCFiniteTimeAction actionwithduration = CCMoveTo.action(
					actualDuration, CGPoint.ccp(actualX, winSize.height));
			CCCallFuncN actionMoveDone = CCCallFuncN.action_2(this,
					"spriteOthersFinished");
			CCSequence actions = CCSequence.actions(actionwithduration,
					actionMoveDone);
			sprite.runAction(actions);

			break;

		default:

			CCFiniteTimeAction def_actionwithduration = CCMoveTo.action(
					actualDuration, CGPoint.ccp(actualX, winSize.height));
			CCCallFuncN def_actionMoveDone = CCCallFuncN.action_2(this,
					"spriteOthersFinished");
			CCSequence def_actions = CCSequence.actions(
					def_actionwithduration, def_actionMoveDone);
			sprite.runAction(def_actions);

		}
	}

	/**
	 * Shared move-end callback for balloons and enemies that reach the top unpopped; no score or
	 * life changes here.
	 */
	public void spriteOthersFinished(Object sender) {
		CCSprite moveFinishedPop = (CCSprite) sender;
		this.BaloonList.remove(moveFinishedPop);
		this.mOverAllBallonList.remove(moveFinishedPop);
		moveFinishedPop.removeSelf();
	}

	/**
	 * Same placement, z counter and list registration as addPopCOMMON_BALOONS, but hearts always
	 * take the curved path and a fixed 2.5 s, faster than balloons.
	 */
	private void addHeartPop(CCSprite sprite, int type) {


		if(count < 1)
		{count=100;}

		count--;
		Random rand = new Random();

		CGSize winSize = CCDirector.sharedDirector().displaySize();

		int minX = (int) (sprite.getContentSize().width / 2.0);

		int maxX = (int) (winSize.width - sprite.getContentSize().width / 2.0);

		int rangeX = maxX - minX;

		int actualX = rand.nextInt(rangeX) + minX;
		sprite.setPosition(actualX,
				(float) -(sprite.getContentSize().height / 2.0));
		this.addChild(sprite,count);

		if (type == Constants.TAG_BALLOONS) {
			sprite.setTag(Constants.TAG_BALLOONS);
		}
		if (type == Constants.TAG_ENEMY) {
			sprite.setTag(Constants.TAG_ENEMY);
		}
		if (type == Constants.TAG_HEARTS) {
			sprite.setTag(Constants.TAG_HEARTS);
		}

		this.BaloonList.add(sprite);
		this.mOverAllBallonList.add(sprite);

		CCBezierConfig bez = new CCBezierConfig();
		bez.controlPoint_1 = CGPoint.ccp(actualX,
				sprite.getContentSize().height / 2);
		bez.controlPoint_2 = CGPoint
				.ccp(rand.nextInt(rangeX), (winSize.height / 2));
		bez.endPosition = CGPoint.ccp(actualX, winSize.height);

		CCBezierTo bez_actionwithduration = CCBezierTo.action_3(2.5f, bez);
		CCCallFuncN bez_actionMoveDone = CCCallFuncN.action_2(this,
				"spriteHeartFinished");
		CCSequence bez_actions = CCSequence.actions(bez_actionwithduration,
				bez_actionMoveDone);
		sprite.runAction(bez_actions);

	}

	/**
	 * Removes a heart that reached the top unpopped from both lists and the layer.
	 */
	public void spriteHeartFinished(Object sender) {
		CCSprite moveFinishedPop = (CCSprite) sender;
		this.BaloonList.remove(moveFinishedPop);
		this.mOverAllBallonList.remove(moveFinishedPop);
		moveFinishedPop.removeSelf();
	}

	/**
	 * Timer callback every 9 s; the range argument is not used by addHeart.
	 */
	public void gameliveshearts(float temp) {
		addHeart(range);

	}

	public void gameEnemey(float temp) {
		addEnemey(range);

	}
	public void gameHeart(float temp) {
		addHeart(range);

	}

	/**
	 * Refreshes the shared winSize field before creating the heart image for the current display.
	 */
	private void addHeart(int range) {
		winSize = CCDirector.sharedDirector().displaySize();
		CCSprite heart = CCSprite.sprite(CommonUtil.getImagePath(
				"lovelife.png", winSize));
		this.addHeartPop(heart, Constants.TAG_HEARTS);

	}

	/**
	 * The random value only decides the path: even values curve, odd ones go straight.
	 */
	private void addEnemey(int range) {

		Random rand = new Random();
		int randomValue = rand.nextInt(10);
		winSize = CCDirector.sharedDirector().displaySize();
		CCSprite enemy = CCSprite.sprite(CommonUtil.getImagePath(
						"enemy_black.png", winSize));

		this.addPopCOMMON_BALOONS(enemy, Constants.TAG_ENEMY, randomValue);



	}

	
	
	/**
	 * For each sprite under the finger: a heart adds 100 and a life, an enemy takes 10 and a life,
	 * a balloon adds 10. isballontouch is set only by a balloon, so several hearts and enemies
	 * under one touch all pop, but after the first balloon nothing more does.
	 */
	public boolean ccTouchesBegan(MotionEvent event) {

		boolean isballontouch = false;
		// Android reports y from the top; convertToGL flips it to the layer's bottom-left origin
		// used by the bounding boxes.
		location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		// The copy-on-write list iterates over a snapshot, so a pop skips no later sprite.
		for (CCSprite popSprite : mOverAllBallonList) {

			CGRect popRect = popSprite.getBoundingBox();
			location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));

			// Tag 2: heart, gives score and a life back
			if (CGRect.containsPoint(popRect, location) && !isballontouch && popSprite.getTag() == Constants.TAG_HEARTS) {
				BaloonList.remove(popSprite);
				mOverAllBallonList.remove(popSprite);
				popSprite.removeSelf();
				addHeartBurst(location);
				countScore += 100;
				playheartSound();

				// A life returns only from 1 or 2, so a heart never revives at 0 and never goes
				// past 3; at 2 lives the leftmost icon, lifeSprite3, stays hidden.
				if ((lifeCounter < 3) && (lifeCounter >0)) {
					lifeCounter++;
					switch (lifeCounter) {
					case 2:
						lifeSprite1.setVisible(true);
						lifeSprite2.setVisible(true);
						lifeSprite3.setVisible(false);
						break;
					case 3:
						lifeSprite1.setVisible(true);
						lifeSprite2.setVisible(true);
						lifeSprite3.setVisible(true);
						break;
					}
					if (lifeCounter > 3) {
						lifeSprite1.setVisible(true);
						lifeSprite2.setVisible(true);
						lifeSprite3.setVisible(true);
					}

				}
				Log.e("lifeCounter value is in heart",
						String.valueOf(lifeCounter));
				vibrator.vibrate(100);
				if (countScore < 0) {
					countScore = 0;
				} else {
					scoreLabel.setString("SCORE:" + countScore);
				}

			}
			// A heart popped above falls through here harmlessly, since its tag matches neither
			// branch.
			if (CGRect.containsPoint(popRect, location) && !isballontouch) {

				// Tag 1: enemy, costs score and a life
				if (popSprite.getTag() == Constants.TAG_ENEMY) {
					BaloonList.remove(popSprite);
					mOverAllBallonList.remove(popSprite);
					popSprite.removeSelf();
					addEnemyBurst(location);
					playWrongBaloonSound();
					countScore -= 10;
					// Example: at 2 lives an enemy leaves 1, showing only the rightmost icon,
					// lifeSprite1.
					if (lifeCounter > 0) {
						lifeCounter--;
						switch (lifeCounter) {
						case 1:
							lifeSprite1.setVisible(true);
							lifeSprite2.setVisible(false);
							lifeSprite3.setVisible(false);
							break;
						case 2:
							lifeSprite1.setVisible(true);
							lifeSprite2.setVisible(true);
							lifeSprite3.setVisible(false);
							break;
						case 3:
							lifeSprite1.setVisible(true);
							lifeSprite2.setVisible(true);
							lifeSprite3.setVisible(true);
							break;
						}

					}
					// The game ends on the enemy hit that takes the last life: GameOver receives
					// the score clamped to at least 0, and the hosting activity is finished.
					if (lifeCounter == 0) {
						lifeSprite1.setVisible(false);
						lifeSprite2.setVisible(false);
						lifeSprite3.setVisible(false);
						final Activity activity = CCDirector.sharedDirector().getActivity();
						Intent intent = new Intent(activity,GameOver.class);
						intent.putExtra("totalscore", Math.max(countScore, 0));

						CCDirector.sharedDirector().getActivity().startActivity(intent);
						CCDirector.sharedDirector().getActivity().finish();

					}
					Log.e("lifeCounter value is in enemey",
							String.valueOf(lifeCounter));
					vibrator.vibrate(100);
					if (countScore < 0) {
						countScore = 0;
					} else {
						scoreLabel.setString("SCORE:" + countScore);
					}
					// Counts popped enemies as well as balloons; hearts are not counted.
					balloonCount++;
				} else if (popSprite.getTag() == Constants.TAG_BALLOONS) {
					// Tag 0: ordinary balloon, only one per touch
					isballontouch = true;
					BaloonList.remove(popSprite);
					mOverAllBallonList.remove(popSprite);
					popSprite.removeSelf();
					addBaloonBurst(location);
					countScore += 10;
					vibrator.vibrate(100);
					scoreLabel.setString("SCORE:" + countScore);
					balloonCount++;
					if (SettingsConfig.isSoundEnabled()) {
						playPopSound();
					}
					
				} 
			}

		}

		// The result comes from the superclass, whatever was popped.
		return super.ccTouchesBegan(event);
	}

	/**
	 * Plays the heart sound only when sound is on in SettingsConfig.
	 */
	private void playheartSound() {
		if (SettingsConfig.isSoundEnabled()) {
			Log.v("sound enabled", String.valueOf(SettingsConfig.isSoundEnabled()));
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity(),
					R.raw.paisleyballoon);

		}
	}
	
	/**
	 * Move-end callback for sprites in popsControlColorList; it removes the sprite from that list
	 * and the layer.
	 */
	public void spriteMoveFinished(Object sender) {
		CCSprite moveFinishedPop = (CCSprite) sender;
		this.popsControlColorList.remove(moveFinishedPop);
		moveFinishedPop.removeSelf();
	}

	public static boolean isHelpShown() {
		return isHelpShown;
	}

	/**
	 * Setting this to true lets a waiting layer's helpScreenCheck start the spawn timers on its
	 * next frame.
	 */
	public static void setHelpShown(boolean isHelpShown) {
		PlayLayer.isHelpShown = isHelpShown;
	}



	/**
	 * Only clears the static FirstColor flag; it builds no scene and starts no game.
	 */
	public static void main(String[] args) {
		FirstColor=false;
		
	}
}
