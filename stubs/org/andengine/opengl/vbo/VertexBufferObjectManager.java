// Stand-in for AndEngine (stubs/): no drawing, no particle simulation; only what this project calls.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
