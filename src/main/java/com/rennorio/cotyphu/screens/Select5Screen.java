/*
 * Lets the player pick a standard or a new board and a starting money amount, then starts the game
 * through a LoadingScreen. show() must run before render(), because it builds the camera, the
 * checkboxes, the buttons and the divider line that render() uses. Each frame, render() polls for
 * a tap and draws the result. A tap changes the static GameConfig fields BOARD_TYPE and
 * START_MONEY. The OK button arms a short timer, and when it finishes both values are saved to
 * GamePreferences and the screen is replaced. All positions are hard-coded per virtual height and
 * measured from a camera centred on (0,0).
 */
package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GamePreferences;
import com.rennorio.framework.objects.TextureButton;
import com.rennorio.framework.utils.Timer;
import com.rennorio.framework.utils.ViewportHelper;
import com.rennorio.framework.viewport.Camera;
import com.rennorio.framework.viewport.VirtualViewport;
import com.rennorio.framework.viewport.VirtualViewportCreator;
import com.badlogic.gdx.utils.Align;

/**
 * Registers itself as the input processor, but keyUp is the only callback that acts; taps are
 * polled inside render() through handleTouch() rather than received through touchDown.
 */
public class Select5Screen extends AbstractScreen implements InputProcessor {
    private VirtualViewportCreator mv_multipleVirtualViewportBuilder;
    private Camera mv_camera;
    /**
     * Reused for every tap; unproject overwrites it in place with world coordinates.
     */
    private Vector3 mv_touchPos = new Vector3();
    /**
     * Created with the screen and released in dispose().
     */
    private SpriteBatch mv_batch = new SpriteBatch();
    /**
     * Delays the switch to the loading screen by the time given to init() after OK is tapped.
     */
    private Timer mv_timer;

    //Elements on this page
    private TextureButton btn_minus,btn_plus,btn_ok,cb_standard,cb_new;
    private Sprite mv_line;


    public Select5Screen(MyGame game) {
        super(game);

        // Needed so that keyUp receives the back key while this screen is active.
        Gdx.input.setInputProcessor(this);
        // With the back key caught, Android does not handle it itself, so keyUp can route it to
        // the previous screen.
        Gdx.input.setCatchBackKey(true);

        mv_timer = new Timer();
        mv_game.getGoogleServices().showAds(true);
    }

    @Override
    public void render(float delta) {
        // The timer is checked before the tap is handled, so a transition armed by OK fires on a
        // later frame. The rest of the current frame is still drawn by this instance after
        // setScreen.
        mv_timer.update(delta);
        if(mv_timer.isFinish()) {
            // Both values come from GameConfig, which is the state that handleTouch edits.
            GamePreferences.saveInteger("board_type", GameConfig.BOARD_TYPE);
            GamePreferences.saveInteger("start_money", GameConfig.START_MONEY);
            mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_GAME_FROM_MENU));
        }

        // Handling the tap before drawing lets the same frame show the new checkbox state and
        // money value.
        handleTouch();

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The camera is updated before its combined matrix is copied into the batch, so the
        // projection uses the current viewport.
        mv_camera.update();
        mv_batch.setProjectionMatrix(mv_camera.combined);
        mv_batch.begin();

        // Drawing order matters here: the opaque background goes first, and the labels, checkboxes
        // and buttons are drawn over it.
        drawBackground();
        drawLabels();

        //Menu items
        cb_standard.render(mv_batch, 0);
        cb_new.render(mv_batch, 0);
        mv_line.draw(mv_batch);

        // Button animations receive milliseconds, for example delta 0.016 s becomes 16.
        drawButtons(1000*delta);

        mv_batch.end();
    }

    /**
     * At either end of the money range, the button that can no longer act is not rendered live.
     * Frame 2 of its animation is drawn in its place at the same coordinates initItems gave it.
     * For example, at height 480 and START_MONEY 20000, btn_minus is live and the plus frame is
     * drawn at (79,-105), which is btn_plus's position.
     */
    private void drawButtons(float v_delta){
        // 20000 is the upper limit enforced in handleTouch, so plus is shown only as a static
        // frame.
        if (GameConfig.START_MONEY == 20000){
            btn_minus.render(mv_batch, v_delta);
            if (GameConfig.VIRTUAL_HEIGHT == 480){
                mv_batch.draw(AssetLoader.a_btn_plus.get(2), 79, -105);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720){
                mv_batch.draw(AssetLoader.a_btn_plus.get(2), 119, -158);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080){
                mv_batch.draw(AssetLoader.a_btn_plus.get(2), 178 , -236);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768){
                mv_batch.draw(AssetLoader.a_btn_plus.get(2), 119 , -135);
            } else{
                mv_batch.draw(AssetLoader.a_btn_plus.get(2), 237 , -270);
            }
        } else if (GameConfig.START_MONEY == 10000) {
            // 10000 is the lower limit, so only plus is live and minus is drawn as a static frame.
            btn_plus.render(mv_batch, v_delta);
            if (GameConfig.VIRTUAL_HEIGHT == 480){
                mv_batch.draw(AssetLoader.a_btn_minus.get(2), -189, -105);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720){
                mv_batch.draw(AssetLoader.a_btn_minus.get(2), -284, -158);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080){
                mv_batch.draw(AssetLoader.a_btn_minus.get(2), -425, -236);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768){
                mv_batch.draw(AssetLoader.a_btn_minus.get(2), -284, -135);
            } else{
                mv_batch.draw(AssetLoader.a_btn_minus.get(2), -569, -270);
            }
        } else{
            // Any other value, such as 15000, leaves both buttons live.
            btn_minus.render(mv_batch, v_delta);
            btn_plus.render(mv_batch, v_delta);
        }
        // OK is drawn in every case.
        btn_ok.render(mv_batch, v_delta);
    }

    /**
     * Text is laid out separately for each supported virtual height. The last branch takes every
     * height not listed. Titles use x = -VIRTUAL_WIDTH/2, a width of VIRTUAL_WIDTH and
     * Align.center, which centres them on x = 0. Option labels use Align.left.
     */
    private void drawLabels(){

        if (GameConfig.VIRTUAL_HEIGHT == 480){
            // The bar is centred by shifting left by half its region width; the division is
            // integer, so an odd width rounds toward zero.
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth()/2, 122);
            AssetLoader.f_label.draw(mv_batch, "Chọn bản đồ chơi", -GameConfig.VIRTUAL_WIDTH/2,
                    167,  GameConfig.VIRTUAL_WIDTH, Align.center, true);
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth()/2, -30);
            AssetLoader.f_label.draw(mv_batch, "Chọn số tiền xuất phát", -GameConfig.VIRTUAL_WIDTH/2,
                    15,  GameConfig.VIRTUAL_WIDTH, Align.center, true);

            AssetLoader.f_label.draw(mv_batch, "Sử dụng bản đồ chuẩn", -137, 111, 400, Align.left, true);
            AssetLoader.f_label.draw(mv_batch, "Tạo mới bản đồ chơi", -137, 66, 400, Align.left, true);
            // The amount is shown as plain digits, for example 15000 becomes "15000", centred on x
            // = 0.
            AssetLoader.f_label.draw(mv_batch, GameConfig.START_MONEY + "", -GameConfig.VIRTUAL_WIDTH/2,
                    -64, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720){
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth()/2, 183);
            AssetLoader.f_label.draw(mv_batch, "Chọn bản đồ chơi", -GameConfig.VIRTUAL_WIDTH/2,
                    251,  GameConfig.VIRTUAL_WIDTH, Align.center, true);
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth()/2, -45);
            AssetLoader.f_label.draw(mv_batch, "Chọn số tiền xuất phát", -GameConfig.VIRTUAL_WIDTH/2,
                    23,  GameConfig.VIRTUAL_WIDTH, Align.center, true);
            AssetLoader.f_label.draw(mv_batch, "Sử dụng bản đồ chuẩn", -206, 167, 600, Align.left, true);
            AssetLoader.f_label.draw(mv_batch, "Tạo mới bản đồ chơi", -206, 99, 600, Align.left, true);
            AssetLoader.f_label.draw(mv_batch, GameConfig.START_MONEY + "", -GameConfig.VIRTUAL_WIDTH/2,
                    -96, GameConfig.VIRTUAL_WIDTH, Align.center, true);

        } else if (GameConfig.VIRTUAL_HEIGHT == 1080){
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth()/2, 275);
            AssetLoader.f_label.draw(mv_batch, "Chọn bản đồ chơi", -GameConfig.VIRTUAL_WIDTH/2,
                    376,  GameConfig.VIRTUAL_WIDTH, Align.center, true);
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth()/2, -68);
            AssetLoader.f_label.draw(mv_batch, "Chọn số tiền xuất phát", -GameConfig.VIRTUAL_WIDTH/2,
                    34,  GameConfig.VIRTUAL_WIDTH, Align.center, true);
            AssetLoader.f_label.draw(mv_batch, "Sử dụng bản đồ chuẩn", -308, 250, 900, Align.left, true);
            AssetLoader.f_label.draw(mv_batch, "Tạo mới bản đồ chơi", -308, 149, 900, Align.left, true);
            AssetLoader.f_label.draw(mv_batch, GameConfig.START_MONEY + "", -GameConfig.VIRTUAL_WIDTH/2,
                    -144, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768){
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth()/2, 183);
            AssetLoader.f_label.draw(mv_batch, "Chọn bản đồ chơi", -GameConfig.VIRTUAL_WIDTH/2,
                    251,  GameConfig.VIRTUAL_WIDTH, Align.center, true);
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -29);
            AssetLoader.f_label.draw(mv_batch, "Chọn số tiền xuất phát", -GameConfig.VIRTUAL_WIDTH/2,
                    39, GameConfig.VIRTUAL_WIDTH, Align.center, true);
            AssetLoader.f_label.draw(mv_batch, "Sử dụng bản đồ chuẩn", -206, 173, 600, Align.left, true);
            AssetLoader.f_label.draw(mv_batch, "Tạo mới bản đồ chơi", -206, 110, 600, Align.left, true);
            AssetLoader.f_label.draw(mv_batch, GameConfig.START_MONEY + "", -GameConfig.VIRTUAL_WIDTH / 2,
                    -74, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        } else{
            // Every value in this fallback branch is twice the matching value in the 768 branch,
            // for example 183 becomes 366 and -74 becomes -148. The 480 and 1080 layouts are the
            // 720 layout divided or multiplied by 1.5, for example 183 becomes 122 or 275.
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth()/2, 366);
            AssetLoader.f_label.draw(mv_batch, "Chọn bản đồ chơi", -GameConfig.VIRTUAL_WIDTH/2,
                    502,  GameConfig.VIRTUAL_WIDTH, Align.center, true);
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth()/2, -58);
            AssetLoader.f_label.draw(mv_batch, "Chọn số tiền xuất phát", -GameConfig.VIRTUAL_WIDTH/2, 78,
                    GameConfig.VIRTUAL_WIDTH, Align.center, true);
            AssetLoader.f_label.draw(mv_batch, "Sử dụng bản đồ chuẩn", -412, 346, 1200, Align.left, true);
            AssetLoader.f_label.draw(mv_batch, "Tạo mới bản đồ chơi", -412, 220, 1200, Align.left, true);
            AssetLoader.f_label.draw(mv_batch, GameConfig.START_MONEY + "", -GameConfig.VIRTUAL_WIDTH/2,
                    -148, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        }
    }

    private void drawBackground() {
        // Blending is off only while the opaque background is drawn. It is turned back on below so
        // that the text and button textures can use alpha.
        mv_batch.disableBlending();
        if (GameConfig.VIRTUAL_HEIGHT == 480){
            mv_batch.draw(AssetLoader.t_background, -427, -300);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720){
            mv_batch.draw(AssetLoader.t_background, -640, -450);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            mv_batch.draw(AssetLoader.t_background, -960, -675);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_batch.draw(AssetLoader.t_background, -512, -384);
        } else {
            mv_batch.draw(AssetLoader.t_background, -1024, -768);
        }

        mv_batch.enableBlending();
    }

    private void setupCameraWithVirtualViewport() {
        // The builder is kept in a field because resize() asks it for a new viewport.
        mv_multipleVirtualViewportBuilder = ViewportHelper.getViewport(2);
        // The viewport is chosen for landscape from the current window size in pixels.
        VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        mv_camera = new Camera(v_virtualViewport);

        //Center camera on the (0,0) coordinates
        mv_camera.position.set(0, 0, 0);
    }

    @Override
    public void resize(int width, int height) {
        // The size is read from Gdx.graphics instead of the parameters. This needs show() to have
        // run first, since show() sets the builder and the camera.
        VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        mv_camera.setVirtualViewport(v_virtualViewport);
        mv_camera.updateViewport();

        //Center camera on the (0,0) coordinates
        mv_camera.position.set(0, 0, 0);
    }

    @Override
    public void show() {
        // The camera and all widgets are created here and not in the constructor, so render()
        // depends on show() having run.
        setupCameraWithVirtualViewport();
        initItems();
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
        // Only the batch is disposed here; the textures, fonts and sounds come from AssetLoader
        // and are not released by this screen.
        mv_batch.dispose();
    }

    private void initItems() {
        //Lines

        mv_line = new Sprite();
        // A white region is stretched by the size set below into a thin divider line.
        mv_line.setRegion(AssetLoader.rect_white);

        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            mv_line.setBounds(-233, -129, 466, 1);
            cb_standard = new TextureButton(-181, 82, AssetLoader.a_checkbox, false);
            cb_new = new TextureButton(-181, 36, AssetLoader.a_checkbox, false);
            btn_minus = new TextureButton(-189, -105, AssetLoader.a_btn_minus, true);
            btn_plus = new TextureButton(79, -105, AssetLoader.a_btn_plus, true);
            btn_ok = new TextureButton(-76, -214, AssetLoader.a_btn_ok, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_line.setBounds(-350, -194, 699, 2);
            cb_standard = new TextureButton(-272, 123, AssetLoader.a_checkbox, false);
            cb_new = new TextureButton(-272, 54, AssetLoader.a_checkbox, false);
            btn_minus = new TextureButton(-284, -158, AssetLoader.a_btn_minus, true);
            btn_plus = new TextureButton(119, -158, AssetLoader.a_btn_plus, true);
            btn_ok = new TextureButton(-114, -321, AssetLoader.a_btn_ok, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            mv_line.setBounds(-524, -290, 1049, 2);
            cb_standard = new TextureButton(-407, 185, AssetLoader.a_checkbox, false);
            cb_new = new TextureButton(-407, 81, AssetLoader.a_checkbox, false);
            btn_minus = new TextureButton(-425, -236, AssetLoader.a_btn_minus, true);
            btn_plus = new TextureButton(178, -236, AssetLoader.a_btn_plus, true);
            btn_ok = new TextureButton(-171, -482, AssetLoader.a_btn_ok, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            // setSize followed by setPosition has the same effect as the setBounds calls in the
            // other branches.
            mv_line.setSize(699, 2);
            mv_line.setPosition(-350, -164);
            cb_standard = new TextureButton(-272, 129, AssetLoader.a_checkbox, false);
            cb_new = new TextureButton(-272, 65, AssetLoader.a_checkbox, false);
            btn_minus = new TextureButton(-284, -135, AssetLoader.a_btn_minus, true);
            btn_plus = new TextureButton(119, -135, AssetLoader.a_btn_plus, true);
            btn_ok = new TextureButton(-114, -291, AssetLoader.a_btn_ok, true);
        } else {
            mv_line.setSize(1398, 4);
            mv_line.setPosition(-700, -328);
            cb_standard = new TextureButton(-545, 258, AssetLoader.a_checkbox, false);
            cb_new = new TextureButton(-545, 130, AssetLoader.a_checkbox, false);
            btn_minus = new TextureButton(-569, -270, AssetLoader.a_btn_minus, true);
            btn_plus = new TextureButton(237, -270, AssetLoader.a_btn_plus, true);
            btn_ok = new TextureButton(-229, -582, AssetLoader.a_btn_ok, true);
        }
        // Only the value 2 selects the new board; 1, or any other value, selects standard.
        // GameConfig.BOARD_TYPE is not set here and changes only when a checkbox is tapped.
        if (GamePreferences.mv_boardType == 2){//1: standard, 2: new
            cb_standard.setPressed(false);
            cb_new.setPressed(true);
        }else{
            cb_standard.setPressed(true);
            cb_new.setPressed(false);
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {

        // Either the Android back key or the B key goes back to Select4Screen; false is returned
        // even when the key is handled.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.B) {
            mv_game.setScreen(new Select4Screen(mv_game));
        }

        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * The else-if chain lets one tap act on at most one control, tested in this order: OK, new
     * board, standard board, minus, plus. unproject turns screen pixels, whose y grows downward,
     * into the centred world coordinates used by the buttons. The result is truncated to int. The
     * method always returns false.
     */
    private boolean handleTouch() {
        if (Gdx.input.justTouched()) {
            mv_touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            mv_camera.unproject(mv_touchPos);

            if (btn_ok.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)){
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // The transition itself happens in render() once the timer reports that it has
                // finished.
                mv_timer.init(0.1f);
            } else
            if (cb_new.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)){
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // The checkbox's state is read after the touch test. If it is pressed, the other
                // box is cleared; if not, the other box is pressed. Either way exactly one box
                // ends up pressed and BOARD_TYPE matches it.
                if (cb_new.isPressed()) {
                    cb_standard.setPressed(false);
                    GameConfig.BOARD_TYPE = 2;
                } else {
                    cb_standard.setPressed(true);
                    GameConfig.BOARD_TYPE = 1;
                }
            } else
            if (cb_standard.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)){
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // This mirrors the cb_new branch with the board types swapped: standard pressed
                // gives 1, otherwise new is pressed and BOARD_TYPE is 2.
                if (cb_standard.isPressed()) {
                    cb_new.setPressed(false);
                    GameConfig.BOARD_TYPE = 1;
                } else {
                    cb_new.setPressed(true);
                    GameConfig.BOARD_TYPE = 2;
                }
            } else
            if (btn_minus.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)) {
                // The step is 1000 and stops at 10000, for example 11000 becomes 10000 and the
                // next tap does nothing. The click sound plays only when the amount changes.
                if (GameConfig.START_MONEY > 10000) {
                    AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                    GameConfig.START_MONEY -= 1000;
                }
            } else
            if (btn_plus.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y)){
                // This mirrors the minus branch, for example 19000 becomes 20000 and the next tap
                // is ignored.
                if (GameConfig.START_MONEY < 20000){
                    AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                    GameConfig.START_MONEY += 1000;
                }
            }
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Touches are polled in render(), so this and the other pointer callbacks return false and
        // consume nothing.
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
