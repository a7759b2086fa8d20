// Stand-in for AndEngine (stubs/): no drawing, no particle simulation; only what this project calls.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;

import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

/**
 * Every step below runs inside onCreate here, while AndEngine waits for the GL surface before
 * loading resources.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface, IRendererListener {
	protected org.andengine.engine.Engine mEngine;

	/** Creates the game in AndEngine's order, each step once the one before has called back. */
	@Override
	public void onCreate() {
		super.onCreate();
		try {
			this.mEngine = this.onCreateEngine(this.onCreateEngineOptions());
			this.onCreateResources(() -> this.onCreateScene(pScene -> {
				this.mEngine.setScene(pScene);
				this.onPopulateScene(pScene, () -> { });
			}));
		} catch (final Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The wallpaper's own Engine type shadows AndEngine's here, so AndEngine's is named in full. */
	public org.andengine.engine.Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new org.andengine.engine.Engine(pEngineOptions);
	}

	public org.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	/** A wallpaper engine; no GL surface is made here, so the renderer listener is not called. */
	public class BaseWallpaperGLEngine extends WallpaperService.Engine {
		public BaseWallpaperGLEngine(final IRendererListener pRendererListener) {
		}
	}
}
