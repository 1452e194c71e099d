/*
 * Shows a five-row highscore table of name, date and money over a city, coins and money backdrop,
 * with an ad banner and a back button that returns to RecordScreen. The constructor loads the
 * stored highscores, takes keyboard input and turns ads on. show() must run before render() or
 * resize(), because it builds the camera, the ad, the sprites and the button those methods use.
 * Each frame, render() feeds elapsed milliseconds to a timer, polls touches, then draws the
 * backdrop, table, ad and button in that order. Every layout is hard-coded per
 * GameConfig.VIRTUAL_HEIGHT: 480, 720, 768 and 1080 are handled explicitly, and any other value
 * falls through to one larger layout.
 */
package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GamePreferences;
import com.rennorio.framework.objects.TextureButton;
import com.rennorio.framework.utils.MyAd;
import com.rennorio.framework.utils.Timer;
import com.rennorio.framework.utils.ViewportHelper;
import com.rennorio.framework.viewport.Camera;
import com.rennorio.framework.viewport.VirtualViewport;
import com.rennorio.framework.viewport.VirtualViewportCreator;

import java.util.ArrayList;
import com.badlogic.gdx.utils.Align;

/**
 * Implements InputProcessor only to receive key events. Touches are polled in render through
 * handleTouch, and every touch callback here just returns false.
 */
public class HighscoreScreen extends AbstractScreen implements
		InputProcessor {

	/**
	 * Built in setupCameraWithVirtualViewport and kept so resize can ask it for a viewport that
	 * fits the new screen size.
	 */
	private VirtualViewportCreator mv_multipleVirtualViewportBuilder;

	private Camera mv_camera;

	/**
	 * Virtual height of the current viewport. Its negative half is the bottom edge in camera
	 * coordinates, which is where the ad banner sits.
	 */
	private float mv_virtual_height;

	/**
	 * Reused for every touch, so unprojecting writes into this one vector.
	 */
	private Vector3 mv_touchPos = new Vector3();

	/**
	 * Created with the screen and released in dispose.
	 */
	private SpriteBatch mv_batch = new SpriteBatch();

	/**
	 * Started by a back-button press. Once it reports finished, render switches to RecordScreen.
	 */
	private Timer mv_timer;

	private Sprite mv_city;

	private Sprite mv_money;

	private Sprite mv_coins;

	private MyAd mv_ad;
	
	private TextureButton btn_back;
	
	/**
	 * drawHighscores reads elements 0 to 4, so the list must hold at least five entries. Each
	 * element is passed as an index to getTopName, getTopDate and getTopScore: 1 to 5 select a
	 * stored entry, and any other value shows an empty name and date and $0.
	 */
	ArrayList<Integer> mv_sortedHighscores;

	public HighscoreScreen(MyGame game) {
		super(game);
		// Registering here routes key events to keyUp from the moment the screen is created.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		mv_timer = new Timer();
		GamePreferences.loadHighscores();
		mv_sortedHighscores = GamePreferences.getHighscores();

        mv_game.getGoogleServices().showAds(true);
	}

	/**
	 * Called from show. setupAd reads mv_virtual_height, so it can only run after that value has
	 * been taken from the new viewport.
	 */
	private void setupCameraWithVirtualViewport() {
		// Create a virtual viewport
		mv_multipleVirtualViewportBuilder = ViewportHelper.getViewport(2);
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder
				.getVirtualViewportForLandscape(Gdx.graphics.getWidth(),
						Gdx.graphics.getHeight());
		
		mv_virtual_height = v_virtualViewport.getVirtualHeight();
		setupAd();
		
		mv_camera = new Camera(v_virtualViewport);
		// Because the camera is centred at the origin, every layout coordinate in this class is an
		// offset from the screen centre; for example, y = -mv_virtual_height/2 is the bottom edge.
		mv_camera.position.set(0, 0, 0);
	}

	@Override
	public void render(float pv_delta) {
		// update timer
		float v_deltaMillis = pv_delta * 1000.0f;
		// Timer is fed milliseconds, so a frame with pv_delta 0.016 advances it by 16.
		mv_timer.update(v_deltaMillis);
		if( mv_timer.isFinish()){
            mv_game.setScreen(new RecordScreen(mv_game));
        }

		// touch event
		handleTouch();

		// clear screen
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// update camera
		mv_camera.update();
		mv_batch.setProjectionMatrix(mv_camera.combined);
		mv_batch.begin();

		// The backdrop sprites are drawn first so the table, ad and back button appear over them.
		mv_city.draw(mv_batch);
		mv_coins.draw(mv_batch);
		mv_money.draw(mv_batch);

		drawHighscores();

		mv_ad.drawAd(mv_batch);
		
		btn_back.render(mv_batch, v_deltaMillis);
		
		mv_batch.end();
	}

	@Override
	public void resize(int width, int height) {
		// Builds the new viewport from Gdx.graphics, not from the width and height arguments.
		// Relies on show having already created the builder, the ad and the camera.
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder
				.getVirtualViewportForLandscape(Gdx.graphics.getWidth(),
						Gdx.graphics.getHeight());
		mv_virtual_height = v_virtualViewport.getVirtualHeight();
		// Moves only the banner's y to the new bottom edge; its x and size stay as setupAd set
		// them. For example, virtual height 480 gives (int)-480/2 = -240.
		mv_ad.updateY((int)-mv_virtual_height/2);
		mv_camera.setVirtualViewport(v_virtualViewport);
		mv_camera.updateViewport();
		mv_camera.position.set(0, 0, 0);
	}

	@Override
	public void show() {
		setupCameraWithVirtualViewport();
		initItems();
	}

	/**
	 * Each sprite takes its region's pixel size. Every sprite and the back button is centred
	 * horizontally by putting its left edge at minus half its width, so only the y values change
	 * per layout; at 480 the city sits at y -45 and the money at -300. btn_back is only created
	 * here, so handleTouch and render depend on show having run.
	 */
	private void initItems() {
		mv_city = new Sprite();
		mv_city.setRegion(AssetLoader.t_city);
		mv_city.setSize(mv_city.getRegionWidth(), mv_city.getRegionHeight());

		mv_coins = new Sprite();
		mv_coins.setRegion(AssetLoader.t_coins);
		mv_coins.setSize(mv_coins.getRegionWidth(), mv_coins.getRegionHeight());

		mv_money = new Sprite();
		mv_money.setRegion(AssetLoader.t_money);
		mv_money.setSize(mv_money.getRegionWidth(), mv_money.getRegionHeight());

		if (GameConfig.VIRTUAL_HEIGHT == 480) {
			mv_city.setPosition(-mv_city.getRegionWidth() / 2, -45);
			mv_coins.setPosition(-mv_coins.getRegionWidth() / 2, -82);
			mv_money.setPosition(-mv_money.getRegionWidth() / 2, -300);
			btn_back = new TextureButton(-AssetLoader.a_btn_back.get(0).getRegionWidth()/2, -157, AssetLoader.a_btn_back, true);
		} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
			mv_city.setPosition(-mv_city.getRegionWidth() / 2, -70);
			mv_coins.setPosition(-mv_coins.getRegionWidth() / 2, -120);
			mv_money.setPosition(-mv_money.getRegionWidth() / 2, -450);
			btn_back = new TextureButton(-AssetLoader.a_btn_back.get(0).getRegionWidth()/2, -236, AssetLoader.a_btn_back, true);
		}else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
			mv_city.setPosition(-mv_city.getRegionWidth() / 2, -105);
			mv_coins.setPosition(-mv_coins.getRegionWidth() / 2, -180);
			mv_money.setPosition(-mv_money.getRegionWidth() / 2, -675);
			btn_back = new TextureButton(-AssetLoader.a_btn_back.get(0).getRegionWidth()/2, -353, AssetLoader.a_btn_back, true);
		}else if (GameConfig.VIRTUAL_HEIGHT == 768) {
			mv_city.setPosition(-mv_city.getRegionWidth() / 2, -70);
			mv_coins.setPosition(-mv_coins.getRegionWidth() / 2, -120);
			mv_money.setPosition(-mv_money.getRegionWidth() / 2, -450);
			btn_back = new TextureButton(-AssetLoader.a_btn_back.get(0).getRegionWidth()/2, -236, AssetLoader.a_btn_back, true);
		} else {
			mv_city.setPosition(-mv_city.getRegionWidth() / 2, -140);
			mv_coins.setPosition(-mv_coins.getRegionWidth() / 2, -240);
			mv_money.setPosition(-mv_money.getRegionWidth() / 2, -900);
			btn_back = new TextureButton(-AssetLoader.a_btn_back.get(0).getRegionWidth()/2, -472, AssetLoader.a_btn_back, true);
		}
	}

	private void drawHighscores() {
		// The black panel is drawn at 85 percent opacity. Later calls switch the batch tint to
		// full opacity or to 20 percent for the separator lines.
		mv_batch.setColor(1, 1, 1, 0.85f);
		AssetLoader.f_dialog.setColor(Color.WHITE);
		if (GameConfig.VIRTUAL_HEIGHT == 480) {
			// The panel is centred: x -261 with width 522 ends at 261, and y -170 with height 340
			// ends at 170.
			mv_batch.draw(AssetLoader.rect_black, -261, -170, 522, 340);
			// Names are aligned left, dates centred and amounts right. Each column wraps within its
			// given width.
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", -251, 153, 189, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", -54, 153, 149, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", 103, 153, 149, Align.right, true);
			mv_batch.setColor(1, 1, 1, 0.2f);
			// The header separator runs from the name column's start (-251) to the score column's
			// end (103 + 149 = 252), which is why its width is 503.
			mv_batch.draw(AssetLoader.rect_white, -251, 123, 503, 1);

			// Rows step down 38 units: i = 0 to 4 gives y 102, 64, 26, -12 and -50, all between
			// the header line at 123 and the closing line at -85.
			for (int i = 0; i < 5; i++) {
				// get(i) throws IndexOutOfBoundsException if the list holds fewer than five
				// elements.
				AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(i)), -251, 102 - 38 * i, 189, Align.left, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(i)), -54, 102 - 38 * i, 149, Align.center, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(i)), 103, 102 - 38 * i, 149, Align.right, true);
			}

			mv_batch.setColor(1, 1, 1, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, -251, -85, 503, 1);
		} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
			mv_batch.draw(AssetLoader.rect_black, -392, -255, 783, 510);
			mv_batch.setColor(1, 1, 1, 1f);
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", -377, 230, 284, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", -81, 230, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", 155, 230, 224, Align.right, true);
			mv_batch.setColor(1, 1, 1, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, -377, 185, 755, 2);
			
			// The same five-row pattern with a 57-unit step gives y 153, 96, 39, -18 and -75.
			for (int i = 0; i < 5; i++) {
				AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(i)), -377, 153 - 57 * i, 284, Align.left, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(i)), -81, 153 - 57 * i, 224, Align.center, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(i)), 155, 153 - 57 * i, 224, Align.right, true);
			}
			
			mv_batch.setColor(1, 1, 1, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, -377, -128, 755, 2);
		}else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
			mv_batch.draw(AssetLoader.rect_black, -587, -383, 1175, 765);
			mv_batch.setColor(1, 1, 1, 1f);
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", -565, 344, 425, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", -122, 344, 335, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", 232, 344, 335, Align.right, true);
			mv_batch.setColor(1, 1, 1, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, -565, 277, 1132, 3);
			
			for (int i = 0; i < 5; i++) {
				AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(i)), -565, 230 - 86 * i, 425, Align.left, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(i)), -122, 230 - 86 * i, 335, Align.center, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(i)), 232, 230 - 86 * i, 335, Align.right, true);
			}
			
			mv_batch.setColor(1, 1, 1, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, -565, -191, 1132, 3);
		}else if (GameConfig.VIRTUAL_HEIGHT == 768) {
			// The 768 layout uses exactly the same coordinates as the 720 one.
			mv_batch.draw(AssetLoader.rect_black, -392, -255, 783, 510);
			mv_batch.setColor(1, 1, 1, 1f);
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", -377, 230, 284, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", -81, 230, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", 155, 230, 224, Align.right, true);
			mv_batch.setColor(1, 1, 1, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, -377, 185, 755, 2);
			
			
			// The rows are written out one by one. Their y values 153, 96, 39, -18 and -75 equal
			// the 720 loop's 153 - 57 * i.
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(0)), -377, 153, 284, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(0)), -81, 153, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(0)), 155, 153, 224, Align.right, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(1)), -377, 96, 284, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(1)), -81, 96, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(1)), 155, 96, 224, Align.right, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(2)), -377, 39, 284, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(2)), -81, 39, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(2)), 155, 39, 224, Align.right, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(3)), -377, -18, 284, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(3)), -81, -18, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(3)), 155, -18, 224, Align.right, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(4)), -377, -75, 284, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(4)), -81, -75, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(4)), 155, -75, 224, Align.right, true);
			
			mv_batch.setColor(1, 1, 1, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, -377, -128, 755, 2);
		} else {
			// The fallback for any other virtual height doubles every 720 coordinate. For example,
			// the panel is 1566 x 1020 instead of 783 x 510, and the row step is 114 instead of
			// 57.
			mv_batch.draw(AssetLoader.rect_black, -784, -510, 1566, 1020);
			mv_batch.setColor(1, 1, 1, 1f);
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", -754, 460, 568, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", -162, 460, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", 310, 460, 448, Align.right, true);
			mv_batch.setColor(1, 1, 1, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, -754, 370, 1510, 4);
			
			
			// Row y values step down 114 units: 306, 192, 78, -36 and -150.
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(0)), -754, 306, 568, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(0)), -162, 306, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(0)), 310, 306, 448, Align.right, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(1)), -754, 192, 568, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(1)), -162, 192, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(1)), 310, 192, 448, Align.right, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(2)), -754, 78, 568, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(2)), -162, 78, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(2)), 310, 78, 448, Align.right, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(3)), -754, -36, 568, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(3)), -162, -36, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(3)), 310, -36, 448, Align.right, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(4)), -754, -150, 568, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(4)), -162, -150, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(4)), 310, -150, 448, Align.right, true);
			
			mv_batch.setColor(1, 1, 1, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, -754, -256, 1510, 4);
		}
		// Restores the batch tint to opaque white before render draws the ad and the back button.
		mv_batch.setColor(1, 1, 1, 1);
	}
	
	/**
	 * Maps an index of 1 to 5 to the matching stored name. Any other value yields an empty string,
	 * so that row shows no name.
	 */
	private String getTopName(int pv_index){
		switch(pv_index){
		case 1:
			return GamePreferences.mv_highscore_n1;
		case 2:
			return GamePreferences.mv_highscore_n2;
		case 3:
			return GamePreferences.mv_highscore_n3;
		case 4:
			return GamePreferences.mv_highscore_n4;
		case 5:
			return GamePreferences.mv_highscore_n5;
		default:
			return "";
		}
	}
	
	/**
	 * Same mapping as getTopName but for the stored date, with an empty string for unmatched
	 * indexes.
	 */
	private String getTopDate(int pv_index){
		switch(pv_index){
		case 1:
			return GamePreferences.mv_highscore_d1;
		case 2:
			return GamePreferences.mv_highscore_d2;
		case 3:
			return GamePreferences.mv_highscore_d3;
		case 4:
			return GamePreferences.mv_highscore_d4;
		case 5:
			return GamePreferences.mv_highscore_d5;
		default:
			return "";
		}
	}
	
	/**
	 * Formats the stored score as "$" followed by the plain integer, so 15000 becomes "$15000"
	 * with no grouping. An unmatched index leaves v_score at 0 and shows "$0".
	 */
	private String getTopScore(int pv_index){
		int v_score = 0;
		switch(pv_index){
		case 1:
			v_score = GamePreferences.mv_highscore_s1;
			break;
		case 2:
			v_score = GamePreferences.mv_highscore_s2;
			break;
		case 3:
			v_score = GamePreferences.mv_highscore_s3;
			break;
		case 4:
			v_score = GamePreferences.mv_highscore_s4;
			break;
		case 5:
			v_score = GamePreferences.mv_highscore_s5;
			break;
		}
		
		return "$" + v_score;
	}
	

	/**
	 * Picks a banner size for each virtual height and places the banner centred horizontally on
	 * the bottom edge. For 480, width 854 gives x = -427, and y = (int)-480/2 = -240.
	 */
	private void setupAd() {
		int v_adWidth;
		int v_adHeight;

		if (GameConfig.VIRTUAL_HEIGHT == 480) {
			v_adWidth = 854;
			v_adHeight = 54;
		} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
			v_adWidth = 1280;
			v_adHeight = 81;
		}else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
			v_adWidth = 1920;
			v_adHeight = 122;
		}else if (GameConfig.VIRTUAL_HEIGHT == 768) {
			v_adWidth = 1024;
			v_adHeight = 65;
		} else {
			v_adWidth = 2048;
			v_adHeight = 130;
		}
		
		// The (int) cast applies to the negated height before the division, so the division is
		// done on integers and truncates toward zero.
		mv_ad = new MyAd(AssetLoader.a_ad_banner, -v_adWidth/2, (int)-mv_virtual_height/2, v_adWidth, v_adHeight);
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
		// Only the batch is released here; the textures and sounds are referenced through
		// AssetLoader.
		mv_batch.dispose();
	}

	/**
	 * justTouched is true only on the frame a touch begins, so one press is handled once.
	 * unproject converts screen pixels, whose y grows downward, into the centred camera
	 * coordinates used by the layout.
	 */
	private boolean handleTouch(){
		if(Gdx.input.justTouched()){
			mv_touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			mv_camera.unproject(mv_touchPos);
			
			// The back button is checked first, so a point it covers never reaches the ad. A press
			// plays the click sound and starts the timer with 100 rather than switching at once;
			// render performs the switch when the timer finishes.
			if(btn_back.isTouchDown((int)mv_touchPos.x,(int) mv_touchPos.y)){
		    	AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				mv_timer.init(100);
		    }else{
		    	mv_ad.isTouch((int)mv_touchPos.x, (int)mv_touchPos.y);
		    }
		}
		// render ignores this result.
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	/**
	 * Back or B switches straight to RecordScreen, with no click sound and no timer delay, unlike
	 * the on-screen back button.
	 */
	@Override
	public boolean keyUp(int keycode) {
		// BACK only arrives here because the constructor catches the back key.
		if (keycode == Keys.BACK || keycode == Keys.B)
            mv_game.setScreen(new RecordScreen(mv_game));
		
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
