// Stand-in for AndEngine (stubs/): no drawing, no particle simulation; only what this project calls.
package org.andengine.engine.camera;

public class Camera {
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}

	public void setZClippingPlanes(final float pZNear, final float pZFar) {
	}

	public void setResizeOnSurfaceSizeChanged(final boolean pResizeOnSurfaceSizeChanged) {
	}
}
