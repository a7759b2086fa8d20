// Stand-in for AndEngine (stubs/): no drawing, no particle simulation; only what this project calls.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pRatioWidth, final float pRatioHeight) {
	}
}
