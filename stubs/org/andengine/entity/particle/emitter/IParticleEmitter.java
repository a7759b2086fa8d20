// Stand-in for AndEngine (stubs/): no drawing, no particle simulation; only what this project calls.
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter {
}
