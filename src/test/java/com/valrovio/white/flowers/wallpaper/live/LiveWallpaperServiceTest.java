/*
 * Runs LiveWallpaperService under Robolectric with the AndEngine stubs and checks its scene: the
 * first background stretched to the display with five leaf systems, speed, fade and quantity
 * fields that follow stored preferences only after the main looper runs the posted update step,
 * and touches that attach spark systems at the touch point. setUp builds the service for each test
 * and keeps its engine's scene, which every assertion reads; the touch tests send events through a
 * second engine from onCreateEngine and expect them to land on that same scene.
 */
package com.valrovio.white.flowers.wallpaper.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	private LiveWallpaperService service;
	private Scene scene;

	@Before
	public void setUp() {
		service = Robolectric.setupService(LiveWallpaperService.class);
		scene = service.getEngine().getScene();
	}

	@Test
	public void startsWithTheFirstBackgroundStretchedAndFiveLeafSystems() {
		Sprite background = scene.getBackground().getSprite();
		DisplayMetrics metrics = service.getResources().getDisplayMetrics();
		assertSame(service.backOneSprite, background);
		// The stub Sprite starts at its texture region's size, so matching the display metrics
		// shows the service resized it.
		assertEquals(metrics.widthPixels, background.getWidth(), 0);
		assertEquals(metrics.heightPixels, background.getHeight(), 0);
		// The background is held by the scene's SpriteBackground, not attached as a child, so the
		// five children are the leaf systems alone.
		assertEquals(5, scene.getChildCount());
	}

	@Test
	public void followsTheStoredSettings() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(service);
		List<Entity> first = children();

		// The key Quanitity must match the service's own spelling; commit writes at once, so the
		// change listener has run before the next line.
		preferences.edit().putInt("Background", 2).putString("Speed", "Slow").putString("Quanitity", "Less").commit();
		// The scene changes on the engine's update step, not in the main thread's listener.
		assertSame(service.backOneSprite, scene.getBackground().getSprite());
		assertEquals(first, children());
		// Runs the runnable the stub Engine posted to the main looper from runOnUpdateThread.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(service.backThreeSprite, scene.getBackground().getSprite());
		// Slow and Less give maxSpeed 30, minSpeed 10, fadeTime 8 and quantity 0.
		assertSettings(30, 10, 8, 0);
		assertEquals(5, scene.getChildCount());
		// The five systems were rebuilt rather than reused: none of the earlier ones is still a
		// child.
		for (Entity system : first) {
			assertFalse(children().contains(system));
		}

		preferences.edit().putInt("Background", 3).putString("Speed", "Fast").putString("Quanitity", "More").commit();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(service.backFourSprite, scene.getBackground().getSprite());
		assertSettings(100, 70, 3, 2);

		// Background 7 leaves backFourSprite, the one already shown, in place, while Medium for
		// both gives 80, 50, 5 and 1.
		preferences.edit().putInt("Background", 7).putString("Speed", "Medium").putString("Quanitity", "Medium").commit();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(service.backFourSprite, scene.getBackground().getSprite());
		assertSettings(80, 50, 5, 1);
		assertEquals(5, scene.getChildCount());
	}

	@Test
	public void touchesAttachSparksAtThePointUntilTheFourthRelease() {
		WallpaperService.Engine engine = service.onCreateEngine();
		// Systems from earlier rounds stay attached after their release, since round 2 expects 9
		// children and round 4 expects 13; only the fourth release brings the count back to 5 and
		// empties parList.
		for (int touch = 1; touch <= 4; touch++) {
			engine.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10 * touch, 20));
			engine.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10 * touch + 5, 30));
			// The emitter follows the MOVE point, not the DOWN point.
			assertEquals(10 * touch + 5, service.emitter.getCenterX(), 0);
			assertEquals(30, service.emitter.getCenterY(), 0);
			assertEquals(5 + 2 * touch, scene.getChildCount());
			engine.onTouchEvent(event(MotionEvent.ACTION_UP, 10 * touch + 5, 30));
		}
		assertEquals(5, scene.getChildCount());
		assertTrue(service.parList.isEmpty());
	}

	@Test
	public void aLongDragKeepsDetachingTheOldestFortySparkSystems() {
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
		// After 80 moves on one press only one spark system is left in parList, at index 5 right
		// after the leaf systems, so older ones were detached rather than kept.
		for (int move = 1; move <= 80; move++) {
			engine.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10 + move, 10));
		}
		assertEquals(1, service.parList.size());
		assertEquals(6, scene.getChildCount());
		assertSame(service.parList.get(0), scene.getChildByIndex(5));
	}

	private void assertSettings(int maxSpeed, int minSpeed, float fadeTime, int quantity) {
		assertEquals(maxSpeed, service.maxSpeed);
		assertEquals(minSpeed, service.minSpeed);
		assertEquals(fadeTime, service.fadeTime, 0);
		assertEquals(quantity, service.quantity);
	}

	private List<Entity> children() {
		List<Entity> children = new ArrayList<>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			children.add(scene.getChildByIndex(i));
		}
		return children;
	}

	private static MotionEvent event(int action, float x, float y) {
		// The stub Engine recycles each event after reading it, so every call needs a fresh one.
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}
}
