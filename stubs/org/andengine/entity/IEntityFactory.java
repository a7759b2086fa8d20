// Stand-in for AndEngine (stubs/): no drawing, no particle simulation; only what this project calls.
package org.andengine.entity;

public interface IEntityFactory<T> {
	T create(float pX, float pY);
}
