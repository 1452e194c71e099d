/*
 * Shows the end-of-match screen: a city backdrop, coin and money art, a five-row high-score table,
 * and two buttons. When the player won, it also shows fireworks with sound, a rotating halo and
 * the winner's figure in a coloured shirt. The constructor loads the high scores and fixes today's
 * date. show() then builds the viewport, camera and ad, and initItems() places every sprite and
 * button using the layout chosen by GameConfig.VIRTUAL_HEIGHT. Each render polls touches, draws
 * everything back to front and, once a button has armed the timer, hands over to a LoadingScreen.
 * GameConfig.IS_PLAYER_WINNER gates both the creation and the drawing of the winner-only objects,
 * so those checks must stay in step.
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
import com.badlogic.gdx.utils.Align;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.objects.Firework;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums;
import com.rennorio.cotyphu.utils.GamePreferences;
import com.rennorio.framework.objects.TextureButton;
import com.rennorio.framework.utils.MyAd;
import com.rennorio.framework.utils.SoundPlayer;
import com.rennorio.framework.utils.Timer;
import com.rennorio.framework.utils.ViewportHelper;
import com.rennorio.framework.viewport.Camera;
import com.rennorio.framework.viewport.VirtualViewport;
import com.rennorio.framework.viewport.VirtualViewportCreator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Registers itself as the input processor, but only keyDown does anything; touches are polled in
 * handleTouch from render instead of arriving through touchDown.
 */
public class GameOverScreen extends AbstractScreen implements InputProcessor{
	
	private Camera mv_camera;
	private SpriteBatch mv_batch;
	private Vector3 mv_touchPos;
	/**
	 * Armed by handleTouch with a short delay; render switches screens once it reports finished.
	 */
	private Timer mv_timer;			
	/**
	 * Written by handleTouch at the same moment the timer is armed, and read by render when the
	 * timer finishes to choose the LoadingScreen type.
	 */
	private int mv_gotoScreen; //thu ve man hinh nao sau khi die
	/**
	 * Created only when the player won and stays null otherwise; drawFireworks checks the same
	 * flag before touching it.
	 */
	private ArrayList<Firework> mv_fireworks;
	
	//background objects
	private Sprite mv_city; //thanh pho
	private Sprite mv_coins; //dong xu
	private Sprite mv_money; //tong soi tien
	private Sprite mv_person; //hinh nguoi chien thang
	private Sprite mv_shirt; //ao nguoi chien thang
	/**
	 * Like the person and shirt sprites, created only for a winner and drawn under the same check.
	 */
	private Sprite mv_halo; //vong hao quang
	
	//Top scores
	ArrayList<Integer> mv_sortedHighscores;
	/**
	 * Zero keeps the table centred on x = 0. On a win, initItems sets a positive shift for the
	 * active layout, which moves the table right and leaves room for the winner figure on the
	 * left.
	 */
	private int mv_highscoreOffsetX; //bang xep hang bi day x de nguoi ap vao
	
	//date
	private String mv_todayDateStr;
	
	//ad
	private MyAd mv_ad;	
	
	private TextureButton btn_back; //ve man hinh chinh
	private TextureButton btn_continue; //vao game moi	
	
	//viewport
	private VirtualViewportCreator mv_multipleVirtualViewportBuilder; //đối tượng viewport
	/**
	 * Set in setupCameraWithVirtualViewport and in resize; setupAd and resize use half of it to
	 * pin the ad to the bottom edge.
	 */
	private float mv_virtual_height; //chiều cao màn hình ảo	
	
	public GameOverScreen(MyGame pv_game){
		super(pv_game);
		// Catching the back key makes the Android back key reach keyDown instead of the platform's
		// default handling.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		mv_touchPos = new Vector3();
		mv_batch = new SpriteBatch();
		mv_timer = new Timer();
		
		//Init top score
		GamePreferences.loadHighscores();
		// loadHighscores runs first so that both this list and the GamePreferences rank fields
		// read by the getTop helpers are current.
		mv_sortedHighscores = GamePreferences.getHighscores(); 
		
		// initItems, called later from show, replaces this with a layout-specific shift when the
		// player won.
		mv_highscoreOffsetX = 0; //neu nguoi choi khong thang thi highscore se center
		
		//Get today's date
		DateFormat v_dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		Date v_date = new Date();
		// The highlight check compares this text exactly with each stored date, so a row lights up
		// only when its stored date uses the same dd/MM/yyyy pattern.
		mv_todayDateStr = v_dateFormat.format(v_date);
		
		//Bat quang cao
		mv_game.getGoogleServices().showAds(true);
		
		//Hien thi bang diem
		mv_game.getGoogleServices().showScores();	
	}
	
	//setup camera dua tren viewport ao
	private void setupCameraWithVirtualViewport() {
		//Set up màn hình ảo
		mv_multipleVirtualViewportBuilder = ViewportHelper.getViewport(2);
		// Picks the landscape virtual size from the real window size in pixels. The height must be
		// stored before setupAd runs, because the ad's y position is derived from it.
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		mv_virtual_height = v_virtualViewport.getVirtualHeight();
				
		//ad
		setupAd();
		
		// set up camera
		mv_camera = new Camera(v_virtualViewport);
		// A camera centred on the origin puts world (0,0) at the middle of the screen. Every
		// position in this class depends on that: negative x is left, negative y is down.
		mv_camera.position.set(0,0,0);		
	}	
	
	@Override
	public void show() {
		// The camera and ad must exist before initItems runs. resize also reads the viewport
		// builder and ad created here, so it depends on show having run.
		setupCameraWithVirtualViewport();
		initItems(); //khởi tạo các thành phần
	}
	
	/**
	 * Each frame advances the timer, polls touches, clears to black, then draws back to front:
	 * fireworks, city, coins, halo, winner, money, table, ad and buttons, so later items cover
	 * earlier ones. pv_delta is in seconds, while fireworks, buttons and the sound player take
	 * milliseconds, hence pv_delta*1000.
	 */
	@Override
	public void render(float pv_delta) {
		
		//timer lai man hinh
		mv_timer.update(pv_delta);			
		// No return follows the screen change, so the rest of this frame still draws with this
		// screen's batch.
		if(mv_timer.isFinish()){
			mv_game.setScreen(new LoadingScreen(mv_game, mv_gotoScreen));
		}
		
		// dieu khien
		handleTouch();
		
		// nen'
		Gdx.gl.glClearColor(0, 0, 0, 1); 
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);	
		
        // update camera
		mv_camera.update();			
		// Must follow camera.update so the batch uses this frame's combined matrix. Touches are
		// unprojected through the same camera.
		mv_batch.setProjectionMatrix(mv_camera.combined); 
		
		// bat dau ve
		mv_batch.begin();
		
		// fireworks
		drawFireworks(pv_delta);
		
		// thanh pho
		mv_city.draw(mv_batch);		
		
		// dong xu
		mv_coins.draw(mv_batch);
		
		// vong hao quang
		drawHalo(pv_delta);
		
		// nguoi chien thang
		drawPersonAndShirt();	

		// tong so tien
		mv_money.draw(mv_batch);
	
		// top 5 score
		drawHighscores();
		
		// quang cao
		mv_ad.drawAd(mv_batch);
		
		// vẽ nút back
		btn_back.render(mv_batch, pv_delta*1000);

		// vẽ nút continue
		btn_continue.render(mv_batch, pv_delta*1000);

		// end
		mv_batch.end();
	}
	
	/**
	 * Rebuilds the virtual viewport for the new window, re-pins the ad and recentres the camera.
	 * The ad y is (int)(-height) divided by 2 with integer division; for example, height 720 puts
	 * the ad's bottom at -360.
	 */
	@Override
	public void resize(int pv_width, int pv_height) {
		//viewport
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		mv_virtual_height = v_virtualViewport.getVirtualHeight();
		
		//ad
		mv_ad.updateY((int) (-mv_virtual_height)/2);
		
		//camera
		mv_camera.setVirtualViewport(v_virtualViewport);
		mv_camera.updateViewport();
		mv_camera.position.set(0,0,0);
	}

	
	/**
	 * Each sprite is sized to its texture region so it draws at native pixels, and x =
	 * -regionWidth/2 centres it horizontally. Layouts exist for heights 480, 720, 1080 and 768,
	 * with any other height taking the last branch. On a win the buttons move right; at 480, back
	 * goes from -158 to -28 and continue from 8 to 138, both by 130, the same value given to the
	 * table offset.
	 */
	private void initItems() {
		//Nen
		mv_city = new Sprite();
		mv_city.setRegion(AssetLoader.t_city);
		mv_city.setSize(mv_city.getRegionWidth(), mv_city.getRegionHeight());
		
		mv_coins = new Sprite();
		mv_coins.setRegion(AssetLoader.t_coins);
		mv_coins.setSize(mv_coins.getRegionWidth(), mv_coins.getRegionHeight());
		
		mv_money = new Sprite();
		mv_money.setRegion(AssetLoader.t_money);
		mv_money.setSize(mv_money.getRegionWidth(), mv_money.getRegionHeight());
		
		//person
		initPersonAndShirt();	
		
		//halo
		initHalo();
		
		//fireworks
		initFireworks();
		
		//Vi tri nen va nut bam
		if(GameConfig.VIRTUAL_HEIGHT == 480){	
			mv_city.setPosition(-mv_city.getRegionWidth()/2, -45);	
			mv_coins.setPosition(-mv_coins.getRegionWidth()/2, -82);
			mv_money.setPosition(-mv_money.getRegionWidth()/2, -300);	
			
			if(!GameConfig.IS_PLAYER_WINNER){
				btn_back = new TextureButton(-158, -157, AssetLoader.a_btn_back, true); 
				btn_continue = new TextureButton(8, -157, AssetLoader.a_btn_continue, true); 
			}
			else{
				btn_back = new TextureButton(-28, -157, AssetLoader.a_btn_back, true); 
				btn_continue = new TextureButton(138, -157, AssetLoader.a_btn_continue, true); 
				
				//Player win, dat lai diem x
				mv_highscoreOffsetX = 130;
			}
		}
		else if(GameConfig.VIRTUAL_HEIGHT == 720){
			// The 720 and 768 layouts use identical background positions; only their button and
			// table coordinates differ.
			mv_city.setPosition(-mv_city.getRegionWidth()/2, -70);
			mv_coins.setPosition(-mv_coins.getRegionWidth()/2, -120);
			mv_money.setPosition(-mv_money.getRegionWidth()/2, -450);
			
			if(!GameConfig.IS_PLAYER_WINNER){
				btn_back = new TextureButton(-237, -236, AssetLoader.a_btn_back, true);
				btn_continue = new TextureButton(12, -236, AssetLoader.a_btn_continue, true);
			}
			else{
				btn_back = new TextureButton(-42, -236, AssetLoader.a_btn_back, true);
				btn_continue = new TextureButton(207, -236, AssetLoader.a_btn_continue, true);
				
				//Player win, dat lai diem x
				mv_highscoreOffsetX = 195;
			}
		}
		else if(GameConfig.VIRTUAL_HEIGHT == 1080){
			mv_city.setPosition(-mv_city.getRegionWidth()/2, -105);
			mv_coins.setPosition(-mv_coins.getRegionWidth()/2, -180);
			mv_money.setPosition(-mv_money.getRegionWidth()/2, -675);
			
			if(!GameConfig.IS_PLAYER_WINNER){
				btn_back = new TextureButton(-356, -353, AssetLoader.a_btn_back, true);
				btn_continue = new TextureButton(18, -353, AssetLoader.a_btn_continue, true);
			}
			else{
				btn_back = new TextureButton(-63, -353, AssetLoader.a_btn_back, true);
				btn_continue = new TextureButton(311, -353, AssetLoader.a_btn_continue, true);	
				
				//Player win, dat lai diem x
				mv_highscoreOffsetX = 293;
			}
		}
		else if(GameConfig.VIRTUAL_HEIGHT == 768){
			mv_city.setPosition(-mv_city.getRegionWidth()/2, -70);
			mv_coins.setPosition(-mv_coins.getRegionWidth()/2, -120);
			mv_money.setPosition(-mv_money.getRegionWidth()/2, -450);
			
			if(!GameConfig.IS_PLAYER_WINNER){
				btn_back = new TextureButton(-238, -236, AssetLoader.a_btn_back, true); 
				btn_continue = new TextureButton(11, -236, AssetLoader.a_btn_continue, true); 
			}
			else{
				// In this layout the winner buttons shift by 107 (-238 to -131, 11 to 118), while
				// the table offset is 195.
				btn_back = new TextureButton(-131, -236, AssetLoader.a_btn_back, true); 
				btn_continue = new TextureButton(118, -236, AssetLoader.a_btn_continue, true); 				
				
				//Player win, dat lai diem x
				mv_highscoreOffsetX = 195;
			}
		}
		else{
			// The fallback uses exactly twice the 720 background positions: -140, -240 and -900
			// against -70, -120 and -450.
			mv_city.setPosition(-mv_city.getRegionWidth()/2, -140);
			mv_coins.setPosition(-mv_coins.getRegionWidth()/2, -240);
			mv_money.setPosition(-mv_money.getRegionWidth()/2, -900);
			
			if(!GameConfig.IS_PLAYER_WINNER){
				btn_back = new TextureButton(-475, -472, AssetLoader.a_btn_back, true);
				btn_continue = new TextureButton(23, -472, AssetLoader.a_btn_continue, true);
			}
			else{
				btn_back = new TextureButton(-261, -472, AssetLoader.a_btn_back, true);
				btn_continue = new TextureButton(237, -472, AssetLoader.a_btn_continue, true);
								
				//Player win, dat lai diem x
				mv_highscoreOffsetX = 390;
			}
		}				
	}

	/**
	 * Builds eight fireworks only when the player won. The loop pre-increments, so i runs from 0
	 * to 7. Indices 0, 2, 5 and 7 use the first animation and the other four use the second,
	 * giving four of each.
	 */
	private void initFireworks() {
		if(GameConfig.IS_PLAYER_WINNER){
			//Khoi tao them ArrayList
			mv_fireworks = new ArrayList<Firework>(); 
					
			//Khoi tao fireworks va cho vao arraylist
			for (int i = -1; ++i < 8; ) {
				Firework v_firework = new Firework();
				v_firework.setIndex(i);
				v_firework.changePosition();
	
				if(i == 0 || i == 2 || i == 5 || i == 7){					
					v_firework.setRegions(AssetLoader.a_firework1, false, false);
				}
				else{
					v_firework.setRegions(AssetLoader.a_firework2, false, false);
				}
				
				v_firework.initSimpleAnimation(17, 75, 0, true);
				v_firework.randomFirstKeyFrame();
				mv_fireworks.add(v_firework);
			}
		}
	}
	
	/**
	 * Called first in render so fireworks sit behind the city. The random sound player receives
	 * the frame time in milliseconds every frame while the player is the winner.
	 */
	private void drawFireworks(float pv_delta){
		if(GameConfig.IS_PLAYER_WINNER){
			//Them am thanh len
			SoundPlayer.playRandomSound(AssetLoader.s_firework, pv_delta*1000, 100, 400);
			
			for (int i = -1; ++i < mv_fireworks.size(); ) {
				
				//Ve firework
				mv_fireworks.get(i).render(mv_batch, pv_delta*1000);
			}
		}		
	}	
	
	/**
	 * The origin is set at the region's centre so that rotate in drawHalo spins the halo around
	 * its middle rather than its corner. The position depends on the layout height, and the 720
	 * and 768 layouts share one position.
	 */
	private void initHalo(){
		if(GameConfig.IS_PLAYER_WINNER){
			mv_halo = new Sprite();
			mv_halo.setRegion(AssetLoader.t_halo);
			mv_halo.setSize(mv_halo.getRegionWidth(), mv_halo.getRegionHeight());
			mv_halo.setOrigin(mv_halo.getRegionWidth()/2, mv_halo.getRegionHeight()/2);
			
			if(GameConfig.VIRTUAL_HEIGHT == 480){			
				mv_halo.setPosition(-609, -407);
			}
			else if(GameConfig.VIRTUAL_HEIGHT == 720){
				mv_halo.setPosition(-914, -611);
			}
			else if(GameConfig.VIRTUAL_HEIGHT == 1080){
				mv_halo.setPosition(-1370, -916);
			}
			else if(GameConfig.VIRTUAL_HEIGHT == 768){				
				mv_halo.setPosition(-914, -611);
			}
			else{
				mv_halo.setPosition(-1828, -1222);
			}			
		}	
	}
	
	private void drawHalo(float pv_delta){
		if(GameConfig.IS_PLAYER_WINNER){
			// Sprite.rotate adds degrees to the current rotation, so the halo turns steadily at 2
			// degrees per second of frame time.
			mv_halo.rotate(2 * pv_delta);
			mv_halo.draw(mv_batch);
		}		
	}
	
	/**
	 * FACE_WINNER 1 to 8 picks the first frame of the matching player animation and that player's
	 * shirt set. COLOR_WINNER R picks red, G picks green, and any other value picks yellow. A
	 * FACE_WINNER outside 1 to 8 leaves both sprites with no region set.
	 */
	private void initPersonAndShirt(){		
		if(GameConfig.IS_PLAYER_WINNER){	
			mv_person = new Sprite();
			mv_shirt = new Sprite();
			
			switch(GameConfig.FACE_WINNER){
				case 1:	mv_person.setRegion(AssetLoader.a_player1.get(0));
						switch(GameConfig.COLOR_WINNER){
							case R:  mv_shirt.setRegion(AssetLoader.t_shirt1_red); break;
							case G:  mv_shirt.setRegion(AssetLoader.t_shirt1_green);  break;
							default:  mv_shirt.setRegion(AssetLoader.t_shirt1_yellow); break;
						}
						break;
				case 2:	mv_person.setRegion(AssetLoader.a_player2.get(0));
						switch(GameConfig.COLOR_WINNER){
							case R:  mv_shirt.setRegion(AssetLoader.t_shirt2_red); break;
							case G:  mv_shirt.setRegion(AssetLoader.t_shirt2_green);  break;
							default:  mv_shirt.setRegion(AssetLoader.t_shirt2_yellow); break;
						}
						break;
				case 3:	mv_person.setRegion(AssetLoader.a_player3.get(0));
						switch(GameConfig.COLOR_WINNER){
							case R:  mv_shirt.setRegion(AssetLoader.t_shirt3_red); break;
							case G:  mv_shirt.setRegion(AssetLoader.t_shirt3_green);  break;
							default:  mv_shirt.setRegion(AssetLoader.t_shirt3_yellow); break;
						}
						break;
				case 4:	mv_person.setRegion(AssetLoader.a_player4.get(0));
						switch(GameConfig.COLOR_WINNER){
							case R:  mv_shirt.setRegion(AssetLoader.t_shirt4_red); break;
							case G:  mv_shirt.setRegion(AssetLoader.t_shirt4_green);  break;
							default:  mv_shirt.setRegion(AssetLoader.t_shirt4_yellow); break;
						}
						break;
				case 5:	mv_person.setRegion(AssetLoader.a_player5.get(0));
						switch(GameConfig.COLOR_WINNER){
							case R:  mv_shirt.setRegion(AssetLoader.t_shirt5_red); break;
							case G:  mv_shirt.setRegion(AssetLoader.t_shirt5_green);  break;
							default:  mv_shirt.setRegion(AssetLoader.t_shirt5_yellow); break;
						}
						break;
				case 6:	mv_person.setRegion(AssetLoader.a_player6.get(0));
						switch(GameConfig.COLOR_WINNER){
							case R:  mv_shirt.setRegion(AssetLoader.t_shirt6_red); break;
							case G:  mv_shirt.setRegion(AssetLoader.t_shirt6_green);  break;
							default:  mv_shirt.setRegion(AssetLoader.t_shirt6_yellow); break;
						}
						break;
				case 7:	mv_person.setRegion(AssetLoader.a_player7.get(0));
						switch(GameConfig.COLOR_WINNER){
							case R:  mv_shirt.setRegion(AssetLoader.t_shirt7_red); break;
							case G:  mv_shirt.setRegion(AssetLoader.t_shirt7_green);  break;
							default:  mv_shirt.setRegion(AssetLoader.t_shirt7_yellow); break;
						}
						break;
				case 8:	mv_person.setRegion(AssetLoader.a_player8.get(0));
						switch(GameConfig.COLOR_WINNER){
							case R:  mv_shirt.setRegion(AssetLoader.t_shirt8_red); break;
							case G:  mv_shirt.setRegion(AssetLoader.t_shirt8_green);  break;
							default:  mv_shirt.setRegion(AssetLoader.t_shirt8_yellow); break;
						}
						break;
			}

			//Dat kich thuoc va vi tri
			mv_person.setSize(mv_person.getRegionWidth(), mv_person.getRegionHeight());
			mv_shirt.setSize(mv_shirt.getRegionWidth(), mv_shirt.getRegionHeight());
			
			if(GameConfig.VIRTUAL_HEIGHT == 480){			
				mv_person.setPosition(-267 - mv_person.getRegionWidth()/2, -63);
				mv_shirt.setPosition(-267 - mv_shirt.getRegionWidth()/2, -63);
			}
			else if(GameConfig.VIRTUAL_HEIGHT == 720){
				mv_person.setPosition(-400 - mv_person.getRegionWidth()/2, -95);
				mv_shirt.setPosition(-400 - mv_shirt.getRegionWidth()/2, -95);
			}
			else if(GameConfig.VIRTUAL_HEIGHT == 1080){
				mv_person.setPosition(-601 - mv_person.getRegionWidth()/2, -142);
				mv_shirt.setPosition(-601 - mv_shirt.getRegionWidth()/2, -142);
			}
			else if(GameConfig.VIRTUAL_HEIGHT == 768){				
				mv_person.setPosition(-400 - mv_person.getRegionWidth()/2, -95);
				mv_shirt.setPosition(-400 - mv_shirt.getRegionWidth()/2, -95);
			}
			else{
				mv_person.setPosition(-800 - mv_person.getRegionWidth()/2, -190);
				mv_shirt.setPosition(-800 - mv_shirt.getRegionWidth()/2, -190);
			}				
		}	
	}
	
	/**
	 * The shirt is drawn after the person so it sits on top. For colour B the shirt is skipped,
	 * although initPersonAndShirt gave it the yellow region.
	 */
	private void drawPersonAndShirt(){
		if(GameConfig.IS_PLAYER_WINNER){
			mv_person.draw(mv_batch);

			//ao chi ve khi nguoi thang khong phai mau B
			if(GameConfig.COLOR_WINNER != GameEnums.ColorName.B){
				mv_shirt.draw(mv_batch);
			}
		}		
	}
	
	/**
	 * The batch colour tints the textured rectangles: alpha 0.85 for the black panel and 0.2 for
	 * the thin white rules. Text colour comes separately from the font, set per row to yellow for
	 * the player's entry and white otherwise.
	 */
	private void drawHighscores(){
		mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.85f); //do trong suot cua nen
		AssetLoader.f_dialog.setColor(Color.WHITE); //dat mau cho chu
		
		if(GameConfig.VIRTUAL_HEIGHT == 480){
			// The 522 by 340 panel at (offset-261, -170) is centred on (offset, 0); with the
			// winner offset of 130 it spans x from -131 to 391.
			mv_batch.draw(AssetLoader.rect_black, mv_highscoreOffsetX-261, -170, 522, 340); //Nen den
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 1.0f); 
			
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", mv_highscoreOffsetX-251, 153, 189, Align.left, true); //Dong
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", mv_highscoreOffsetX-54, 153, 149, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", mv_highscoreOffsetX+103, 153, 149, Align.right, true);		
			
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f); 
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-251, 123, 503, 1); 
			
			//Top score
			for(int i = -1; ++i<5;){
				//Dat mau vang neu la nguoi choi
				if(GameConfig.IS_PLAYER_WINNER
						&& getTopScore(mv_sortedHighscores.get(i)).equals("$" + GameConfig.TOTAL_MONEY)
						&& getTopDate(mv_sortedHighscores.get(i)).equals(mv_todayDateStr) 
						){
					// A row turns yellow only when the player won and both the row's "$"-prefixed
					// score and its date equal this game's money and today; TOTAL_MONEY 1500
					// matches "$1500". Two stored rows with the same score and today's date would
					// both be yellow.
					AssetLoader.f_dialog.setColor(Color.YELLOW);
				}		
				else{
					AssetLoader.f_dialog.setColor(Color.WHITE);
				}
				
				//Ve
				AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(i)), mv_highscoreOffsetX-251, 102 - i*38, 189, Align.left, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(i)), mv_highscoreOffsetX-54, 102 - i*38, 149, Align.center, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(i)), mv_highscoreOffsetX+103, 102 - i*38, 149, Align.right, true);				
			}
			
			//Ve tiep dong
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f); 
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-251, -85, 503, 1); 	
		}	
		else if(GameConfig.VIRTUAL_HEIGHT == 720){
			// The 783 by 510 panel is again centred on (offset, 0).
			mv_batch.draw(AssetLoader.rect_black, mv_highscoreOffsetX-392, -255, 783, 510);
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 1.0f); 
			
			//cot
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", mv_highscoreOffsetX-377, 230, 284, Align.left, true); //Dong
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", mv_highscoreOffsetX-81, 230, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", mv_highscoreOffsetX+155, 230, 224, Align.right, true);
			
			//Ke` ngang
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f); 
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-377, 185, 755, 2); 
			
			for(int i = -1; ++i<5;){
				//Dat mau vang neu la nguoi choi
				if(GameConfig.IS_PLAYER_WINNER
						&& getTopScore(mv_sortedHighscores.get(i)).equals("$" + GameConfig.TOTAL_MONEY)
						&& getTopDate(mv_sortedHighscores.get(i)).equals(mv_todayDateStr) 
						){
					AssetLoader.f_dialog.setColor(Color.YELLOW);
				}		
				else{
					AssetLoader.f_dialog.setColor(Color.WHITE);
				}		
				
				//Ve
				AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(i)), mv_highscoreOffsetX-377, 153 - i*57, 284, Align.left, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(i)), mv_highscoreOffsetX-81, 153 - i*57, 224, Align.center, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(i)), mv_highscoreOffsetX+155, 153 - i*57, 224, Align.right, true);				
			}
			
			//Ve tiep ke' ngang
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f); 
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-377, -128, 755, 2); 
		}	
		else if(GameConfig.VIRTUAL_HEIGHT == 1080){
			// The 1175 by 765 panel is roughly 1.5 times the 720 panel and is centred on the
			// offset.
			mv_batch.draw(AssetLoader.rect_black, mv_highscoreOffsetX-587, -383, 1175, 765); 
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 1.0f); 
			
			//cot
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", mv_highscoreOffsetX-565, 344, 425, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", mv_highscoreOffsetX-122, 344, 335, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", mv_highscoreOffsetX+232, 344, 335, Align.right, true);
			
			//Ke1 ngang de phan biet top score
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f); 
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-565, 277, 1132, 3); 
			
			for(int i = -1; ++i<5;){
				//Dat mau vang neu la nguoi choi
				if(GameConfig.IS_PLAYER_WINNER
						&& getTopScore(mv_sortedHighscores.get(i)).equals("$" + GameConfig.TOTAL_MONEY)
						&& getTopDate(mv_sortedHighscores.get(i)).equals(mv_todayDateStr) 
						){
					AssetLoader.f_dialog.setColor(Color.YELLOW);
				}		
				else{
					AssetLoader.f_dialog.setColor(Color.WHITE);
				}
				
				//Ve
				AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(i)), mv_highscoreOffsetX-565, 230 - i*86, 425, Align.left, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(i)), mv_highscoreOffsetX-122, 230 - i*86, 335, Align.center, true);
				AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(i)), mv_highscoreOffsetX+232, 230 - i*86, 335, Align.right, true);				
			}
			
			//Ve tiep ke' ngang
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f); 
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-565, -191, 1132, 3); 
		}	
		else if(GameConfig.VIRTUAL_HEIGHT == 768){			
			// The panel is the same size as the 720 one, but its left edge is at offset-480
			// instead of offset-392, so its centre sits near offset-88.
			mv_batch.draw(AssetLoader.rect_black, mv_highscoreOffsetX-480, -255, 783, 510); 
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 1.0f); 
			
			//cot
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", mv_highscoreOffsetX-465, 230, 284, Align.left, true); //Dong
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", mv_highscoreOffsetX-169, 230, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", mv_highscoreOffsetX+67, 230, 224, Align.right, true);
			
			//Ke ngang
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f); 
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-465, 185, 755, 2); 
			
			//Top score
			
			//top 1
			setHighscoreRowColor(0);
			// The five rows are written out one by one with the same y values as the 720 loop;
			// setHighscoreRowColor applies the same yellow rule before each row.
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(0)), mv_highscoreOffsetX-465, 153, 284, Align.left, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(0)), mv_highscoreOffsetX-169, 153, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(0)), mv_highscoreOffsetX+67, 153, 224, Align.right, true);	
			
			//top 2
			setHighscoreRowColor(1);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(1)), mv_highscoreOffsetX-465, 96, 284, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(1)), mv_highscoreOffsetX-169, 96, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(1)), mv_highscoreOffsetX+67, 96, 224, Align.right, true);	
			
			//top 3
			setHighscoreRowColor(2);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(2)), mv_highscoreOffsetX-465, 39, 284, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(2)), mv_highscoreOffsetX-169, 39, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(2)), mv_highscoreOffsetX+67, 39, 224, Align.right, true);	
			
			//top 4
			setHighscoreRowColor(3);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(3)), mv_highscoreOffsetX-465, -18, 284, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(3)), mv_highscoreOffsetX-169, -18, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(3)), mv_highscoreOffsetX+67, -18, 224, Align.right, true);	
			
			//top 5
			setHighscoreRowColor(4);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(4)), mv_highscoreOffsetX-465, -75, 284, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(4)), mv_highscoreOffsetX-169, -75, 224, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(4)), mv_highscoreOffsetX+67, -75, 224, Align.right, true);			
			
			//Ve tiep dong
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f);
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-465, -128, 755, 2); 	
		}	
		else{
			// The fallback panel, 1566 by 1020, is twice the 720 panel, with its left edge at
			// offset-960.
			mv_batch.draw(AssetLoader.rect_black, mv_highscoreOffsetX-960, -510, 1566, 1020);
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 1.0f); 
			
			//cot
			AssetLoader.f_dialog.draw(mv_batch, "Người chơi", mv_highscoreOffsetX-930, 460, 568, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, "Ngày", mv_highscoreOffsetX-338, 460, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, "Tài sản", mv_highscoreOffsetX+134, 460, 448, Align.right, true);
			
			//Ke ngang de phan biet top score
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f); 
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-930, 370, 1510, 4); 
			
			//Top score
			
			//top 1
			setHighscoreRowColor(0);
			// Rows step down by 114: 306, 192, 78, -36 and -150.
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(0)), mv_highscoreOffsetX-930, 306, 568, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(0)), mv_highscoreOffsetX-338, 306, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(0)), mv_highscoreOffsetX+134, 306, 448, Align.right, true);	
			
			//top 2
			setHighscoreRowColor(1);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(1)), mv_highscoreOffsetX-930, 192, 568, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(1)), mv_highscoreOffsetX-338, 192, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(1)), mv_highscoreOffsetX+134, 192, 448, Align.right, true);	
			
			//top 3
			setHighscoreRowColor(2);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(2)), mv_highscoreOffsetX-930, 78, 568, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(2)), mv_highscoreOffsetX-338, 78, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(2)), mv_highscoreOffsetX+134, 78, 448, Align.right, true);	
			
			//top 4
			setHighscoreRowColor(3);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(3)), mv_highscoreOffsetX-930, -36, 568, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(3)), mv_highscoreOffsetX-338, -36, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(3)), mv_highscoreOffsetX+134, -36, 448, Align.right, true);	
			
			//top 5
			setHighscoreRowColor(4);
			AssetLoader.f_dialog.draw(mv_batch, getTopName(mv_sortedHighscores.get(4)), mv_highscoreOffsetX-930, -150, 568, Align.left, true); 
			AssetLoader.f_dialog.draw(mv_batch, getTopDate(mv_sortedHighscores.get(4)), mv_highscoreOffsetX-338, -150, 448, Align.center, true);
			AssetLoader.f_dialog.draw(mv_batch, getTopScore(mv_sortedHighscores.get(4)), mv_highscoreOffsetX+134, -150, 448, Align.right, true);			
			
			//Ve tiep dong
			mv_batch.setColor(1.0f, 1.0f, 1.0f, 0.2f); 
			mv_batch.draw(AssetLoader.rect_white, mv_highscoreOffsetX-930, -256, 1510, 4); 	
		}
		
		// Restores an opaque batch colour so the ad and buttons drawn afterwards are not faded by
		// the 0.2 alpha left from the last rule.
		mv_batch.setColor(1.0f, 1.0f, 1.0f, 1); 	
	}
	
	/**
	 * pv_row is a list position from 0 to 4, not a rank; the test is the same as the one inline in
	 * the looped layouts.
	 */
	private void setHighscoreRowColor(int pv_row){
		if(GameConfig.IS_PLAYER_WINNER
				&& getTopScore(mv_sortedHighscores.get(pv_row)).equals("$" + GameConfig.TOTAL_MONEY)
				&& getTopDate(mv_sortedHighscores.get(pv_row)).equals(mv_todayDateStr)){
			AssetLoader.f_dialog.setColor(Color.YELLOW);
		}
		else{
			AssetLoader.f_dialog.setColor(Color.WHITE);
		}
	}
	
	/**
	 * Maps rank 1 to 5 to the stored name field for that rank; any other value returns an empty
	 * string.
	 */
	private String getTopName(int pv_index){
		String v_playerName = "";
		
		switch(pv_index){
			case 1: v_playerName = GamePreferences.mv_highscore_n1; break;
			case 2: v_playerName = GamePreferences.mv_highscore_n2; break;
			case 3: v_playerName = GamePreferences.mv_highscore_n3; break;
			case 4: v_playerName = GamePreferences.mv_highscore_n4; break;
			case 5: v_playerName = GamePreferences.mv_highscore_n5; break;
		}
		
		return v_playerName;
	}
	
	/**
	 * Maps rank 1 to 5 to the stored date field; any other value returns an empty string, which
	 * never equals today's formatted date.
	 */
	private String getTopDate(int pv_index){
		String v_date = "";
		
		switch(pv_index){
			case 1: v_date = GamePreferences.mv_highscore_d1; break;
			case 2: v_date = GamePreferences.mv_highscore_d2; break;
			case 3: v_date = GamePreferences.mv_highscore_d3; break;
			case 4: v_date = GamePreferences.mv_highscore_d4; break;
			case 5: v_date = GamePreferences.mv_highscore_d5; break;
		}
		
		return v_date;
	}
	
	/**
	 * Returns the score as "$" followed by the number, the same form the highlight builds from
	 * TOTAL_MONEY. An unknown rank gives "$0".
	 */
	private String getTopScore(int pv_index){
		int v_score = 0;
		
		switch(pv_index){
			case 1: v_score = GamePreferences.mv_highscore_s1; break;
			case 2: v_score = GamePreferences.mv_highscore_s2; break;
			case 3: v_score = GamePreferences.mv_highscore_s3; break;
			case 4: v_score = GamePreferences.mv_highscore_s4; break;
			case 5: v_score = GamePreferences.mv_highscore_s5; break;
		}
		
		return "$" + v_score;
	}
	
	//set up ad
	private void setupAd(){
		// The ad size depends on the layout; 480 gives 854 by 54. The x value -width/2 centres it,
		// and the y value -height/2 puts it on the bottom edge, so at 480 the ad starts at (-427,
		// -240).
		int v_adWidth;
		int v_adHeight;
		
		if(GameConfig.VIRTUAL_HEIGHT == 480){
			v_adWidth = 854;
			v_adHeight = 54;
		}
		else if(GameConfig.VIRTUAL_HEIGHT == 720){
			v_adWidth = 1280;
			v_adHeight = 81;
		}
		else if(GameConfig.VIRTUAL_HEIGHT == 1080){
			v_adWidth = 1920;
			v_adHeight = 122;
		}
		else if(GameConfig.VIRTUAL_HEIGHT == 768){
			v_adWidth = 1024;
			v_adHeight = 65;
		}
		else{
			v_adWidth = 2048;
			v_adHeight = 130;
		}
		
		mv_ad = new MyAd(AssetLoader.a_ad_banner,
						-v_adWidth/2,
						(int)-mv_virtual_height/2, 
						v_adWidth, v_adHeight);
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
		// Only the batch built in the constructor is released; the sprites and buttons use regions
		// held by AssetLoader and are not disposed here.
		mv_batch.dispose();
	}
	
	/**
	 * justTouched is true only on the frame a touch starts, so each tap is handled once. unproject
	 * turns y-down window pixels into the centred world coordinates the buttons use. Back is
	 * tested before continue, and a tap on neither goes to the ad. The boolean result is ignored
	 * by render.
	 */
	private boolean handleTouch(){
		// Kiểm tra nếu có touch xuống
		if (Gdx.input.justTouched()) {
			// Tính vị trí được chạm
			mv_touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			mv_camera.unproject(mv_touchPos);
			
			// biến nhận lệnh của nút
			if(btn_back.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				// The screen changes in render about 0.1 seconds later. A second tap before then
				// re-arms the timer and can change the target.
				mv_timer.init(0.1f);
				mv_gotoScreen = LoadingScreen.TYPE_MENU_FROM_GAMEOVER; //main menu
			}	
			else if(btn_continue.isTouchDown((int)mv_touchPos.x, (int)mv_touchPos.y)){
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);	
				mv_timer.init(0.1f);
				mv_gotoScreen = LoadingScreen.TYPE_SELECT1_FROM_GAMEOVER; //vao thang moi
			}	
			else{		
				//touch ad
				mv_ad.isTouch((int)mv_touchPos.x,(int)mv_touchPos.y);
			}
		}			
		
		return false;
	}

	@Override
	public boolean keyDown(int pv_keycode) {
		//Neu nhan nut back thi back ve main menu
		if(pv_keycode == Keys.BACK || pv_keycode == Keys.B){	
			// Switches at once to the menu, without the click sound or the timer delay used by the
			// on-screen buttons.
			mv_game.setScreen(new LoadingScreen(mv_game,LoadingScreen.TYPE_MENU_FROM_GAMEOVER));
		}	
		
		return false;
	}
	
	@Override
	public boolean keyUp(int pv_keycode) {
		return false;
	}
	
	@Override
	public boolean keyTyped(char pv_character) {
		return false;
	}
	
	/**
	 * Touch events are not consumed here because handleTouch polls touch state every frame
	 * instead.
	 */
	@Override
	public boolean touchDown(int pv_x, int pv_y, int pointer, int button) {
		return false;
	}
	
	@Override
	public boolean touchUp(int pv_x, int pv_y, int pointer, int button) {		
		return false;
	}
	
	@Override
	public boolean touchDragged(int pv_x, int pv_y, int pointer) {
		return false;
	}
	
	@Override
	public boolean mouseMoved(int pv_x, int pv_y) {
		return false;
	}
	
	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
