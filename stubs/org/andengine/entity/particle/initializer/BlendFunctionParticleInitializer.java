// Stand-in for AndEngine (stubs/): no drawing, no particle simulation; only what this project calls.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.Particle;

public class BlendFunctionParticleInitializer<T> implements IParticleInitializer<T> {
	public BlendFunctionParticleInitializer(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
	}

	@Override
	public void onInitializeParticle(final Particle<T> pParticle) {
	}
}
