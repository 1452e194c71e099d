/*
 * Lets the user pick how many human players (1 to 4) and computer players (0 to 3) take part,
 * stores the choice in GameConfig.NUM_PLAYER and GameConfig.NUM_COMPUTER, and then moves on to
 * Select2Screen. show builds a camera centred on (0,0) and lays out nine TextureButtons whose
 * coordinates depend on GameConfig.VIRTUAL_HEIGHT. render then runs once per frame: it advances
 * the timer, polls touches through handleTouch, and draws the background, the labels, a divider
 * line and the buttons. In each row the button with pressed == false is the selected one.
 * handleTouch adjusts the other row whenever one row changes, so the two counts stay a valid pair.
 * The Back key or B returns to MenuScreen.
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
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.framework.objects.TextureButton;
import com.rennorio.framework.utils.Timer;
import com.rennorio.framework.utils.ViewportHelper;
import com.rennorio.framework.viewport.Camera;
import com.rennorio.framework.viewport.VirtualViewport;
import com.rennorio.framework.viewport.VirtualViewportCreator;

import java.util.ArrayList;

/**
 * Acts as both the screen and its own input processor. Touches are polled in render rather than
 * received through the InputProcessor callbacks; only keyUp does real work.
 */
public class Select1Screen extends AbstractScreen implements InputProcessor {
    /**
     * Created in show and rebuilt in resize; render, resize and handleTouch all assume show has
     * already run.
     */
    private Camera mv_camera;
    /**
     * Kept so that resize can compute a new virtual viewport for the new window size with the same
     * builder.
     */
    private VirtualViewportCreator mv_multipleVirtualViewportBuilder;
    /**
     * Thin white bar drawn between the computer row and the OK button; its bounds are set per
     * virtual height in initItems.
     */
    private Sprite mv_line;
    /**
     * A single vector reused on every touch, so unprojecting a touch does not allocate each frame.
     */
    private Vector3 mv_touchPos = new Vector3();
    private SpriteBatch mv_batch = new SpriteBatch();
    /**
     * Idle until the OK button starts it; once it reports finished, render switches to
     * Select2Screen.
     */
    private Timer mv_timer;

    /**
     * The player buttons stand for 1 to 4 humans and the com buttons for 0 to 3 computers. A
     * button with pressed == false is the selected one in its row.
     */
    private TextureButton btn_player_1, btn_player_2, btn_player_3, btn_player_4, btn_com_0, btn_com_1, btn_com_2, btn_com_3, btn_ok;
    /**
     * The same buttons grouped by row, so pressDownAllPlayerButtons and pressDownAllComButtons can
     * loop over a whole row.
     */
    private ArrayList<TextureButton> mv_playerButtons, mv_comButtons;

    public Select1Screen(MyGame pv_game) {
        super(pv_game);
        // Routes key events to this screen. Back is caught so that keyUp can return to the menu
        // instead of the platform closing the app.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
        mv_timer = new Timer();
        // Turns on ads as soon as the screen is constructed, before show runs.
        mv_game.getGoogleServices().showAds(true);
    }

    /**
     * Per frame: timer, then input, then clear, then draw. Calling handleTouch before drawing
     * means a selection change appears in the same frame. After setScreen the rest of this frame
     * still draws with the old state.
     */
    @Override
    public void render(float pv_deltaTime) {
        mv_timer.update(pv_deltaTime);
        // Only true after the OK button has called init(0.1f), so the switch to Select2Screen
        // happens in a later frame, 0.1 s after OK was tapped.
        if (mv_timer.isFinish()) {
            mv_game.setScreen(new Select2Screen(mv_game));
        }
        handleTouch();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        mv_camera.update();
        // The batch uses camera coordinates, so every draw position in this class is relative to
        // the screen centre at (0,0).
        mv_batch.setProjectionMatrix(mv_camera.combined);
        mv_batch.begin();

        drawBackground();
        drawLabels();
        // The background is drawn before the labels and line, and those before the buttons, so
        // each layer paints over the one before it.
        mv_line.draw(mv_batch);

        btn_player_1.render(mv_batch, 0);
        btn_player_2.render(mv_batch, 0);
        btn_player_3.render(mv_batch, 0);
        btn_player_4.render(mv_batch, 0);
        btn_com_0.render(mv_batch, 0);
        btn_com_1.render(mv_batch, 0);
        btn_com_2.render(mv_batch, 0);
        btn_com_3.render(mv_batch, 0);
        // Only the OK button receives the elapsed time, converted from seconds to milliseconds (a
        // 0.016 s frame gives 16). Every other button is passed 0.
        btn_ok.render(mv_batch, 1000 * pv_deltaTime);

        mv_batch.end();
    }

    /**
     * Draws two label bars, each with centred text: the upper one asks for the number of human
     * players and the lower one for the number of computers. Only the y values change with
     * VIRTUAL_HEIGHT. Any height other than 480, 720, 1080 or 768 falls through to the last
     * branch.
     */
    private void drawLabels() {
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // Subtracting half the region width (integer division) centres the bar on x = 0. For
            // example, a 400-pixel region starts at -200.
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 122);
            // The text box starts at -VIRTUAL_WIDTH/2 and spans the full virtual width with
            // Align.center and wrapping on, so the text is centred horizontally on the screen.
            AssetLoader.f_label.draw(mv_batch, "Chọn số lượng người chơi", -GameConfig.VIRTUAL_WIDTH / 2, 167, GameConfig.VIRTUAL_WIDTH, Align.center, true);
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -30);
            AssetLoader.f_label.draw(mv_batch, "Chọn số lượng máy chơi", -GameConfig.VIRTUAL_WIDTH / 2, 15, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        } else
            if (GameConfig.VIRTUAL_HEIGHT == 720) {
                mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 183);
                AssetLoader.f_label.draw(mv_batch, "Chọn số lượng người chơi", -GameConfig.VIRTUAL_WIDTH / 2, 251, GameConfig.VIRTUAL_WIDTH, Align.center, true);
                mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -45);
                AssetLoader.f_label.draw(mv_batch, "Chọn số lượng máy chơi", -GameConfig.VIRTUAL_WIDTH / 2, 23, GameConfig.VIRTUAL_WIDTH, Align.center, true);
            } else
                if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                    mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 275);
                    AssetLoader.f_label.draw(mv_batch, "Chọn số lượng người chơi", -GameConfig.VIRTUAL_WIDTH / 2, 376, GameConfig.VIRTUAL_WIDTH, Align.center, true);
                    mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -68);
                    AssetLoader.f_label.draw(mv_batch, "Chọn số lượng máy chơi", -GameConfig.VIRTUAL_WIDTH / 2, 34, GameConfig.VIRTUAL_WIDTH, Align.center, true);
                } else
                    if (GameConfig.VIRTUAL_HEIGHT == 768) {
                        mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 183);
                        AssetLoader.f_label.draw(mv_batch, "Chọn số lượng người chơi", -GameConfig.VIRTUAL_WIDTH / 2, 251, GameConfig.VIRTUAL_WIDTH, Align.center, true);
                        mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -29);
                        AssetLoader.f_label.draw(mv_batch, "Chọn số lượng máy chơi", -GameConfig.VIRTUAL_WIDTH / 2, 39, GameConfig.VIRTUAL_WIDTH, Align.center, true);
                    } else {
                        mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 366);
                        AssetLoader.f_label.draw(mv_batch, "Chọn số lượng người chơi", -GameConfig.VIRTUAL_WIDTH / 2, 502, GameConfig.VIRTUAL_WIDTH, Align.center, true);
                        mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -58);
                        AssetLoader.f_label.draw(mv_batch, "Chọn số lượng máy chơi", -GameConfig.VIRTUAL_WIDTH / 2, 78, GameConfig.VIRTUAL_WIDTH, Align.center, true);
                    }
    }

    /**
     * Draws the background image. Its lower-left corner sits at negative offsets chosen per
     * virtual height, because the camera is centred on the origin.
     */
    private void drawBackground() {
        // Blending is off for the opaque background and is turned back on before returning,
        // because the labels and buttons drawn afterwards in the same batch need it.
        mv_batch.disableBlending();
        // render background
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            mv_batch.draw(AssetLoader.t_background, -427, -300);
        } else
            if (GameConfig.VIRTUAL_HEIGHT == 720) {
                mv_batch.draw(AssetLoader.t_background, -640, -450);
            } else
                if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                    mv_batch.draw(AssetLoader.t_background, -960, -675);
                } else
                    if (GameConfig.VIRTUAL_HEIGHT == 768) {
                        mv_batch.draw(AssetLoader.t_background, -512, -384);
                    } else {
                        // Any height not matched above uses these offsets, the same fallback that
                        // drawLabels and initItems use.
                        mv_batch.draw(AssetLoader.t_background, -1024, -768);
                    }

        mv_batch.enableBlending();
    }

    /**
     * Builds the camera from the landscape virtual viewport that matches the current window size.
     * The camera is centred on (0,0), which is why all layout coordinates are symmetric around
     * zero.
     */
    private void setupCameraWithVirtualViewport() {
        VirtualViewport v_virtualViewport;
        mv_multipleVirtualViewportBuilder = ViewportHelper.getViewport(2);
        v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        mv_camera = new Camera(v_virtualViewport);
        mv_camera.position.set(0, 0, 0);
    }

    @Override
    public void resize(int pv_width, int pv_height) {
        VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        mv_camera.setVirtualViewport(v_virtualViewport);
        mv_camera.updateViewport();
        // The position is reset after the viewport update so that the origin stays at the screen
        // centre after a resize.
        mv_camera.position.set(0, 0, 0);
    }

    @Override
    public void show() {
        setupCameraWithVirtualViewport();
        initItems();
        GameConfig.NUM_PLAYER = 1;
        GameConfig.NUM_COMPUTER = 1;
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
        mv_batch.dispose();
    }

    /**
     * Builds the divider line and the nine buttons for the current virtual height. The x positions
     * are shared by both rows, so each player button sits above the com button in the same column.
     * For example, at height 480 the columns are -280, -125, 30 and 185 (155 apart), with y = 46
     * for players and -105 for computers. A player button uses the asset with the same suffix as
     * the count it sets (a_btn1 to a_btn4), and a computer button uses a_btn0 to a_btn3 in the
     * same way.
     */
    private void initItems() {
        mv_line = new Sprite();
        mv_line.setRegion(AssetLoader.rect_white);
        // Each height has its own hand-placed coordinates. Adding a new height means adding a
        // branch here and in drawLabels and drawBackground; otherwise the final else layout is
        // used.
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            mv_line.setBounds(-233, -129, 466, 1);
            btn_player_1 = new TextureButton(-280, 46, AssetLoader.a_btn1, false);
            btn_player_2 = new TextureButton(-125, 46, AssetLoader.a_btn2, false);
            btn_player_3 = new TextureButton(30, 46, AssetLoader.a_btn3, false);
            btn_player_4 = new TextureButton(185, 46, AssetLoader.a_btn4, false);
            btn_com_0 = new TextureButton(-280, -105, AssetLoader.a_btn0, false);
            btn_com_1 = new TextureButton(-125, -105, AssetLoader.a_btn1, false);
            btn_com_2 = new TextureButton(30, -105, AssetLoader.a_btn2, false);
            btn_com_3 = new TextureButton(185, -105, AssetLoader.a_btn3, false);
            // Only OK is created with true as the last argument; it is also the only button that
            // render gives a non-zero time.
            btn_ok = new TextureButton(-76, -214, AssetLoader.a_btn_ok, true);
        } else
            if (GameConfig.VIRTUAL_HEIGHT == 720) {
                mv_line.setBounds(-350, -194, 699, 2);
                btn_player_1 = new TextureButton(-420, 69, AssetLoader.a_btn1, false);
                btn_player_2 = new TextureButton(-188, 69, AssetLoader.a_btn2, false);
                btn_player_3 = new TextureButton(45, 69, AssetLoader.a_btn3, false);
                btn_player_4 = new TextureButton(278, 69, AssetLoader.a_btn4, false);
                btn_com_0 = new TextureButton(-420, -158, AssetLoader.a_btn0, false);
                btn_com_1 = new TextureButton(-188, -158, AssetLoader.a_btn1, false);
                btn_com_2 = new TextureButton(45, -158, AssetLoader.a_btn2, false);
                btn_com_3 = new TextureButton(278, -158, AssetLoader.a_btn3, false);
                btn_ok = new TextureButton(-114, -321, AssetLoader.a_btn_ok, true);
            } else
                if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                    mv_line.setBounds(-524, -290, 1049, 2);
                    btn_player_1 = new TextureButton(-630, 104, AssetLoader.a_btn1, false);
                    btn_player_2 = new TextureButton(-281, 104, AssetLoader.a_btn2, false);
                    btn_player_3 = new TextureButton(68, 104, AssetLoader.a_btn3, false);
                    btn_player_4 = new TextureButton(416, 104, AssetLoader.a_btn4, false);
                    btn_com_0 = new TextureButton(-630, -236, AssetLoader.a_btn0, false);
                    btn_com_1 = new TextureButton(-281, -236, AssetLoader.a_btn1, false);
                    btn_com_2 = new TextureButton(68, -236, AssetLoader.a_btn2, false);
                    btn_com_3 = new TextureButton(416, -236, AssetLoader.a_btn3, false);
                    btn_ok = new TextureButton(-171, -482, AssetLoader.a_btn_ok, true);
                } else
                    if (GameConfig.VIRTUAL_HEIGHT == 768) {
                        mv_line.setBounds(-350, -164, 699, 2);
                        btn_player_1 = new TextureButton(-420, 78, AssetLoader.a_btn1, false);
                        btn_player_2 = new TextureButton(-188, 78, AssetLoader.a_btn2, false);
                        btn_player_3 = new TextureButton(45, 78, AssetLoader.a_btn3, false);
                        btn_player_4 = new TextureButton(278, 78, AssetLoader.a_btn4, false);
                        btn_com_0 = new TextureButton(-420, -135, AssetLoader.a_btn0, false);
                        btn_com_1 = new TextureButton(-188, -135, AssetLoader.a_btn1, false);
                        btn_com_2 = new TextureButton(45, -135, AssetLoader.a_btn2, false);
                        btn_com_3 = new TextureButton(278, -135, AssetLoader.a_btn3, false);
                        btn_ok = new TextureButton(-114, -291, AssetLoader.a_btn_ok, true);
                    } else {
                        mv_line.setBounds(-700, -328, 1398, 4);
                        btn_player_1 = new TextureButton(-841, 156, AssetLoader.a_btn1, false);
                        btn_player_2 = new TextureButton(-377, 156, AssetLoader.a_btn2, false);
                        btn_player_3 = new TextureButton(89, 156, AssetLoader.a_btn3, false);
                        btn_player_4 = new TextureButton(555, 156, AssetLoader.a_btn4, false);
                        btn_com_0 = new TextureButton(-841, -270, AssetLoader.a_btn0, false);
                        btn_com_1 = new TextureButton(-377, -270, AssetLoader.a_btn1, false);
                        btn_com_2 = new TextureButton(89, -270, AssetLoader.a_btn2, false);
                        btn_com_3 = new TextureButton(555, -270, AssetLoader.a_btn3, false);
                        btn_ok = new TextureButton(-229, -582, AssetLoader.a_btn_ok, true);
                    }
        // The starting selection is player_1 and com_1, each left unpressed with the rest of its
        // row pressed. This matches the 1 and 1 that show writes into GameConfig.
        btn_player_1.setPressed(false);
        btn_player_2.setPressed(true);
        btn_player_3.setPressed(true);
        btn_player_4.setPressed(true);
        btn_com_0.setPressed(true);
        btn_com_1.setPressed(false);
        btn_com_2.setPressed(true);
        btn_com_3.setPressed(true);

        // The lists must follow the order of the rows, since the press-down helpers pick out the
        // selected button by identity from them.
        mv_playerButtons = new ArrayList<TextureButton>();
        mv_comButtons = new ArrayList<TextureButton>();

        mv_playerButtons.add(btn_player_1);
        mv_playerButtons.add(btn_player_2);
        mv_playerButtons.add(btn_player_3);
        mv_playerButtons.add(btn_player_4);

        mv_comButtons.add(btn_com_0);
        mv_comButtons.add(btn_com_1);
        mv_comButtons.add(btn_com_2);
        mv_comButtons.add(btn_com_3);

    }

    /**
     * Handles at most one button per new touch; the if/else chain stops at the first button that
     * claims the point, with OK checked first. A touch on a count button plays the click sound and
     * changes that row's selection. Where needed it also changes the other row so the human and
     * computer totals add up to between 2 and 4. The branch taken depends on isPressed as read
     * after isTouchDown. Every path returns false.
     */
    private boolean handleTouch() {
        if (Gdx.input.justTouched()) {
            mv_touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts window pixels, whose y axis points down, into centred camera coordinates.
            // The point is then truncated to ints for the hit tests.
            mv_camera.unproject(mv_touchPos);
            if (btn_ok.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // Does not change screens here. It only starts the timer, and render performs the
                // switch once the timer finishes.
                mv_timer.init(0.1f);
            } else
                if (btn_player_1.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                    AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                    // The cases depend on the selected computer count. With 0, 1 or 2 computers
                    // the player count becomes 4, 3 or 2, which always gives 4 in total. With 3
                    // computers both counts become 2.
                    if (btn_player_1.isPressed()) {
                        if (!btn_com_0.isPressed()) {
                            pressDownAllPlayerButtons(btn_player_4);
                            GameConfig.NUM_PLAYER = 4;
                        } else
                            if (!btn_com_1.isPressed()) {
                                pressDownAllPlayerButtons(btn_player_3);
                                GameConfig.NUM_PLAYER = 3;
                            } else
                                if (!btn_com_2.isPressed()) {
                                    pressDownAllPlayerButtons(btn_player_2);
                                    GameConfig.NUM_PLAYER = 2;
                                } else
                                    if (!btn_com_3.isPressed()) {
                                        pressDownAllPlayerButtons(btn_player_2);
                                        GameConfig.NUM_PLAYER = 2;
                                        pressDownAllComButtons(btn_com_2);
                                        GameConfig.NUM_COMPUTER = 2;
                                    }
                    } else {
                        GameConfig.NUM_PLAYER = 1;
                        pressDownAllPlayerButtons(btn_player_1);
                        if (!btn_com_0.isPressed()) {
                            pressDownAllComButtons(btn_com_3);
                            GameConfig.NUM_COMPUTER = 3;
                        }
                    }

                } else
                    if (btn_player_2.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                        AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                        // With 0 or 1 computers selected (com_2 and com_3 both pressed), the
                        // player count becomes 4 or 3. With 2 or 3 computers it drops to 1, which
                        // gives a total of 3 or 4.
                        if (btn_player_2.isPressed()) {
                            if (btn_com_3.isPressed() && btn_com_2.isPressed()) {
                                if (!btn_com_1.isPressed()) {
                                    pressDownAllPlayerButtons(btn_player_3);
                                    GameConfig.NUM_PLAYER = 3;
                                } else
                                    if (!btn_com_0.isPressed()) {
                                        pressDownAllPlayerButtons(btn_player_4);
                                        GameConfig.NUM_PLAYER = 4;
                                    }
                            } else {
                                pressDownAllPlayerButtons(btn_player_1);
                                GameConfig.NUM_PLAYER = 1;
                            }

                        } else {
                            // Two players with three computers would make 5, so the computer count
                            // drops to 2 and the total becomes 4.
                            GameConfig.NUM_PLAYER = 2;
                            pressDownAllPlayerButtons(btn_player_2);
                            if (!btn_com_3.isPressed()) {
                                pressDownAllComButtons(btn_com_2);
                                GameConfig.NUM_COMPUTER = 2;
                            }

                        }
                    } else
                        if (btn_player_3.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                            AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                            // With 0 or 2 computers (com_1 and com_3 both pressed), the player
                            // count becomes 4 or 2. With 1 or 3 computers it becomes 1, for a
                            // total of 2 or 4.
                            if (btn_player_3.isPressed()) {
                                if (btn_com_3.isPressed() && btn_com_1.isPressed()) {
                                    if (!btn_com_2.isPressed()) {
                                        pressDownAllPlayerButtons(btn_player_2);
                                        GameConfig.NUM_PLAYER = 2;
                                    } else
                                        if (!btn_com_0.isPressed()) {
                                            pressDownAllPlayerButtons(btn_player_4);
                                            GameConfig.NUM_PLAYER = 4;
                                        }
                                } else {
                                    pressDownAllPlayerButtons(btn_player_1);
                                    GameConfig.NUM_PLAYER = 1;
                                }
                            } else {
                                GameConfig.NUM_PLAYER = 3;
                                pressDownAllPlayerButtons(btn_player_3);
                                // Three players with 2 or 3 computers would exceed 4, so the
                                // computer count is cut to 1. With 0 or 1 computers the total is
                                // already 3 or 4.
                                if (!btn_com_3.isPressed() || !btn_com_2.isPressed()) {
                                    pressDownAllComButtons(btn_com_1);
                                    GameConfig.NUM_COMPUTER = 1;
                                }
                            }
                        } else
                            if (btn_player_4.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                                // With 3 computers the player count becomes 1 (total 4). With 1
                                // computer it becomes 3 (total 4). With 0 or 2 computers it
                                // becomes 2 (total 2 or 4).
                                if (btn_player_4.isPressed()) {
                                    if (!btn_com_3.isPressed()) {
                                        pressDownAllPlayerButtons(btn_player_1);
                                        GameConfig.NUM_PLAYER = 1;
                                    } else
                                        if (btn_com_2.isPressed() && btn_com_0.isPressed()) {
                                            if (!btn_com_1.isPressed()) {
                                                pressDownAllPlayerButtons(btn_player_3);
                                                GameConfig.NUM_PLAYER = 3;
                                            }
                                        } else {
                                            pressDownAllPlayerButtons(btn_player_2);
                                            GameConfig.NUM_PLAYER = 2;
                                        }
                                } else {
                                    // Four players leave no room for computers, so the computer
                                    // count is always forced to 0.
                                    GameConfig.NUM_PLAYER = 4;
                                    pressDownAllPlayerButtons(btn_player_4);
                                    pressDownAllComButtons(btn_com_0);
                                    GameConfig.NUM_COMPUTER = 0;
                                }
                            } else
                                if (btn_com_0.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                                    AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                                    // The new computer count depends on the selected player count:
                                    // 1 player gives 3, 2 gives 2 and 3 gives 1, for a total of 4
                                    // each time. With 4 players the result is 3 computers and 1
                                    // player.
                                    if (btn_com_0.isPressed()) {
                                        if (!btn_player_1.isPressed()) {
                                            pressDownAllComButtons(btn_com_3);
                                            GameConfig.NUM_COMPUTER = 3;
                                        } else
                                            if (!btn_player_2.isPressed()) {
                                                pressDownAllComButtons(btn_com_2);
                                                GameConfig.NUM_COMPUTER = 2;
                                            } else
                                                if (!btn_player_3.isPressed()) {
                                                    pressDownAllComButtons(btn_com_1);
                                                    GameConfig.NUM_COMPUTER = 1;
                                                } else
                                                    if (!btn_player_4.isPressed()) {
                                                        pressDownAllComButtons(btn_com_3);
                                                        GameConfig.NUM_COMPUTER = 3;
                                                        pressDownAllPlayerButtons(btn_player_1);
                                                        GameConfig.NUM_PLAYER = 1;
                                                    }
                                    } else {
                                        // Zero computers with a single player would give a total
                                        // of 1, so both counts become 2 (2 + 2).
                                        GameConfig.NUM_COMPUTER = 0;
                                        pressDownAllComButtons(btn_com_0);
                                        if (!btn_player_1.isPressed()) {
                                            pressDownAllComButtons(btn_com_2);
                                            GameConfig.NUM_COMPUTER = 2;
                                            pressDownAllPlayerButtons(btn_player_2);
                                            GameConfig.NUM_PLAYER = 2;
                                        }
                                    }
                                } else
                                    if (btn_com_1.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                                        AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                                        // With 1 or 2 players the computer count becomes 3 or 2
                                        // (total 4). With 3 or 4 players it becomes 0 (total 3 or
                                        // 4).
                                        if (btn_com_1.isPressed()) {
                                            if (!btn_player_1.isPressed()) {
                                                pressDownAllComButtons(btn_com_3);
                                                GameConfig.NUM_COMPUTER = 3;
                                            } else
                                                if (!btn_player_2.isPressed()) {
                                                    pressDownAllComButtons(btn_com_2);
                                                    GameConfig.NUM_COMPUTER = 2;
                                                } else
                                                    if (!btn_player_3.isPressed() || !btn_player_4.isPressed()) {
                                                        pressDownAllComButtons(btn_com_0);
                                                        GameConfig.NUM_COMPUTER = 0;
                                                    }
                                        } else {
                                            // One computer with four players would make 5, so the
                                            // player count drops to 3.
                                            GameConfig.NUM_COMPUTER = 1;
                                            pressDownAllComButtons(btn_com_1);
                                            if (!btn_player_4.isPressed()) {
                                                pressDownAllPlayerButtons(btn_player_3);
                                                GameConfig.NUM_PLAYER = 3;
                                            }
                                        }
                                    }
                                    else
                                        if (btn_com_2.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                                            AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                                            // With 1 player the computer count becomes 3. With 3
                                            // players it becomes 1. With 2 or 4 players it becomes
                                            // 0, for a total of 2 or 4.
                                            if (btn_com_2.isPressed()) {
                                                if (!btn_player_1.isPressed()) {
                                                    pressDownAllComButtons(btn_com_3);
                                                    GameConfig.NUM_COMPUTER = 3;
                                                } else
                                                    if (btn_player_2.isPressed() && btn_player_4.isPressed()) {
                                                        if (!btn_player_3.isPressed()) {
                                                            pressDownAllComButtons(btn_com_1);
                                                            GameConfig.NUM_COMPUTER = 1;
                                                        }
                                                    } else {
                                                        pressDownAllComButtons(btn_com_0);
                                                        GameConfig.NUM_COMPUTER = 0;
                                                    }
                                            } else {
                                                GameConfig.NUM_COMPUTER = 2;
                                                pressDownAllComButtons(btn_com_2);

                                                // Two computers with 3 or 4 players would exceed 4,
                                                // so the player count becomes 2.
                                                if (!btn_player_3.isPressed() || !btn_player_4.isPressed()) {
                                                    pressDownAllPlayerButtons(btn_player_2);
                                                    GameConfig.NUM_PLAYER = 2;
                                                }

                                            }
                                        }
                                        else
                                            if (btn_com_3.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                                                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                                                // When player_4 is the only unpressed player button,
                                                // the computer count becomes 0 (total 4). Otherwise
                                                // it becomes 1 (total 2 to 4).
                                                if (btn_com_3.isPressed()) {
                                                    if (btn_player_1.isPressed() && btn_player_2.isPressed() && btn_player_3.isPressed()) {
                                                        if (!btn_player_4.isPressed()) {
                                                            pressDownAllComButtons(btn_com_0);
                                                            GameConfig.NUM_COMPUTER = 0;
                                                        }
                                                    } else {
                                                        pressDownAllComButtons(btn_com_1);
                                                        GameConfig.NUM_COMPUTER = 1;
                                                    }
                                                } else {
                                                    // Three computers only fit with one human, so the
                                                    // player count is always forced to 1.
                                                    GameConfig.NUM_COMPUTER = 3;
                                                    pressDownAllComButtons(btn_com_3);
                                                    pressDownAllPlayerButtons(btn_player_1);
                                                    GameConfig.NUM_PLAYER = 1;
                                                }
                                            }
        }
        return false;
    }

    /**
     * Marks every player button except pv_exceptButton as pressed and leaves that one unpressed,
     * so exactly one button in the row shows as selected. Buttons are compared by reference, so
     * the argument must be one of the list's own buttons.
     */
    private void pressDownAllPlayerButtons(TextureButton pv_exceptButton) {
        for (int i = 0; i < mv_playerButtons.size(); i++) {
            if (mv_playerButtons.get(i) != pv_exceptButton) {
                mv_playerButtons.get(i).setPressed(true);
            }
        }
        // Done after the loop so that the excepted button ends up unpressed regardless of its
        // earlier state.
        pv_exceptButton.setPressed(false);
    }

    /**
     * The computer-row counterpart of pressDownAllPlayerButtons: afterwards only pv_exceptButton
     * in mv_comButtons is unpressed.
     */
    private void pressDownAllComButtons(TextureButton pv_exceptButton) {
        for (int i = 0; i < mv_comButtons.size(); i++) {
            if (mv_comButtons.get(i) != pv_exceptButton) {
                mv_comButtons.get(i).setPressed(true);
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
        // Keys.B triggers the same return to MenuScreen as the Back key.
        if ((keycode == Keys.BACK) || (keycode == Keys.B)) {
            mv_game.setScreen(new MenuScreen(mv_game));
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

}
