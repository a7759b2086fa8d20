// Stand-in for AndEngine (stubs/): no drawing, no particle simulation; only what this project calls.
package org.andengine.entity.sprite;

/** Named only as a type argument by this project. */
public class AnimatedSprite {
}
