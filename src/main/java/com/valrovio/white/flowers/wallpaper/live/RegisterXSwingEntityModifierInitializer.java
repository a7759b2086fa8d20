package com.valrovio.white.flowers.wallpaper.live;

import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.IParticleInitializer;

/**
 * Registers on each particle's entity a modifier that swings it along X around the X it started
 * at: over the duration a value runs from fromValue to toValue while a magnitude runs from
 * fromMagnitude to toMagnitude, and X = start X + sin(value) * magnitude. With randomStart each
 * particle starts at a random point of that span, so the leaves do not swing in step.
 */
public class RegisterXSwingEntityModifierInitializer<T extends Entity> implements IParticleInitializer<T> {

	private final float duration;
	private final float fromValue;
	private final float toValue;
	private final float fromMagnitude;
	private final float toMagnitude;
	private final boolean randomStart;
	private final Random random = new Random();

	public RegisterXSwingEntityModifierInitializer(float duration, float fromValue, float toValue,
			float fromMagnitude, float toMagnitude, boolean randomStart) {
		this.duration = duration;
		this.fromValue = fromValue;
		this.toValue = toValue;
		this.fromMagnitude = fromMagnitude;
		this.toMagnitude = toMagnitude;
		this.randomStart = randomStart;
	}

	@Override
	public void onInitializeParticle(Particle<T> particle) {
		// The swing is centred on X at initialisation; each update overwrites X, so other moves of
		// X are lost.
		final float startX = particle.getEntity().getX();
		// A one-element array lets the lambda keep this particle's time between updates. With
		// randomStart it begins in [0, duration).
		final float[] elapsed = { randomStart ? random.nextFloat() * duration : 0 };
		particle.getEntity().registerEntityModifier((secondsElapsed, entity) -> {
			// Clamped at duration, so X then rests at the end point. Duration must exceed zero;
			// zero gives a NaN percentage.
			elapsed[0] = Math.min(elapsed[0] + secondsElapsed, duration);
			float percentage = elapsed[0] / duration;
			float value = fromValue + (toValue - fromValue) * percentage;
			float magnitude = fromMagnitude + (toMagnitude - fromMagnitude) * percentage;
			entity.setX(startX + (float) Math.sin(value) * magnitude);
		});
	}
}
