// Stand-in for AndEngine (stubs/): no drawing, no particle simulation; only what this project calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.Particle;

public class GravityParticleInitializer<T> implements IParticleInitializer<T> {
	public GravityParticleInitializer() {
	}

	@Override
	public void onInitializeParticle(final Particle<T> pParticle) {
	}
}
