/*
 * Runs an animated wallpaper with the AndEngine library. It sizes a camera to the display, loads
 * leaf, dot and four background textures, and builds a scene whose background is one of four
 * full-screen sprites, with five leaf particle systems attached. A preference listener maps the
 * Speed, Quanitity and Background settings onto the maxSpeed, minSpeed, quantity and fadeTime
 * fields. It then swaps the background on the engine's update thread and replaces all five leaf
 * systems with newly built ones. Touches create dot particle systems at the finger, which are kept
 * in parList and detached in batches; the engine calls onCreateEngineOptions, onCreateResources
 * and onCreateScene in order, each relying on fields the previous one set.
 */
package com.valrovio.white.flowers.wallpaper.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES10;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntityFactory;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.GravityParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class LiveWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Passed to LimitedFPSEngine in onCreateEngine, so the engine updates and draws at most 100
	 * times a second.
	 */
	private static final int MAX_FRAMES_PER_SECOND = 100;


	/**
	 * Starting values only; onCreateEngineOptions replaces both with the display's pixel size, and
	 * every sprite, factory and emitter reads them after that.
	 */
	private static int CAMERA_WIDTH = 480;
	private static int CAMERA_HEIGHT = 720;
	private Scene mScene;
	BitmapTextureAtlas mTextureAtlas;
	private BitmapTextureAtlas patelBitmapTextureAtlas;
	private BitmapTextureAtlas dotTextureAtlas;
	private Camera mCamera;
	private ITextureRegion mFlowerTextureRegion;
	private ITextureRegion dotITextureRegion;
	private ITextureRegion patelITextureRegion;
	private BitmapTextureAtlas mFlowerTexture;
	Sprite backOneSprite;
	Sprite backTwoSprite;
	Sprite backThreeSprite;
	Sprite backFourSprite;
	IEntityFactory<AnimatedSprite> entityFactory;
	IEntityFactory<UncoloredSprite> entityFactory1;
	IEntityFactory<UncoloredSprite> entityFactory2;
	IEntityFactory<UncoloredSprite> entityFactory3;
	private BitmapTextureAtlas backTextureAtlas;
	private BitmapTextureAtlas back1TextureAtlas;
	private BitmapTextureAtlas back2TextureAtlas;
	private BitmapTextureAtlas back3TextureAtlas;
	private ITextureRegion backRegion;
	private ITextureRegion backRegion1;
	private ITextureRegion backRegion2;
	private ITextureRegion backRegion3;

	/**
	 * Holds the velocity initializer built most recently by getParticleSystem5; each rebuild
	 * overwrites it.
	 */
	private VelocityParticleInitializer<UncoloredSprite> mVelocityParticleInitializer;
	private SharedPreferences mSharedPreferences;
	float mTouchX = 0;
	float mTouchOffsetX = 0;
	BatchedSpriteParticleSystem particleS;
	float touchX;
	BatchedSpriteParticleSystem particleSystem1, particleSystem2,
			particleSystem3, particleSystem4, particleSystem5;
	/**
	 * Shared source of the random x positions used by the two sprite factories.
	 */
	Random rand = new Random();
	/**
	 * Seconds over which leaf particles fade from opaque to clear; the listener sets 8, 5 or 3 for
	 * Slow, Medium or Fast, and a change only reaches particles through systems built after it.
	 */
	float fadeTime = 5;

	/**
	 * Reads the default display's pixel size into CAMERA_WIDTH and CAMERA_HEIGHT and builds a
	 * camera over exactly that area, so for a 1080 by 1920 display the scene spans 0..1080 by
	 * 0..1920. The orientation is fixed to portrait, and RatioResolutionPolicy keeps the surface
	 * at the camera's aspect ratio.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		DisplayMetrics metrics = new DisplayMetrics();

		WindowManager wmManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

		wmManager.getDefaultDisplay().getMetrics(metrics);

		wmManager.getDefaultDisplay().getRotation();
		CAMERA_WIDTH = metrics.widthPixels;
		CAMERA_HEIGHT = metrics.heightPixels;
		mCamera = new Camera(0, 0, CAMERA_WIDTH,
				CAMERA_HEIGHT);
		mCamera.setZClippingPlanes(-100, 100);
		mCamera.setResizeOnSurfaceSizeChanged(true);

		return new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
	}

	/**
	 * Loads every texture the scene uses before onCreateScene runs. Each asset is placed at the
	 * origin (0, 0) of its own atlas, and an atlas only becomes usable once loadTexture has
	 * uploaded it. The callback at the end must come last, because it tells the engine to move on
	 * to scene creation.
	 */
	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		this.mFlowerTexture = new BitmapTextureAtlas(this.getTextureManager(),
				77, 74, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.dotTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),
				16, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mFlowerTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mFlowerTexture, this, "gfx/leaf.png", 0,
						0);

		mTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 1680,
				160);

		this.getEngine().getTextureManager().loadTexture(mTextureAtlas);
		this.getEngine().getTextureManager().loadTexture(this.mFlowerTexture);

		backTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 720,
				1280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		backRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				backTextureAtlas, this, "gfx/autumn_live_wallpaper_03.png", 0,
				0);
		this.getEngine().getTextureManager().loadTexture(backTextureAtlas);

		back1TextureAtlas = new BitmapTextureAtlas(getTextureManager(), 720,
				1280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		backRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				back1TextureAtlas, this, "gfx/autumn_live_wallpaper_01.png",
				0, 0);
		this.getEngine().getTextureManager().loadTexture(back1TextureAtlas);

		back2TextureAtlas = new BitmapTextureAtlas(getTextureManager(), 720,
				1280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		backRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				back2TextureAtlas, this, "gfx/autumn_live_wallpaper_02.png",
				0, 0);
		// The dot region is created here, but its atlas is only loaded near the end of this
		// method, after patelBitmapTextureAtlas.
		dotITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(dotTextureAtlas, this, "gfx/dot.png", 0, 0);
		this.getEngine().getTextureManager().loadTexture(back2TextureAtlas);

		back3TextureAtlas = new BitmapTextureAtlas(getTextureManager(), 720,
				1280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		backRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				back3TextureAtlas, this,
				"gfx/autumn_background_05.png", 0, 0);
		this.getEngine().getTextureManager().loadTexture(back3TextureAtlas);

		this.patelBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 77, 72,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.patelITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.patelBitmapTextureAtlas, this,
						"gfx/leaf1.png", 0, 0);

		this.getEngine().getTextureManager()
				.loadTexture(this.patelBitmapTextureAtlas);
		this.getEngine().getTextureManager().loadTexture(dotTextureAtlas);

		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	/**
	 * Replaces the default engine with one capped at MAX_FRAMES_PER_SECOND, which bounds how often
	 * particles are stepped and drawn.
	 */
	@Override
	public org.andengine.engine.Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new LimitedFPSEngine(pEngineOptions, MAX_FRAMES_PER_SECOND);
	}

	/**
	 * Builds the scene from four full-screen background sprites and five leaf particle systems
	 * built from the current field values. It also adds the preference listener that rebuilds them
	 * and the touch handler for swipe dots. Registering a listener does not call it, so the first
	 * systems use the field defaults (maxSpeed 50, minSpeed 30, quantity 0, fadeTime 5), not
	 * stored preferences, and the first background is backOneSprite.
	 */
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		mScene = new Scene();
		backOneSprite = new Sprite(0, 0, backRegion,
				this.getVertexBufferObjectManager());
		// Stretches each background to the camera size read in onCreateEngineOptions, whatever the
		// image's own size.
		backOneSprite.setWidth(CAMERA_WIDTH);
		backOneSprite.setHeight(CAMERA_HEIGHT);

		backTwoSprite = new Sprite(0, 0, backRegion1,
				this.getVertexBufferObjectManager());
		backTwoSprite.setWidth(CAMERA_WIDTH);
		backTwoSprite.setHeight(CAMERA_HEIGHT);

		backThreeSprite = new Sprite(0, 0, backRegion2,
				this.getVertexBufferObjectManager());
		backThreeSprite.setWidth(CAMERA_WIDTH);
		backThreeSprite.setHeight(CAMERA_HEIGHT);

		backFourSprite = new Sprite(0, 0, backRegion3,
				this.getVertexBufferObjectManager());
		backFourSprite.setWidth(CAMERA_WIDTH);
		backFourSprite.setHeight(CAMERA_HEIGHT);

		mSharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Ignores pX and pY and places the sprite at y 0 and a random x in [-CAMERA_WIDTH, 2 *
		// CAMERA_WIDTH); for a width of 1080, nextInt(3240) - 1080 gives -1080 to 2159.
		entityFactory1 = new IEntityFactory<UncoloredSprite>() {
			@Override
			public UncoloredSprite create(float pX, float pY) {
				return new UncoloredSprite(rand.nextInt(CAMERA_WIDTH * 3)
						- CAMERA_WIDTH, 0, mFlowerTextureRegion,
						getVertexBufferObjectManager());

			}

		};

		// Places the sprite at y 0 and a random x in [0, CAMERA_WIDTH), again ignoring the
		// position passed in.
		entityFactory2 = new IEntityFactory<UncoloredSprite>() {

			@Override
			public UncoloredSprite create(float pX, float pY) {
				return new UncoloredSprite(rand.nextInt(CAMERA_WIDTH) + 0, 0,
						patelITextureRegion, getVertexBufferObjectManager());
			}
		};

		// particleSystem1, 3 and 5 draw patelITextureRegion, while 2 and 4 draw
		// mFlowerTextureRegion; the listener reassigns these five fields whenever it rebuilds
		// them.
		particleSystem1 = getParticleSystem2(maxSpeed, minSpeed, quantity);
		particleSystem2 = getParticleSystem3(maxSpeed, minSpeed, quantity);
		particleSystem3 = getParticleSystem2(maxSpeed, minSpeed, quantity);
		particleSystem4 = getParticleSystem5(maxSpeed, minSpeed, quantity);
		particleSystem5 = getParticleSystem4(maxSpeed, minSpeed, quantity);
		mScene.setBackground(new SpriteBackground(backOneSprite));

		// Rebuild background and particle systems when a preference changes
		listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			// Runs for any changed key but rereads all three settings, so the outcome depends only
			// on the stored values, not on which key changed.
			@Override
			public void onSharedPreferenceChanged(
					SharedPreferences sharedPreferences, String key) {

				// get the value
				String speedChoice = sharedPreferences.getString("Speed", "Medium");
				String quantityChoice = sharedPreferences.getString("Quanitity",
						"Medium");
				// getInt falls back to 0 when the key is absent, which selects backOneSprite
				// below.
				int background = sharedPreferences.getInt("Background", 0);

				// Choices are matched with contains, in the order Slow, Medium, Fast; a value
				// containing none of them leaves maxSpeed, minSpeed and fadeTime unchanged. With
				// Medium, getParticleSystem2 later draws vertical speeds from 50 + 100 = 150 to 80
				// + 100 = 180.
				if (speedChoice.contains("Slow")) {

					maxSpeed = 30;
					minSpeed = 10;
					fadeTime = 8;

				} else if (speedChoice.contains("Medium")) {

					maxSpeed = 80;
					minSpeed = 50;
					fadeTime = 5;

				} else if (speedChoice.contains("Fast")) {

					maxSpeed = 100;
					minSpeed = 70;
					fadeTime = 3;

				}

				// quantity sets each leaf system's spawn rate to between quantity and quantity + 1
				// per second: More gives 2 to 3, Less gives 0 to 1. Any other value keeps the
				// previous quantity.
				if (quantityChoice.contains("Less")) {

					quantity = 0;

				} else if (quantityChoice.contains("Medium")) {

					quantity = 1;

				} else if (quantityChoice.contains("More")) {

					quantity = 2;
				}

				// The scene is changed on the update thread, which also walks its children and
				// background each frame; this listener runs on the main thread.
				getEngine().runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						// Values 0 to 3 pick one of the four backgrounds; any other value keeps
						// the current background, but the particle systems below are still
						// rebuilt.
						switch (background) {

						case 0:
							mScene.setBackground(new SpriteBackground(backOneSprite));
							break;
						case 1:
							mScene.setBackground(new SpriteBackground(backTwoSprite));

							break;
						case 2:
							mScene.setBackground(new SpriteBackground(backThreeSprite));
							break;
						case 3:
							mScene.setBackground(new SpriteBackground(backFourSprite));
							break;

						default:
							break;
						}


						// The old systems are detached before their fields are overwritten; after
						// reassignment these references are gone, and nothing else here would
						// detach them.
						mScene.detachChild(particleSystem2);
						mScene.detachChild(particleSystem1);
						mScene.detachChild(particleSystem3);
						mScene.detachChild(particleSystem4);
						mScene.detachChild(particleSystem5);

						// The builders read maxSpeed, minSpeed, quantity and fadeTime as they
						// stand when this runnable executes, after the listener above has set
						// them.
						particleSystem1 = getParticleSystem2(maxSpeed, minSpeed,
								quantity);
						particleSystem2 = getParticleSystem3(maxSpeed, minSpeed,
								quantity);
						particleSystem3 = getParticleSystem2(maxSpeed, minSpeed,
								quantity);
						particleSystem4 = getParticleSystem5(maxSpeed, minSpeed,
								quantity);
						particleSystem5 = getParticleSystem4(maxSpeed, minSpeed,
								quantity);


						// Reattached in the same order as at startup; any swipe systems already in
						// the scene now come before these in the child list.
						mScene.attachChild(particleSystem1);
						mScene.attachChild(particleSystem2);
						mScene.attachChild(particleSystem3);
						mScene.attachChild(particleSystem4);
						mScene.attachChild(particleSystem5);
					}
				});
			}
		};
		// Registered only after the five systems exist, since the listener's runnable detaches and
		// replaces them. The listener is kept in a field because SharedPreferences holds
		// registered listeners only by weak reference.
		mSharedPreferences.registerOnSharedPreferenceChangeListener(listener);

		mScene.attachChild(particleSystem1);
		mScene.attachChild(particleSystem2);
		mScene.attachChild(particleSystem3);
		mScene.attachChild(particleSystem4);
		mScene.attachChild(particleSystem5);

		// Touch input reaches this handler through LiveWallpaperEngine.onTouchEvent and the
		// engine. Each branch may attach or detach swipe systems.
		mScene.setOnSceneTouchListener(new IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {

				switch (pSceneTouchEvent.getAction()) {

				case MotionEvent.ACTION_DOWN:


					// Counts touch-downs since the swipe list was last cleared; the ACTION_UP
					// branch uses it to decide when to clear.
					touchDownCount += 1;

					// A system is also started on ACTION_DOWN, so a tap with no movement still
					// leaves one burst of dots.
					addSwipeParticleSystem((int) pSceneTouchEvent.getX(),
							(int) pSceneTouchEvent.getY(), true);

					break;

				case MotionEvent.ACTION_MOVE:

					addSwipeParticleSystem((int) pSceneTouchEvent.getX(),
							(int) pSceneTouchEvent.getY(), true);

					Log.i("Size", "" + parList.size());
					// When more than 40 swipe systems exist, the oldest 40 are detached from the
					// scene and taken out of parList, so a long drag keeps at most 41.
					if (parList.size() > 40) {
						for (int i = 0; i < 40; i++) {
							mScene.detachChild(parList.remove(0));

						}
					}

					break;
				case MotionEvent.ACTION_UP:

					// Swipe systems are removed here only once four or more touch-downs have built
					// up. After each of the first three gestures their systems stay attached
					// unless the move branch trims them; on the fourth release every listed system
					// is detached, the counter returns to 0 and the list is emptied.
					if (touchDownCount >= 4) {
						for (int i = 0; i < parList.size(); i++) {

							// Null entries are skipped. addSwipeParticleSystem only ever adds
							// non-null systems.
							if (parList.get(i) != null) {
								mScene.detachChild(parList.get(i));
							}

						}
						touchDownCount = 0;
						parList.clear();
					}

					break;

				}
				// Returning false reports every touch as not consumed.
				return false;
			}
		});
		

		

		// Hands the finished scene to the engine; the listener and the touch handler are already
		// in place before it is shown.
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);



	}

	/**
	 * Nothing is added here because onCreateScene already attached everything, but the callback
	 * must still be called so the engine finishes its startup sequence.
	 */
	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	/**
	 * The service is declared as a listener, but this body is empty; preference changes are
	 * handled by the anonymous listener that onCreateScene registers.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
	}

	// swipe Particle start

	PointParticleEmitter emitter = new PointParticleEmitter(0, 0);
	/**
	 * Every swipe system added and not yet detached, oldest first: the move branch removes from
	 * the front and the up branch clears it.
	 */
	ArrayList<BatchedSpriteParticleSystem> parList = new ArrayList<>();
	/**
	 * Number of ACTION_DOWN events since parList was last cleared.
	 */
	private int touchDownCount = 0;

	/**
	 * Builds one dot particle system centered at (x, y), attaches it to the scene at once and
	 * appends it to parList, the only record the touch handler uses to detach swipe systems later.
	 * The single emitter field is re-centered before each build rather than replaced. Every call
	 * adds a system, so trimming is left to the callers.
	 */
	public void addSwipeParticleSystem(int x, int y, boolean spawnEnabled) {
		emitter.setCenter(x, y);
		// Minimum and maximum rate are both 40 dots per second, with at most 40 alive at once,
		// drawn with dotITextureRegion.
		particleS = new BatchedSpriteParticleSystem(emitter, 40, 40, 40,
				dotITextureRegion, getVertexBufferObjectManager());

		// GL_SRC_ALPHA with GL_ONE blends additively, so overlapping dots brighten each other.
		particleS
				.addParticleInitializer(new BlendFunctionParticleInitializer<UncoloredSprite>(
						GLES10.GL_SRC_ALPHA, GLES10.GL_ONE));

		particleS
				.addParticleInitializer(new VelocityParticleInitializer<UncoloredSprite>(
						-20, 20, -20, 20));
		particleS
				.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(
						-20, 10));

		particleS
				.addParticleInitializer(new RotationParticleInitializer<UncoloredSprite>(
						0.0f, 360.0f));
		// Each particle's starting red, green and blue are each drawn from 0.5 to 1.
		particleS
				.addParticleInitializer(new ColorParticleInitializer<UncoloredSprite>(
						0.5f, 1f, 0.5f, 1f, 0.5f, 1f));

		// Dots live 100 seconds, but the alpha modifier below makes them clear after 2. At 40 per
		// second the 40-dot limit is reached after about one second, and no new dots appear until
		// the first expire, so each system gives a burst of about a second that has faded about
		// three seconds after it starts.
		particleS
				.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(
						100));

		// Keeps each dot at scale 0.3 for the first 5 seconds of its life.
		particleS
				.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(
						0, 5, 0.3f, 0.3f));
		particleS
				.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(
						0, 2f, 1, 0));

		// The three color modifiers cover back-to-back half-second windows, from 0 to 0.5, 0.5 to
		// 1 and 1 to 1.5 seconds, shifting each dot's color while it fades.
		particleS
				.addParticleModifier(new ColorParticleModifier<UncoloredSprite>(
						0, 0.5f, 1, 0, 0.5f, 1, 0.0f, 1));

		particleS
				.addParticleModifier(new ColorParticleModifier<UncoloredSprite>(
						0.5f, 1, 1, 1, 1.0f, 0, 0, 1));

		particleS
				.addParticleModifier(new ColorParticleModifier<UncoloredSprite>(
						1, 1.5f, 1, 0.5f, 1.0f, 0, 0.5f, 1));

		particleS
				.addParticleInitializer(new VelocityParticleInitializer<UncoloredSprite>(
						-60, 60, -60, 60));

		particleS
				.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(
						-20, 20, -20, 20));

		// With spawnEnabled false the system is attached but emits nothing.
		particleS.setParticlesSpawnEnabled(spawnEnabled);

		mScene.attachChild(particleS);
		parList.add(particleS);

	}

	/**
	 * Builds a leaf system drawn with mFlowerTextureRegion whose speeds are fixed and not taken
	 * from maxS and minS. Particles live 40 seconds and rotate through four back-to-back 10-second
	 * windows.
	 */
	BatchedSpriteParticleSystem getParticleSystem5(int maxS, int minS, int quan) {
		// Centered at (CAMERA_WIDTH / 2, 0), with width CAMERA_WIDTH and height 0, this emitter
		// spawns along the line y = 0 from x 0 to CAMERA_WIDTH. The rate runs from quantity to
		// quantity + 1 per second, read from the field, with at most 200 particles alive; the
		// other leaf builders use the same layout.
		BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(
				new RectangleParticleEmitter(CAMERA_WIDTH / 2, 0, CAMERA_WIDTH,
						0), quantity, quantity + 1, 200, mFlowerTextureRegion,
				this.getVertexBufferObjectManager());

		particleSystem
				.addParticleInitializer(new BlendFunctionParticleInitializer<UncoloredSprite>(
						GLES10.GL_SRC_ALPHA, GLES10.GL_ONE));
		// Horizontal speed is drawn from -100 to 100 and vertical speed from 20 to 190, whatever
		// the speed setting.
		mVelocityParticleInitializer = new VelocityParticleInitializer<UncoloredSprite>(
				-100,
				100,
				20, 190);
		particleSystem
				.addParticleInitializer(mVelocityParticleInitializer);

		particleSystem
				.addParticleInitializer(new GravityParticleInitializer<UncoloredSprite>());

		particleSystem
				.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(
						0, -10));

		particleSystem
				.addParticleInitializer(new RotationParticleInitializer<UncoloredSprite>(
						0, 90));

		particleSystem
				.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(
						40));

		particleSystem
				.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(
						1, 1, 0.5f, 0.5f));

		// Over the four windows a particle turns from 0 to -180 degrees, then to 90, back to 0 and
		// then to -90, so its rotation swings back and forth across its 40-second life.
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						0, 10, 0, -180));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						10, 20, -180, 90));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						20, 30, 90, 0));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						30, 40, 0, -90));

		// With Medium, fadeTime is 5, so particles fade from opaque to clear over their first 5
		// seconds; Slow stretches this to 8 seconds and Fast shortens it to 3.
		particleSystem
				.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(
						0, fadeTime, 1, 0));
		particleSystem
				.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(
						25, 40, 1, 0));
		return particleSystem;
	}

	/**
	 * Builds a leaf system drawn with patelITextureRegion whose vertical speed follows the
	 * setting, from minS + 100 to maxS + 100: Slow gives 110 to 130 and Fast 170 to 200, with
	 * horizontal speed from -150 to 150. It uses the emitter layout of getParticleSystem5 and
	 * rotates through four 4-second windows, so the rotation schedule ends at 16 seconds of a
	 * 40-second life.
	 */
	BatchedSpriteParticleSystem getParticleSystem2(int maxS, int minS, int quan) {
		BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(
				new RectangleParticleEmitter(CAMERA_WIDTH / 2, 0, CAMERA_WIDTH,
						0), quantity, quantity + 1, 200, patelITextureRegion,
				this.getVertexBufferObjectManager());

		particleSystem
				.addParticleInitializer(new VelocityParticleInitializer<UncoloredSprite>(
						-150, 150, minS + 100, maxS + 100));

		particleSystem
				.addParticleInitializer(new VelocityParticleInitializer<UncoloredSprite>(
						-150, 150, minS + 100, maxS + 100));

		particleSystem
				.addParticleInitializer(new RegisterXSwingEntityModifierInitializer<UncoloredSprite>(
						10, 0, (float) (Math.PI * 8), 0, 300, true));

		particleSystem
				.addParticleInitializer(new GravityParticleInitializer<UncoloredSprite>());

		particleSystem
				.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(
						0, -8));

		particleSystem
				.addParticleInitializer(new RotationParticleInitializer<UncoloredSprite>(
						0, 90));

		particleSystem
				.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(
						40));

		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						0, 4, 0, -180));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						4, 8, -180, 90));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						8, 12, 90, 0));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						12, 16, 0, -90));

		// Fades over twice fadeTime, for example 10 seconds at Medium.
		particleSystem
				.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(
						0, fadeTime * 2, 1, 0));
		return particleSystem;
	}

	/**
	 * Same speed range, swing initializer and rotation schedule as getParticleSystem2, but drawn
	 * with mFlowerTextureRegion and with one velocity initializer.
	 */
	BatchedSpriteParticleSystem getParticleSystem3(int maxS, int minS, int quan) {
		BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(
				new RectangleParticleEmitter(CAMERA_WIDTH / 2, 0, CAMERA_WIDTH,
						0), quantity, quantity + 1, 200, mFlowerTextureRegion,
				this.getVertexBufferObjectManager());

		particleSystem
				.addParticleInitializer(new VelocityParticleInitializer<UncoloredSprite>(
						-150, 150, minS + 100, maxS + 100));
		particleSystem
				.addParticleInitializer(new RegisterXSwingEntityModifierInitializer<UncoloredSprite>(
						10, 0, (float) (Math.PI * 8), 0, 300, true));

		particleSystem
				.addParticleInitializer(new GravityParticleInitializer<UncoloredSprite>());

		particleSystem
				.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(
						0, -8));

		particleSystem
				.addParticleInitializer(new RotationParticleInitializer<UncoloredSprite>(
						0, 90));

		particleSystem
				.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(
						40));

		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						0, 4, 0, -180));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						4, 8, -180, 90));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						8, 12, 90, 0));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						12, 16, 0, -90));

		particleSystem
				.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(
						0, fadeTime * 2, 1, 0));
		return particleSystem;

	}

	/**
	 * Moves like getParticleSystem3 but is drawn with patelITextureRegion and fades over fadeTime
	 * rather than twice fadeTime.
	 */
	BatchedSpriteParticleSystem getParticleSystem4(int maxS, int minS, int quan) {
		BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(
				new RectangleParticleEmitter(CAMERA_WIDTH / 2, 0, CAMERA_WIDTH,
						0), quantity, quantity + 1, 200, patelITextureRegion,
				this.getVertexBufferObjectManager());

		particleSystem
				.addParticleInitializer(new VelocityParticleInitializer<UncoloredSprite>(
						-150, 150, minS + 100, maxS + 100));
		particleSystem
				.addParticleInitializer(new RegisterXSwingEntityModifierInitializer<UncoloredSprite>(
						10, 0, (float) (Math.PI * 8), 0, 300, true));

		particleSystem
				.addParticleInitializer(new GravityParticleInitializer<UncoloredSprite>());

		particleSystem
				.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(
						0, -8));
		// Keeps each particle at scale 0.5 for the first 10 seconds of its life.
		particleSystem
				.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(
						0, 10, 0.5f, 0.5f));

		particleSystem
				.addParticleInitializer(new RotationParticleInitializer<UncoloredSprite>(
						0, 90));

		particleSystem
				.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(
						40));

		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						0, 4, 0, -180));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						4, 8, -180, 90));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						8, 12, 90, 0));
		particleSystem
				.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(
						12, 16, 0, -90));

		particleSystem
				.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(
						0, fadeTime, 1, 0));
		return particleSystem;

	}

	/** Service Engine Class Start */
	@Override
	public WallpaperService.Engine onCreateEngine() {
	
		// Creates the wallpaper's GL engine with the service itself as its renderer listener,
		// which links the wallpaper surface to the AndEngine engine set up above.
		return new LiveWallpaperEngine(this);
	}

	/**
	 * Wallpaper engine whose only addition is passing touch input on to AndEngine.
	 */
	public class LiveWallpaperEngine extends BaseWallpaperGLEngine {

		public LiveWallpaperEngine(final IRendererListener pRendererListener) {
			super(pRendererListener);
		}

		@Override
		public void onTouchEvent(final MotionEvent pMotionEvent) {
			// MotionEvent.obtain makes a new event copied from the one given, so the engine gets
			// its own instance rather than the framework's; the event then travels through the
			// engine to the scene touch listener set in onCreateScene.
			LiveWallpaperService.this.mEngine.onTouch(null,
					MotionEvent.obtain(pMotionEvent));
		}

	}
	/**
	 * Defaults for the first five systems built in onCreateScene; the listener later sets the pair
	 * to 30 and 10, 80 and 50, or 100 and 70 for Slow, Medium or Fast.
	 */
	int maxSpeed=50;
	int minSpeed=30;
	/**
	 * Starts at 0, giving each leaf system a spawn rate of 0 to 1 per second until a preference
	 * change sets 1 or 2.
	 */
	int quantity=0;
/** Service Engine Class End */	
SharedPreferences.OnSharedPreferenceChangeListener listener; // Shared Preference Listener

}
