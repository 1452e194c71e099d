/*
 * Runs the main menu screen: each frame it checks a short delay timer to switch screens, polls for
 * a new touch, spins the landscape and tire sprites, then draws everything through a camera
 * centred on the origin. Touches go first to whichever popup is open (resume choice or settings),
 * otherwise to the four menu buttons, which set a target screen code and start the timer, open a
 * popup or open a store page. Layout numbers are picked per GameConfig.VIRTUAL_HEIGHT, with
 * separate tables for 480, 720, 1080 and 768 and a fallback. show() must run before render()
 * because it creates the camera, sprites and buttons that render() uses.
 */
package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.objects.Popup;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GamePreferences;
import com.rennorio.framework.objects.TextureButton;
import com.rennorio.framework.utils.Timer;
import com.rennorio.framework.utils.ViewportHelper;
import com.rennorio.framework.viewport.Camera;
import com.rennorio.framework.viewport.VirtualViewport;
import com.rennorio.framework.viewport.VirtualViewportCreator;

public class MenuScreen extends AbstractScreen implements InputProcessor {

	private TextureButton	btn_play,btn_setting,btn_top,btn_more;
	
	private Sprite mv_landscape,mv_tire1,mv_tire2,mv_title,mv_person,mv_car;
	
	/**
	 * Target chosen by a button press: 1 opens Select1Screen, 2 the record loading screen, 3 the
	 * game loading screen, and 0 (set in initMenuItems) means stay on the menu.
	 */
	private int mv_toScreen;
	
	private Timer mv_timer;
	
	private Popup mv_popup;
	
    /**
     * Reused for every touch so that polling allocates no new vector.
     */
    private Vector3 mv_touchPos = new Vector3();
    
	
    private Camera mv_camera;
	private SpriteBatch mv_batch = new SpriteBatch();
	private VirtualViewportCreator mv_multipleVirtualViewportBuilder;
	
	public MenuScreen(final MyGame game){
		
		super(game);
		// Key events arrive through keyUp, but touches are polled in render() through handleTouch,
		// so the touch callbacks below all return false.
		Gdx.input.setInputProcessor(this);
		// Catching the back key lets keyUp close a popup or exit instead of leaving the default
		// system handling in place.
		Gdx.input.setCatchBackKey(true);
		
		mv_timer = new Timer();
		mv_popup = new Popup(null);
		mv_game.getGoogleServices().showAds(true);
	}
	
	@Override
	public void render(float delta) {
		
		// The switch below runs on every frame in which the timer reports finished, but it only
		// changes screen once a button has set mv_toScreen to a non-zero value.
		mv_timer.update(delta);
		if(mv_timer.isFinish()){
			switch (mv_toScreen) {
			case 1:
				mv_game.setScreen(new Select1Screen(mv_game));
				break;
			case 2:
				mv_game.setScreen(new LoadingScreen(mv_game,LoadingScreen.TYPE_RECORD_FROM_MENU));
				break;
			case 3:
				mv_game.setScreen(new LoadingScreen(mv_game,LoadingScreen.TYPE_GAME_FROM_MENU));
				break;
			default:
				break;
			}
		}
		
		handleTouch();
		
		// Sprite rotation is in degrees, so the landscape turns 1 degree per second and the tires
		// 50 degrees per second, all negative, about their set origins.
		mv_landscape.rotate(-1*delta);
		
		mv_tire1.rotate(delta*-50);
		mv_tire2.rotate(delta*-50);
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		mv_camera.update();

		mv_batch.setProjectionMatrix(mv_camera.combined);

		// Draw order sets stacking: background, then scene sprites, then buttons and version text,
		// with the popup last so it covers the menu.
		mv_batch.begin();
		
		drawBackground();

		mv_landscape.draw(mv_batch);
		mv_tire1.draw(mv_batch);
		mv_tire2.draw(mv_batch);
		mv_person.draw(mv_batch);
		mv_car.draw(mv_batch);
		mv_title.draw(mv_batch);
		
		// The buttons and popup take elapsed time in milliseconds, for example 0.016 s becomes 16.
		btn_play.render(mv_batch, delta*1000);
		btn_setting.render(mv_batch, delta*1000);
		btn_top.render(mv_batch, delta*1000);
		btn_more.render(mv_batch, delta*1000);
		
		drawVersion();
		
		mv_popup.render(mv_batch, delta*1000);
		mv_batch.end();
	}

	
	@Override
	public void resize(int width, int height) {
		
		// A new viewport is built from the current window size and the camera is recentred on the
		// origin, so all hard-coded layout coordinates stay relative to the middle of the screen.
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(
							Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		mv_camera.setVirtualViewport(v_virtualViewport);
		mv_camera.updateViewport();
		mv_camera.position.set(0, 0, 0);
	}

	@Override
	public void show() {
		
		setupCameraWithVirtualViewport();
		initMenuItems();
		
	}



	private void setupCameraWithVirtualViewport() {

		// The helper is called with 2; its meaning is defined by ViewportHelper. The builder is
		// kept so resize() can make new landscape viewports.
		mv_multipleVirtualViewportBuilder = ViewportHelper.getViewport(2);
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(
								Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		mv_camera = new Camera(v_virtualViewport);
		mv_camera.position.set(0, 0, 0);
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Only the batch is created by this screen; textures and sounds come from AssetLoader's
		// static fields and are not released here.
		mv_batch.dispose();
	}

	private void drawBackground(){
		
		// Blending is turned off for the full-screen background and turned back on afterwards, so
		// later sprites such as the landscape at alpha 0.7 still blend.
		mv_batch.disableBlending();
	
		if(GameConfig.VIRTUAL_HEIGHT == 480){
			// The negative offsets place the texture's lower-left corner left of and below the
			// origin; at height 480 it starts at (-427, -300).
			mv_batch.draw(AssetLoader.t_background,-427,-300);
		}else if(GameConfig.VIRTUAL_HEIGHT == 720){
			mv_batch.draw(AssetLoader.t_background,-640,-450);
		}else if(GameConfig.VIRTUAL_HEIGHT == 1080){
			mv_batch.draw(AssetLoader.t_background,-960,-675);
		}else if(GameConfig.VIRTUAL_HEIGHT == 768){
			mv_batch.draw(AssetLoader.t_background,-512,-384);
		}else{
			mv_batch.draw(AssetLoader.t_background,-1024,-768);
		}
		
		mv_batch.enableBlending();
	}
	
	private void drawVersion(){
		
		if(GameConfig.VIRTUAL_HEIGHT == 480){
			// With x = -96 and width 192, the text box spans -96 to 96, so Align.center puts the
			// version at horizontal centre; each branch keeps x at minus half the width. The 768
			// branch uses the same numbers as the 720 branch.
			AssetLoader.f_version.draw(mv_batch,GameConfig.VERSION, -96,-215,192, Align.center, true);
		}else if(GameConfig.VIRTUAL_HEIGHT == 720){
			AssetLoader.f_version.draw(mv_batch,GameConfig.VERSION, -143,-324,288, Align.center, true);
		}else if(GameConfig.VIRTUAL_HEIGHT == 1080){
			AssetLoader.f_version.draw(mv_batch,GameConfig.VERSION, -215,-486,432, Align.center, true);
		}else if(GameConfig.VIRTUAL_HEIGHT == 768){
			AssetLoader.f_version.draw(mv_batch,GameConfig.VERSION, -143,-324,288, Align.center, true);
		}else{
			AssetLoader.f_version.draw(mv_batch,GameConfig.VERSION, -286,-648,576, Align.center, true);
		}
	}
	
	private void initMenuItems(){
		
		// Resetting the target here keeps render() from switching screens just because the timer
		// reports finished when the screen is shown.
		mv_toScreen = 0;
		
		mv_landscape = new Sprite();
		mv_landscape.setRegion(AssetLoader.t_landscape);
		mv_landscape.setSize(mv_landscape.getRegionWidth(), mv_landscape.getRegionHeight());
		mv_landscape.setAlpha(0.7f);
		
		mv_tire1 = new Sprite();
		mv_tire1.setRegion(AssetLoader.t_tire);
		mv_tire1.setSize(mv_tire1.getRegionWidth(), mv_tire1.getRegionHeight());
		// A centred origin makes each tire spin in place rather than swing around its corner.
		mv_tire1.setOrigin(mv_tire1.getRegionWidth()/2, mv_tire1.getRegionHeight()/2);
		
		mv_tire2 = new Sprite();
		mv_tire2.setRegion(AssetLoader.t_tire);
		mv_tire2.setSize(mv_tire2.getRegionWidth(), mv_tire2.getRegionHeight());
		mv_tire2.setOrigin(mv_tire2.getRegionWidth()/2, mv_tire2.getRegionHeight()/2);
		
		mv_title = new Sprite();
		mv_title.setRegion(AssetLoader.t_title);
		mv_title.setSize(mv_title.getRegionWidth(), mv_title.getRegionHeight());
		
		mv_person = new Sprite();
		mv_person.setRegion(AssetLoader.t_person);
		mv_person.setSize(mv_person.getRegionWidth(), mv_person.getRegionHeight());
		
		mv_car = new Sprite();
		mv_car.setRegion(AssetLoader.t_car);
		mv_car.setSize(mv_car.getRegionWidth(), mv_car.getRegionHeight());

		if(GameConfig.VIRTUAL_HEIGHT == 480){
			// The origin equals minus the x position, so the pivot lands at world x = 0; its world
			// y is -688 + 460 = -228, and the landscape turns about that point below the car.
			mv_landscape.setOrigin(459, 460);
			mv_landscape.setPosition(-459, -688);
		
			mv_tire1.setPosition(-54, 24);
			mv_tire2.setPosition(25, 24);
			
			// Subtracting half the region width centres the title horizontally.
			mv_title.setPosition(-mv_title.getRegionWidth()/2, -52);
			mv_person.setPosition(-31, 76);
			mv_car.setPosition(-80, 42);
			
			btn_play = new TextureButton(-75, -124, AssetLoader.a_btn_play, true);
			btn_setting = new TextureButton(-236, -196, AssetLoader.a_btn_setting, true);
			btn_top = new TextureButton(-75, -196, AssetLoader.a_btn_top, true);
			btn_more = new TextureButton(85, -196, AssetLoader.a_btn_more, true);
		
		}else if(GameConfig.VIRTUAL_HEIGHT == 720){
			// The 720 numbers are the 480 numbers times 1.5, for example tire1 at (-54, 24)
			// becomes (-81, 36); the 1080 table uses 2.25 with rounding and the fallback uses 3.
			mv_landscape.setOrigin(689, 690);
			mv_landscape.setPosition(-689, -1032);
		
			mv_tire1.setPosition(-81, 36);
			mv_tire2.setPosition(38, 36);
			
			mv_title.setPosition(-mv_title.getRegionWidth()/2, -78);
			mv_person.setPosition(-47, 114);
			mv_car.setPosition(-121, 63);
			
			btn_play = new TextureButton(-113, -186, AssetLoader.a_btn_play, true);
			btn_setting = new TextureButton(-354, -294, AssetLoader.a_btn_setting, true);
			btn_top = new TextureButton(-113, -294, AssetLoader.a_btn_top, true);
			btn_more = new TextureButton(128, -294, AssetLoader.a_btn_more, true);
		
		}else if(GameConfig.VIRTUAL_HEIGHT == 1080){
			mv_landscape.setOrigin(1033, 1035);
			mv_landscape.setPosition(-1033, -1548);
		
			mv_tire1.setPosition(-122, 54);
			mv_tire2.setPosition(57, 54);
			
			mv_title.setPosition(-mv_title.getRegionWidth()/2, -117);
			mv_person.setPosition(-71, 171);
			mv_car.setPosition(-182, 94);
			
			btn_play = new TextureButton(-170, -279, AssetLoader.a_btn_play, true);
			btn_setting = new TextureButton(-531, -441, AssetLoader.a_btn_setting, true);
			btn_top = new TextureButton(-170, -441, AssetLoader.a_btn_top, true);
			btn_more = new TextureButton(191, -441, AssetLoader.a_btn_more, true);
		
		}else if(GameConfig.VIRTUAL_HEIGHT == 768){
			// Height 768 uses exactly the same layout as 720.
			mv_landscape.setOrigin(689, 690);
			mv_landscape.setPosition(-689, -1032);
		
			mv_tire1.setPosition(-81, 36);
			mv_tire2.setPosition(38, 36);
			
			mv_title.setPosition(-mv_title.getRegionWidth()/2, -78);
			mv_person.setPosition(-47, 114);
			mv_car.setPosition(-121, 63);
			
			btn_play = new TextureButton(-113, -186, AssetLoader.a_btn_play, true);
			btn_setting = new TextureButton(-354, -294, AssetLoader.a_btn_setting, true);
			btn_top = new TextureButton(-113, -294, AssetLoader.a_btn_top, true);
			btn_more = new TextureButton(128, -294, AssetLoader.a_btn_more, true);
		
		}else{
			mv_landscape.setOrigin(1378, 1380);
			mv_landscape.setPosition(-1378, -2064);
		
			mv_tire1.setPosition(-162, 72);
			mv_tire2.setPosition(76, 72);
			
			mv_title.setPosition(-mv_title.getRegionWidth()/2, -156);
			mv_person.setPosition(-94, 228);
			mv_car.setPosition(-242, 126);
			
			btn_play = new TextureButton(-227, -372, AssetLoader.a_btn_play, true);
			btn_setting = new TextureButton(-709, -588, AssetLoader.a_btn_setting, true);
			btn_top = new TextureButton(-227, -588, AssetLoader.a_btn_top, true);
			btn_more = new TextureButton(255, -588, AssetLoader.a_btn_more, true);
		
		}
		
	}

	/**
	 * Returns true when a touch was handled by a button or checkbox, and false when there was no
	 * new touch or it hit nothing. Only one control reacts per touch, because each branch returns
	 * at once.
	 */
	private boolean handleTouch(){ 	
		
		if (Gdx.input.justTouched()) {
			mv_touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			// Unprojecting turns window pixels (y pointing down) into world coordinates centred on
			// the origin, matching the layout positions; the later int casts drop the fractional
			// part.
			mv_camera.unproject(mv_touchPos);
			
			// popup type 5: new game / resume choice
			if(mv_popup.mv_type == Popup.POPUP_RESUME){
				// While the resume popup is open, the menu buttons behind it ignore touches. New
				// Game clears RESUME_GAME and goes to screen 1, and Resume sets it and goes to
				// screen 3, both after a 0.1 s delay.
				if(mv_popup.btn_new.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					
					GameConfig.RESUME_GAME = false;
					
					mv_timer.init(0.1f);
					mv_toScreen = 1;
					return true;
				}
				if(mv_popup.btn_resume.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					
					GameConfig.RESUME_GAME = true;
					
					mv_timer.init(0.1f);
					mv_toScreen = 3;
					return true;
				}
				
			// popup type 2: settings
			}else if(mv_popup.mv_type == Popup.POPUP_SETTING_MENU){
				
				if(mv_popup.btn_ok.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					mv_popup.hide();
					return true;
				
				}else if(mv_popup.cb_sound.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					// The checkbox's pressed state after the touch decides what is saved. The
					// click above plays at the old volume, so turning sound off still plays that
					// one click.
					if(mv_popup.cb_sound.isPressed()){
						GamePreferences.saveBoolean("sound", true);
						GameConfig.VOLUME = 1;
					}else{
						GamePreferences.saveBoolean("sound", false);
						GameConfig.VOLUME = 0;
					}
					return true;
				
				}else if(mv_popup.cb_help.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					if(mv_popup.cb_help.isPressed()){
						GamePreferences.saveBoolean("help", true);
					}else{
						GamePreferences.saveBoolean("help", false);
					}
					return true;
				
				}else if(mv_popup.cb_autoDice.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					if(mv_popup.cb_autoDice.isPressed()){
						// Auto dice is stored both in the in-memory flag and in preferences, so it
						// takes effect now and on the next start.
						GamePreferences.mv_autoDice = true;
						GamePreferences.saveBoolean("auto_dice", true);
					}else{
						GamePreferences.mv_autoDice = false;
						GamePreferences.saveBoolean("auto_dice", false);
					}
					return true;
					
				}else if(mv_popup.cb_speed2x.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					if(mv_popup.cb_speed2x.isPressed()){
						// SPEED is set to 2 or 1 here, while the saved preference keeps only the
						// on or off choice.
						GameConfig.SPEED = 2;
						GamePreferences.saveBoolean("speed2x", true);
					}else{
						GameConfig.SPEED = 1;
						GamePreferences.saveBoolean("speed2x", false);
					}
					return true;
				}
				
			}else{
				if(btn_play.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					
					// When CAN_RESUME is set, Play only opens the resume choice; otherwise it
					// starts a new game directly on screen 1.
					if(GameConfig.CAN_RESUME){
						mv_popup.initPopup(Popup.POPUP_RESUME);
					}else{
						GameConfig.RESUME_GAME = false;
						mv_timer.init(0.1f);
						mv_toScreen = 1;
					}
					
					return true;
				}
				
				if(btn_setting.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					
					mv_popup.initPopup(Popup.POPUP_SETTING_MENU);
					return true;
				}
				
				if(btn_top.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);

					mv_timer.init(0.1f);
					mv_toScreen = 2;
					return true;
				}
				
				if(btn_more.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					
					// If the store link for the target cannot be opened or throws, a web store page
					// is opened instead. Targets other than android and ios open nothing.
					try{
						switch (GameConfig.TARGET) {
						case android:    	    	
					     	if (!Gdx.net.openURI("market://search?q=pub:Example+Games")) {
					     		Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Games");
					     	}
					     	break;
		
						case ios:
							Gdx.net.openURI("https://itunes.apple.com/us/developer/example-games/id0000000000");							    	
							break;
		
						default:
							break;
						}
					}
				    catch(Exception ex){
				    	Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Games");
				    }
					// The touch counts as handled even on targets where nothing opens.
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public boolean keyDown(int keycode) {

		return false;
	}

	@Override
	public boolean keyUp(int keycode) {

		// Both the platform back key and the B key close an open popup first; only a second press
		// with no popup showing exits the application.
		if (keycode == Keys.BACK || keycode == Keys.B) {			
			if (mv_popup.isShowing()) {
				mv_popup.hide();
			}else{
				Gdx.app.exit();
		    }
		}
		// Returns false in every case, so the key event is never reported as consumed.
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
	
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {

		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {

		return false;
	}

}
