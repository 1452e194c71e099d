/*
 * Runs the per-player character pick. Each player in turn browses the still unclaimed faces with
 * previous and next, picks one of the still unclaimed shirt colors, and confirms with OK. A
 * confirmation only arms a short timer and blocks touches. When render sees the timer finish,
 * handleSelect2 writes the face and color into the shared P1 to P4 settings, removes both from the
 * pools and resets the choice for the next player. Once NUM_PLAYER picks are stored it opens
 * Select3Screen, while Back or B returns to Select1Screen. show must run before render, since it
 * builds the camera, sprites and buttons that render uses.
 */
package com.rennorio.cotyphu.screens;

import static com.rennorio.cotyphu.utils.AssetLoader.*;
import static com.rennorio.cotyphu.utils.GameConfig.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.framework.objects.TextureButton;
import com.rennorio.framework.utils.Timer;
import com.rennorio.framework.utils.ViewportHelper;
import com.rennorio.framework.viewport.Camera;
import com.rennorio.framework.viewport.VirtualViewport;
import com.rennorio.framework.viewport.VirtualViewportCreator;

import java.util.ArrayList;
import com.badlogic.gdx.utils.Align;

/**
 * Acts as its own input processor only for keyUp; touches are polled each frame in handleTouch
 * instead of arriving through touchDown.
 */
public class Select2Screen extends AbstractScreen implements InputProcessor {

	// Variables
	private Vector3 mv_touchPos;
	/**
	 * Created in the constructor and released in dispose; every draw of the screen goes through it
	 * between begin and end in render.
	 */
	private SpriteBatch mv_batch;
	/**
	 * Null until show runs setupCameraWithVirtualViewport; resize and render both use it, with the
	 * origin kept at the screen centre.
	 */
	private Camera mv_camera;
	/**
	 * Armed for 0.1 seconds by the OK button; render applies the pick when it reports finished and
	 * then resets it.
	 */
	private Timer mv_timer;
	/**
	 * Kept so resize can ask it for a fresh virtual viewport sized to the current window.
	 */
	private VirtualViewportCreator mv_multipleVirtualViewportBuilder;

	/**
	 * The four color buttons are created at 0,0 because drawBtnColors positions them each frame
	 * from the remaining colors. A button whose pressed flag is false marks the current color, and
	 * the others are pressed.
	 */
	private TextureButton btn_r, btn_g, btn_b, btn_y;
	private TextureButton btn_next, btn_prev, btn_ok;
	/**
	 * The person and shirt sprites are pointed at new regions every frame; the shirt is drawn over
	 * the person at the same spot.
	 */
	private Sprite mv_person, mv_shirt, mv_line;
	private String mv_label;
	/**
	 * Holds all four color buttons, including ones whose color is already taken, so
	 * pressDownAllColorButtons resets every button.
	 */
	private ArrayList<TextureButton> mv_colorButtons;

	/**
	 * Number of players confirmed so far, counting up toward NUM_PLAYER.
	 */
	private int mv_selectCount;
	/**
	 * Index into mv_allFaces, not a face number: after player 1 takes face 3, the list is 1, 2, 4,
	 * 5 and so on, and index 2 points at face 4.
	 */
	private int mv_currentFace;
	/**
	 * Kept as one of the entries of mv_allColors, because handleSelect2 removes it from that list
	 * by value.
	 */
	private ColorName mv_currentColor;
	/**
	 * True from an OK press until handleSelect2 finishes, so taps during the 0.1-second wait can't
	 * change the pick or confirm twice.
	 */
	private boolean mv_isDelay;

	/**
	 * Pools of faces and colors not yet taken by an earlier player; each confirmation removes one
	 * entry from each.
	 */
	private ArrayList<Integer> mv_allFaces;
	private ArrayList<ColorName> mv_allColors;

	/**
	 * Constructor
	 */
	public Select2Screen(MyGame game) {
		super(game);

		// Initialize variables
		mv_touchPos = new Vector3();
		mv_batch = new SpriteBatch();
		Gdx.input.setInputProcessor(this);
		// Lets the Android back key reach keyUp instead of leaving the app.
		Gdx.input.setCatchBackKey(true);

		mv_timer = new Timer();

		mv_selectCount = 0;
		mv_currentFace = 0;
		// Red is the starting color, matching initItems, which leaves only btn_r unpressed.
		mv_currentColor = ColorName.R;
		mv_isDelay = false;

		// init mv_allFaces
		mv_allFaces = new ArrayList<Integer>();
		// Faces 1 to 8 map to the eight player textures chosen in drawPersonAndShirt.
		mv_allFaces.add(1);
		mv_allFaces.add(2);
		mv_allFaces.add(3);
		mv_allFaces.add(4);
		mv_allFaces.add(5);
		mv_allFaces.add(6);
		mv_allFaces.add(7);
		mv_allFaces.add(8);

		mv_allColors = new ArrayList<ColorName>();
		mv_allColors.add(ColorName.R);
		mv_allColors.add(ColorName.G);
		mv_allColors.add(ColorName.B);
		mv_allColors.add(ColorName.Y);
		
		// Turns ads on through the game's services object.
		mv_game.getGoogleServices().showAds(true);
	}

	@Override
	public void render(float delta) {
		// Timer and touch are handled before drawing, so a pick applied this frame already shows
		// in the same frame's person, shirt and color row.
		mv_timer.update(delta);
		if (mv_timer.isFinish()) {
			// Applies the pick confirmed by OK; the reset that follows keeps it from firing again
			// on the next frame.
			handleSelect2();

			mv_timer.reset();
		}

		handleTouch();

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Refreshes the camera matrices so the batch draws in virtual coordinates centred on the
		// origin.
		mv_camera.update();
		mv_batch.setProjectionMatrix(mv_camera.combined);

		mv_batch.begin();

		{
			// Draw background
			drawBackground();

			// Draw label select 2
			drawLabel();

			// Draw line
			mv_line.draw(mv_batch);

			// Draw person and shirt
			drawPersonAndShirt();

			// Draw some buttons
			drawBtnColors();
			// Elapsed time is passed in milliseconds here, while the color buttons are rendered
			// with 0 in drawBtnColors.
			btn_prev.render(mv_batch, delta * 1000);
			btn_next.render(mv_batch, delta * 1000);
			btn_ok.render(mv_batch, delta * 1000);
		}

		mv_batch.end();
	}

	/**
	 * Draw label
	 */
	private void drawLabel() {
		if (VIRTUAL_HEIGHT == 480) {
			// The bar is centred on x = 0 by shifting it left by half its width; integer division
			// drops any odd pixel.
			mv_batch.draw(t_label_bar, -t_label_bar.getRegionWidth() / 2, 122);
			// The text box spans the full virtual width starting at its left edge. It is centered
			// and wraps.
			f_label.draw(mv_batch, mv_label, -VIRTUAL_WIDTH / 2, 167, VIRTUAL_WIDTH, Align.center, true);
		} else if (VIRTUAL_HEIGHT == 720) {
			mv_batch.draw(t_label_bar, -t_label_bar.getRegionWidth() / 2, 183);
			f_label.draw(mv_batch, mv_label, -VIRTUAL_WIDTH / 2, 251, VIRTUAL_WIDTH, Align.center, true);
		} else if (VIRTUAL_HEIGHT == 1080) {
			mv_batch.draw(t_label_bar, -t_label_bar.getRegionWidth() / 2, 275);
			f_label.draw(mv_batch, mv_label, -VIRTUAL_WIDTH / 2, 376, VIRTUAL_WIDTH, Align.center, true);
		} else if (VIRTUAL_HEIGHT == 768) {
			// The 768 and fallback layouts draw no label bar, only the text.
			f_label.draw(mv_batch, mv_label, -VIRTUAL_WIDTH / 2, 248, VIRTUAL_WIDTH, Align.center, true);
		} else {
			f_label.draw(mv_batch, mv_label, -VIRTUAL_WIDTH / 2, 496, VIRTUAL_WIDTH, Align.center, true);
		}
	}

	/**
	 * Draw btn color
	 */
	private void drawBtnColors() {
		// The row is laid out from the count of colors still free, so taken colors leave no gap.
		// At height 480 the left edges step by 71, and each removal moves the row right by about
		// half a step: -135 with four buttons, then -99, -64 and -28.
		int v_numBtnColors = mv_allColors.size();
		switch (v_numBtnColors) {
		case 1: {
			if (VIRTUAL_HEIGHT == 480) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-28, -140 + 37);
			} else if (VIRTUAL_HEIGHT == 720) {
				// Other heights scale the 480 numbers: 720 by 1.5, 1080 by 2.25 and the fallback
				// by 3, while 768 reuses the 720 x values with its own y.
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-42, -211 + 56);
			} else if (VIRTUAL_HEIGHT == 1080) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-63, -316 + 84);
			} else if (VIRTUAL_HEIGHT == 768) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-42, -183 + 49);
			} else {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-84, -364 + 96);
			}
			getBtnColor(mv_allColors.get(0).toString()).render(mv_batch, 0);
			break;
		}

		case 2: {
			if (VIRTUAL_HEIGHT == 480) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-64, -140 + 37);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(7, -140 + 37);
			} else if (VIRTUAL_HEIGHT == 720) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-96, -211 + 56);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(11, -211 + 56);
			} else if (VIRTUAL_HEIGHT == 1080) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-144, -316 + 84);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(16, -316 + 84);
			} else if (VIRTUAL_HEIGHT == 768) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-96, -183 + 49);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(11, -183 + 49);
			} else {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-192, -364 + 96);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(22, -364 + 96);
			}
			getBtnColor(mv_allColors.get(0).toString()).render(mv_batch, 0);
			getBtnColor(mv_allColors.get(1).toString()).render(mv_batch, 0);
			break;
		}

		case 3: {
			if (VIRTUAL_HEIGHT == 480) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-99, -140 + 37);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(-28, -140 + 37);
				getBtnColor(mv_allColors.get(2).toString()).setPosition(43, -140 + 37);
			} else if (VIRTUAL_HEIGHT == 720) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-149, -211 + 56);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(-42, -211 + 56);
				getBtnColor(mv_allColors.get(2).toString()).setPosition(65, -211 + 56);
			} else if (VIRTUAL_HEIGHT == 1080) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-223, -316 + 84);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(-63, -316 + 84);
				getBtnColor(mv_allColors.get(2).toString()).setPosition(97, -316 + 84);
			} else if (VIRTUAL_HEIGHT == 768) {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-149, -183 + 49);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(-42, -183 + 49);
				getBtnColor(mv_allColors.get(2).toString()).setPosition(65, -183 + 49);
			} else {
				getBtnColor(mv_allColors.get(0).toString()).setPosition(-298, -364 + 96);
				getBtnColor(mv_allColors.get(1).toString()).setPosition(-84, -364 + 96);
				getBtnColor(mv_allColors.get(2).toString()).setPosition(130, -364 + 96);
			}
			getBtnColor(mv_allColors.get(0).toString()).render(mv_batch, 0);
			getBtnColor(mv_allColors.get(1).toString()).render(mv_batch, 0);
			getBtnColor(mv_allColors.get(2).toString()).render(mv_batch, 0);
			break;
		}

		case 4: {
			if (VIRTUAL_HEIGHT == 480) {
				// With all four colors free the row uses the fixed R, G, B, Y order, which is also
				// the order of mv_allColors at that point.
				btn_r.setPosition(-135, -140 + 37);
				btn_g.setPosition(-64, -140 + 37);
				btn_b.setPosition(7, -140 + 37);
				btn_y.setPosition(78, -140 + 37);
			} else if (VIRTUAL_HEIGHT == 720) {
				btn_r.setPosition(-203, -211 + 56);
				btn_g.setPosition(-96, -211 + 56);
				btn_b.setPosition(11, -211 + 56);
				btn_y.setPosition(117, -211 + 56);
			} else if (VIRTUAL_HEIGHT == 1080) {
				btn_r.setPosition(-304, -316 + 84);
				btn_g.setPosition(-144, -316 + 84);
				btn_b.setPosition(16, -316 + 84);
				btn_y.setPosition(176, -316 + 84);
			} else if (VIRTUAL_HEIGHT == 768) {
				btn_r.setPosition(-203, -183 + 49);
				btn_g.setPosition(-96, -183 + 49);
				btn_b.setPosition(11, -183 + 49);
				btn_y.setPosition(117, -183 + 49);
			} else {
				btn_r.setPosition(-406, -364 + 96);
				btn_g.setPosition(-192, -364 + 96);
				btn_b.setPosition(22, -364 + 96);
				btn_y.setPosition(234, -364 + 96);
			}
			btn_r.render(mv_batch, 0);
			btn_g.render(mv_batch, 0);
			btn_b.render(mv_batch, 0);
			btn_y.render(mv_batch, 0);
			break;
		}
		// Counts outside 1 to 4 draw no color buttons.
		default:
			break;
		}
	}

	/**
	 * Maps a color's string form to its button; anything other than R, G or B falls through to
	 * btn_y.
	 */
	private TextureButton getBtnColor(String pv_colorName) {
		return pv_colorName.equals("R") ? btn_r
				: pv_colorName.equals("G") ? btn_g : pv_colorName.equals("B") ? btn_b : btn_y;
	}

	/**
	 * Handle steps of function select2
	 */
	private void handleSelect2() {
		// The count after the increment picks which player slot receives the current face and
		// color: the first confirmation fills P1, the second P2.
		mv_selectCount++;
		switch (mv_selectCount) {
			case 1: {
				// Stores the face number at the current index, not the index itself.
				P1_FACE = mv_allFaces.get(mv_currentFace);
				P1_COLOR = mv_currentColor;
				break;
			}
	
			case 2: {
				P2_FACE = mv_allFaces.get(mv_currentFace);
				P2_COLOR = mv_currentColor;
				break;
			}
	
			case 3: {
				P3_FACE = mv_allFaces.get(mv_currentFace);
				P3_COLOR = mv_currentColor;
				break;
			}
	
			case 4: {
				P4_FACE = mv_allFaces.get(mv_currentFace);
				P4_COLOR = mv_currentColor;
				break;
			}
			default:
				break;
		}

		// Example with NUM_PLAYER 2: the first OK stores P1 and stays here with seven faces and
		// three colors, and the second makes the count 2 and opens Select3Screen. With NUM_PLAYER
		// 1 the first OK already leaves.
		if (mv_selectCount == NUM_PLAYER) {
			mv_game.setScreen(new Select3Screen(mv_game));
		} else {
			// Update label, all faces and current color (previous)
			switch (mv_selectCount) {
			// The count here is the player just stored, so the label names the next one.
			case 1: {
				mv_label = "Chọn nhân vật của người chơi 2";
				break;
			}

			case 2: {
				mv_label = "Chọn nhân vật của người chơi 3";
				break;
			}

			case 3: {
				mv_label = "Chọn nhân vật của người chơi 4";
				break;
			}
			default:
				break;
			}

			// get returns an Integer, so this calls remove(Object) and deletes the face by value
			// rather than by index; since the faces are distinct, the same entry goes either way.
			mv_allFaces.remove(mv_allFaces.get(mv_currentFace));
			// The next player starts at the first remaining face.
			mv_currentFace = 0;
			mv_allColors.remove(mv_currentColor);
			// The first remaining color becomes the new default, so after red is taken green is
			// preselected.
			mv_currentColor = mv_allColors.get(0);

			// Marks the new default color as selected and every other button as pressed, keeping
			// the buttons in step with mv_currentColor.
			pressDownAllColorButtons(getBtnColor(mv_allColors.get(0).toString()));

			// Set delay to false (can handle touch now)
			mv_isDelay = false;
		}
	}

	/**
	 * Draw person & shirt when player select diffent faces or colors
	 */
	private void drawPersonAndShirt() {
		// Reads the face number at the current index and takes the first frame of that face's
		// player animation, plus the shirt region for the color.
		int v_face = mv_allFaces.get(mv_currentFace);
		switch (v_face) {
		case 1: {
			mv_person.setRegion(AssetLoader.a_player1.get(0));
			// Blue also lands in default and gets the yellow region, but the shirt is skipped for
			// blue below, so only Y shows it.
			switch (mv_currentColor) {
			case R: {
				mv_shirt.setRegion(AssetLoader.t_shirt1_red);
				break;
			}
			case G: {
				mv_shirt.setRegion(AssetLoader.t_shirt1_green);
				break;
			}
			default: {
				mv_shirt.setRegion(AssetLoader.t_shirt1_yellow);
				break;
			}
			}
			break;
		}

		case 2: {
			mv_person.setRegion(AssetLoader.a_player2.get(0));
			switch (mv_currentColor) {
			case R: {
				mv_shirt.setRegion(AssetLoader.t_shirt2_red);
				break;
			}
			case G: {
				mv_shirt.setRegion(AssetLoader.t_shirt2_green);
				break;
			}
			default: {
				mv_shirt.setRegion(AssetLoader.t_shirt2_yellow);
				break;
			}
			}
			break;
		}

		case 3: {
			mv_person.setRegion(AssetLoader.a_player3.get(0));
			switch (mv_currentColor) {
			case R: {
				mv_shirt.setRegion(AssetLoader.t_shirt3_red);
				break;
			}
			case G: {
				mv_shirt.setRegion(AssetLoader.t_shirt3_green);
				break;
			}
			default: {
				mv_shirt.setRegion(AssetLoader.t_shirt3_yellow);
				break;
			}
			}
			break;
		}

		case 4: {
			mv_person.setRegion(AssetLoader.a_player4.get(0));
			switch (mv_currentColor) {
			case R: {
				mv_shirt.setRegion(AssetLoader.t_shirt4_red);
				break;
			}
			case G: {
				mv_shirt.setRegion(AssetLoader.t_shirt4_green);
				break;
			}
			default: {
				mv_shirt.setRegion(AssetLoader.t_shirt4_yellow);
				break;
			}
			}
			break;
		}

		case 5: {
			mv_person.setRegion(AssetLoader.a_player5.get(0));
			switch (mv_currentColor) {
			case R: {
				mv_shirt.setRegion(AssetLoader.t_shirt5_red);
				break;
			}
			case G: {
				mv_shirt.setRegion(AssetLoader.t_shirt5_green);
				break;
			}
			default: {
				mv_shirt.setRegion(AssetLoader.t_shirt5_yellow);
				break;
			}
			}
			break;
		}

		case 6: {
			mv_person.setRegion(AssetLoader.a_player6.get(0));
			switch (mv_currentColor) {
			case R: {
				mv_shirt.setRegion(AssetLoader.t_shirt6_red);
				break;
			}
			case G: {
				mv_shirt.setRegion(AssetLoader.t_shirt6_green);
				break;
			}
			default: {
				mv_shirt.setRegion(AssetLoader.t_shirt6_yellow);
				break;
			}
			}
			break;
		}

		case 7: {
			mv_person.setRegion(AssetLoader.a_player7.get(0));
			switch (mv_currentColor) {
			case R: {
				mv_shirt.setRegion(AssetLoader.t_shirt7_red);
				break;
			}
			case G: {
				mv_shirt.setRegion(AssetLoader.t_shirt7_green);
				break;
			}
			default: {
				mv_shirt.setRegion(AssetLoader.t_shirt7_yellow);
				break;
			}
			}
			break;
		}

		case 8: {
			mv_person.setRegion(AssetLoader.a_player8.get(0));
			switch (mv_currentColor) {
			case R: {
				mv_shirt.setRegion(AssetLoader.t_shirt8_red);
				break;
			}
			case G: {
				mv_shirt.setRegion(AssetLoader.t_shirt8_green);
				break;
			}
			default: {
				mv_shirt.setRegion(AssetLoader.t_shirt8_yellow);
				break;
			}
			}
			break;
		}
		default:
			break;
		}

		// Sizing the sprite to its region keeps it at native pixel size; it is then centred on x =
		// 0 with its bottom at the layout's y, which is -140 + 119 = -21 at height 480.
		mv_person.setSize(mv_person.getRegionWidth(), mv_person.getRegionHeight());
		if (VIRTUAL_HEIGHT == 480) {
			mv_person.setPosition(-mv_person.getRegionWidth() / 2, -140 + 119);
		} else if (VIRTUAL_HEIGHT == 720) {
			mv_person.setPosition(-mv_person.getRegionWidth() / 2, -211 + 179);
		} else if (VIRTUAL_HEIGHT == 1080) {
			mv_person.setPosition(-mv_person.getRegionWidth() / 2, -316 + 269);
		} else if (VIRTUAL_HEIGHT == 768) {
			mv_person.setPosition(-mv_person.getRegionWidth() / 2, -183 + 160);
		} else {
			mv_person.setPosition(-mv_person.getRegionWidth() / 2, -364 + 318);
		}

		mv_person.draw(mv_batch);
		// Blue uses the person sprite as is, without a shirt overlay
		if (mv_currentColor != ColorName.B) {
			// Uses the same position as the person so the shirt lines up over the body.
			mv_shirt.setSize(mv_shirt.getRegionWidth(), mv_shirt.getRegionHeight());
			if (VIRTUAL_HEIGHT == 480) {
				mv_shirt.setPosition(-mv_shirt.getRegionWidth() / 2, -140 + 119);
			} else if (VIRTUAL_HEIGHT == 720) {
				mv_shirt.setPosition(-mv_shirt.getRegionWidth() / 2, -211 + 179);
			} else if (VIRTUAL_HEIGHT == 1080) {
				mv_shirt.setPosition(-mv_shirt.getRegionWidth() / 2, -316 + 269);
			} else if (VIRTUAL_HEIGHT == 768) {
				mv_shirt.setPosition(-mv_shirt.getRegionWidth() / 2, -183 + 160);
			} else {
				mv_shirt.setPosition(-mv_shirt.getRegionWidth() / 2, -364 + 318);
			}
			mv_shirt.draw(mv_batch);
		}
	}

	/**
	 * Draw background
	 */
	private void drawBackground() {
		// Draw background
		mv_batch.disableBlending();
		// Drawn with blending off since it is an opaque full-screen image; its lower-left corner
		// is negative because the camera is centred on 0,0.
		if (VIRTUAL_HEIGHT == 480) {
			mv_batch.draw(t_background, -427, -300);
		} else if (VIRTUAL_HEIGHT == 720) {
			mv_batch.draw(t_background, -640, -450);
		} else if (VIRTUAL_HEIGHT == 1080) {
			mv_batch.draw(t_background, -960, -675);
		} else if (VIRTUAL_HEIGHT == 768) {
			mv_batch.draw(t_background, -512, -384);
		} else {
			mv_batch.draw(t_background, -1024, -768);
		}
		// Re-enabled before the label, line, sprites and buttons, which rely on alpha.
		mv_batch.enableBlending();
	}

	@Override
	public void resize(int width, int height)
	{
		// Ignores the width and height arguments and reads the current window size from
		// Gdx.graphics; recentring keeps the layout's origin at the screen centre.
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder
				.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		mv_camera.setVirtualViewport(v_virtualViewport);
		mv_camera.updateViewport();
		mv_camera.position.set(0, 0, 0);
	}

	@Override
	public void show() {
		// The camera is built before initItems, and both must exist before render or resize uses
		// them.
		setupCameraWithVirtualViewport();
		initItems();
	}

	/**
	 * Init some items in this scene
	 */
	private void initItems() {
		// A lone player is addressed directly; otherwise the label starts at player 1 and
		// handleSelect2 moves it on.
		if (NUM_PLAYER == 1) {
			mv_label = "Chọn nhân vật của bạn";
		} else {
			mv_label = "Chọn nhân vật của người chơi 1";
		}

		mv_line = new Sprite();
		mv_line.setRegion(rect_white);

		mv_person = new Sprite();
		mv_shirt = new Sprite();

		if (VIRTUAL_HEIGHT == 480) {
			// Each branch sizes a thin white bar from rect_white and places OK, previous and next
			// for its resolution, with previous and next on either side of the person.
			mv_line.setBounds(-233, -129, 466, 1);

			btn_r = new TextureButton(0, 0, a_btn_r, false);
			btn_g = new TextureButton(0, 0, a_btn_g, false);
			btn_b = new TextureButton(0, 0, a_btn_b, false);
			btn_y = new TextureButton(0, 0, a_btn_y, false);
			btn_ok = new TextureButton(-76, -214, a_btn_ok, true);
			btn_prev = new TextureButton(-127, 18, a_btn_prev, true);
			btn_next = new TextureButton(86, 18, a_btn_next, true);

		} else if (VIRTUAL_HEIGHT == 720) {

			mv_line.setBounds(-350, -194, 699, 2);

			btn_r = new TextureButton(0, 0, a_btn_r, false);
			btn_g = new TextureButton(0, 0, a_btn_g, false);
			btn_b = new TextureButton(0, 0, a_btn_b, false);
			btn_y = new TextureButton(0, 0, a_btn_y, false);
			btn_ok = new TextureButton(-114, -321, a_btn_ok, true);
			btn_prev = new TextureButton(-191, 27, a_btn_prev, true);
			btn_next = new TextureButton(129, 27, a_btn_next, true);

		} else if (VIRTUAL_HEIGHT == 1080) {

			mv_line.setBounds(-524, -290, 1049, 2);

			btn_r = new TextureButton(0, 0, a_btn_r, false);
			btn_g = new TextureButton(0, 0, a_btn_g, false);
			btn_b = new TextureButton(0, 0, a_btn_b, false);
			btn_y = new TextureButton(0, 0, a_btn_y, false);
			btn_ok = new TextureButton(-171, -482, a_btn_ok, true);
			btn_prev = new TextureButton(-286, 41, a_btn_prev, true);
			btn_next = new TextureButton(194, 41, a_btn_next, true);

		} else if (VIRTUAL_HEIGHT == 768) {

			mv_line.setSize(699f, 2f);
			mv_line.setPosition(-350f, -164f);

			btn_r = new TextureButton(0, 0, a_btn_r, false);
			btn_g = new TextureButton(0, 0, a_btn_g, false);
			btn_b = new TextureButton(0, 0, a_btn_b, false);
			btn_y = new TextureButton(0, 0, a_btn_y, false);
			btn_ok = new TextureButton(-114, -291, a_btn_ok, true);
			btn_prev = new TextureButton(-191, 32, a_btn_prev, true);
			btn_next = new TextureButton(129, 32, a_btn_next, true);

		} else {
			mv_line.setSize(1398, 4);
			// Dividing -656f by 2 puts the line at y = -328 for the fallback layout.
			mv_line.setPosition(-700f, -656f / 2);

			btn_r = new TextureButton(0, 0, a_btn_r, false);
			btn_g = new TextureButton(0, 0, a_btn_g, false);
			btn_b = new TextureButton(0, 0, a_btn_b, false);
			btn_y = new TextureButton(0, 0, a_btn_y, false);
			btn_ok = new TextureButton(-229, -582, a_btn_ok, true);
			btn_prev = new TextureButton(-382, 64, a_btn_prev, true);
			btn_next = new TextureButton(258, 64, a_btn_next, true);
		}

		// Add color button to arraylist
		btn_r.setPressed(false);
		// Only red starts unpressed, marking it as the selected color to match mv_currentColor.
		btn_g.setPressed(true);
		btn_b.setPressed(true);
		btn_y.setPressed(true);
		mv_colorButtons = new ArrayList<TextureButton>();
		mv_colorButtons.add(btn_r);
		mv_colorButtons.add(btn_g);
		mv_colorButtons.add(btn_b);
		mv_colorButtons.add(btn_y);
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
		// Only the batch is created by this screen; textures, fonts and sounds come from
		// AssetLoader.
		mv_batch.dispose();
	}

	/**
	 * Handle touch
	 * 
	 * @return always false
	 */
	private boolean handleTouch() {
		// While a confirmation is pending every tap is ignored.
		if (!mv_isDelay) {
			if (Gdx.input.justTouched()) {
				// unproject turns window pixels, whose y runs downward, into the virtual
				// coordinates the buttons are placed in.
				mv_touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
				mv_camera.unproject(mv_touchPos);

				// Only the first matching button acts per tap, checked in the order next,
				// previous, OK, then colors.
				if (btn_next.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
					AssetLoader.s_btn_click.play(VOLUME);
					mv_currentFace++;
					// Wraps around the remaining faces: with eight left, next from index 7 goes to
					// 0 and previous from 0 goes to 7.
					if (mv_currentFace >= mv_allFaces.size()) {
						mv_currentFace = 0;
					}
				} else if (btn_prev.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
					AssetLoader.s_btn_click.play(VOLUME);
					mv_currentFace--;
					if (mv_currentFace < 0) {
						mv_currentFace = mv_allFaces.size() - 1;
					}
				} else if (btn_ok.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
					AssetLoader.s_btn_click.play(VOLUME);
					// The pick isn't applied here; it waits for the timer that render checks.
					mv_timer.init(0.1f);
					mv_isDelay = true;
				} else {
					// Only colors still free are tested, so the buttons of taken colors, which are
					// not drawn, can't be hit.
					for (int i = 0; i < mv_allColors.size(); i++) {
						ColorName v_color = mv_allColors.get(i);
						TextureButton v_btnColor = getBtnColor(v_color.toString());
						if (v_btnColor.isClicked((int) mv_touchPos.x, (int) mv_touchPos.y)) {
							AssetLoader.s_btn_click.play(VOLUME);
							// A pressed button is an unselected one, so tapping the already
							// selected color plays the sound but changes nothing.
							if (v_btnColor.isPressed()) {
								pressDownAllColorButtons(v_btnColor);
								mv_currentColor = v_color;
							}
							break;
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Press down all buttons color and up except pv_exceptButton
	 * 
	 * @param pv_exceptButton
	 */
	private void pressDownAllColorButtons(TextureButton pv_exceptButton) {
		// Compares by reference, so the excepted button is skipped and then set unpressed; buttons
		// of taken colors are pressed too, though they are not drawn.
		for (int i = 0; i < mv_colorButtons.size(); i++) {
			if (mv_colorButtons.get(i) != pv_exceptButton) {
				mv_colorButtons.get(i).setPressed(true);
			}
		}
		pv_exceptButton.setPressed(false);
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		// The Android back key and the B key both return to Select1Screen, and the event is still
		// reported as unhandled.
		switch (keycode) {
		case Keys.BACK:
			mv_game.setScreen(new Select1Screen(mv_game));
			break;
		case Keys.B:
			mv_game.setScreen(new Select1Screen(mv_game));
			break;
		default:
			break;
		}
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
	
	/**
	 * Setup some stuffs about camera and viewport before begin
	 */
	private void setupCameraWithVirtualViewport() 
	{
		// Builds a landscape viewport from the current window size; the camera starts at the
		// origin so the layouts can use negative coordinates.
		mv_multipleVirtualViewportBuilder = ViewportHelper
				.getViewport(2);
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder
				.getVirtualViewportForLandscape(Gdx.graphics.getWidth(),
						Gdx.graphics.getHeight());
		mv_camera = new Camera(v_virtualViewport);
		mv_camera.position.set(0, 0, 0);
	}
}
