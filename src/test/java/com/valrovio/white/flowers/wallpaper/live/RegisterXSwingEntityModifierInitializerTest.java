/*
 * Drives the swing initializer on a bare stub Entity at X 100 with duration 10, value 0 to 8π and
 * magnitude 0 to 300, stepping the registered modifier by hand through Entity.onUpdate.
 */
package com.valrovio.white.flowers.wallpaper.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;
import org.junit.Test;

public class RegisterXSwingEntityModifierInitializerTest {

	@Test
	public void swingsXAroundTheStartOverTheDuration() {
		Entity leaf = swung(false);
		leaf.onUpdate(0.625f); // a quarter turn: sin(pi / 2) * 300 / 16
		// At 0.625 s the fraction is 0.0625, so value is π/2 and magnitude 18.75, giving 100 +
		// 18.75.
		assertEquals(118.75f, leaf.getX(), 0.001f);
		leaf.onUpdate(0.625f); // half a turn: back at the start
		assertEquals(100, leaf.getX(), 0.001f);
		leaf.onUpdate(3.125f); // at 4.375 s of 10: sin(7 pi / 2) * 300 * 0.4375
		assertEquals(-31.25f, leaf.getX(), 0.001f);
		leaf.onUpdate(60); // the span ends at 8 pi
		// Elapsed time is capped at the duration, so 60 s counts as 10: value 8π, sine 0, X back
		// at 100.
		assertEquals(100, leaf.getX(), 0.001f);
	}

	@Test
	public void randomStartPutsLeavesAtDifferentPointsOfTheSwing() {
		Entity first = swung(true);
		Entity second = swung(true);
		// A zero step only applies each leaf's random elapsed start; both begin at X 100, so any
		// difference comes from that start.
		first.onUpdate(0);
		second.onUpdate(0);
		assertNotEquals(first.getX(), second.getX(), 0.0001f);
	}

	private static Entity swung(boolean randomStart) {
		Entity leaf = new Entity(100, 0);
		new RegisterXSwingEntityModifierInitializer<Entity>(10, 0, (float) (Math.PI * 8), 0, 300, randomStart)
				.onInitializeParticle(new Particle<>(leaf));
		return leaf;
	}
}
