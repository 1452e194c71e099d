/*
 * Shows a records menu with two framed panels, a highscores button, a leaderboard button and a
 * back button, placed at hand-set coordinates chosen by GameConfig.VIRTUAL_HEIGHT. show() builds
 * the camera from a landscape virtual viewport and then the buttons. Each frame, render() advances
 * the timer, polls for a new touch, then draws the background, labels and buttons. A button press
 * plays a click, stores the destination in gotoScreen and arms the timer, and a later frame
 * switches screens once the timer finishes. The leaderboard button opens Google scores only while
 * the player is signed in.
 */
package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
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

public class RecordScreen extends AbstractScreen implements InputProcessor {

    private static final int GOTO_MENU = 1;
    private static final int GOTO_HIGHSCORE = 2;
    /**
     * Reused for every touch so that converting a tap does not allocate a new vector.
     */
    private Vector3 touchPos = new Vector3();
    private SpriteBatch batch;
    private Camera camera;
    private TextureButton btn_back, btn_leaderboard, btn_highscores;
    /**
     * Pending destination, either GOTO_MENU or GOTO_HIGHSCORE. It stays 0 until a button is
     * pressed, so a finished timer matches neither case in render().
     */
    private int gotoScreen;
    private Timer timer;
    private VirtualViewportCreator multipleVirtualViewportBuilder;

    public RecordScreen(MyGame myGame) {
        super(myGame);
        batch = new SpriteBatch();
        // Touches are polled in handleTouch(), so as an InputProcessor this screen only acts on
        // keyUp().
        Gdx.input.setInputProcessor(this);
        // Catching the back key lets the Android back button reach keyUp() instead of leaving the
        // app.
        Gdx.input.setCatchBackKey(true);
        timer = new Timer();
        mv_game.getGoogleServices().showAds(true);
    }

    @Override
    public void render(float delta) {
        // timer and buttons work in milliseconds
        float tpf = delta * 1000f;
        timer.update(tpf);
        // The timer check runs before handleTouch(). A press in this frame arms the timer, and the
        // switch happens on a later frame, after the click sound has started.
        if (timer.isFinish()) {
            switch (gotoScreen) {
                case GOTO_MENU:
                    mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_MENU_FROM_RECORD));
                    break;
                case GOTO_HIGHSCORE:
                    mv_game.setScreen(new HighscoreScreen(mv_game));
                    break;
            }
        }
        handleTouch();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();

        drawBackground();
        drawLabels();
        btn_highscores.render(batch, tpf);
        // The leaderboard button is drawn at half alpha while signed out, matching handleTouch(),
        // which ignores it then. The colour is reset to opaque so the back button is not dimmed.
        if (!mv_game.getGoogleServices().isSignedIn()) {
            batch.setColor(1.0f, 1.0f, 1.0f, 0.5f);
            btn_leaderboard.render(batch, tpf);
            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        } else {
            btn_leaderboard.render(batch, tpf);
        }
        btn_back.render(batch, tpf);

        batch.end();
    }

    /**
     * Coordinates scale with the height. At 720 they are 1.5 times the 480 values (280 wide
     * becomes 420, 153 becomes about 229), and at 1080 they are 2.25 times (630). Text wraps
     * inside the given width and is centred in it.
     */
    private void drawLabels() {
        // The font is shared and is left black at the end of this method, so the headings must be
        // set back to yellow on every frame.
        AssetLoader.f_info.setColor(Color.YELLOW);
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            batch.draw(AssetLoader.t_frame, -322, -109);
            batch.draw(AssetLoader.t_frame, 19, -109);
            AssetLoader.f_info.draw(batch, "KỶ LỤC CỦA BẠN", -305, 153, 280, Align.center, true);
            AssetLoader.f_info.draw(batch, "BẢNG XẾP HẠNG", 40, 153, 280, Align.center, true);

            AssetLoader.f_info.setColor(Color.BLACK);
            AssetLoader.f_info.draw(batch, "Lưu kỷ lục mà bạn giành được trước AI của máy", -310, 72, 280, Align.center, true);
            AssetLoader.f_info.draw(batch, "Bảng xếp hạng (Google Leaderboard) những người chơi giàu nhất", 31, 90, 280, Align.center, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            batch.draw(AssetLoader.t_frame, -483, -164);
            batch.draw(AssetLoader.t_frame, 29, -164);
            AssetLoader.f_info.draw(batch, "KỶ LỤC CỦA BẠN", -458, 229, 420, Align.center, true);
            AssetLoader.f_info.draw(batch, "BẢNG XẾP HẠNG", 60, 229, 420, Align.center, true);

            AssetLoader.f_info.setColor(Color.BLACK);
            AssetLoader.f_info.draw(batch, "Lưu kỷ lục mà bạn giành được trước AI của máy", -465, 106, 420, Align.center, true);
            AssetLoader.f_info.draw(batch, "Bảng xếp hạng (Google Leaderboard) những người chơi giàu nhất", 47, 133, 420, Align.center, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            batch.draw(AssetLoader.t_frame, -725, -245);
            batch.draw(AssetLoader.t_frame, 43, -245);
            AssetLoader.f_info.draw(batch, "KỶ LỤC CỦA BẠN", -686, 344, 630, Align.center, true);
            AssetLoader.f_info.draw(batch, "BẢNG XẾP HẠNG", 90, 344, 630, Align.center, true);

            AssetLoader.f_info.setColor(Color.BLACK);
            AssetLoader.f_info.draw(batch, "Lưu kỷ lục mà bạn giành được trước AI của máy", -698, 162, 630, Align.center, true);
            AssetLoader.f_info.draw(batch, "Bảng xếp hạng (Google Leaderboard) những người chơi giàu nhất", 70, 203, 630, Align.center, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            
        }
    }

    /**
     * The camera sits on the origin, so negative offsets move the image's lower-left corner below
     * and left of the centre. The offsets scale like the labels: -427 × 1.5 ≈ -640 and -300 × 1.5
     * = -450 for the 720 layout.
     */
    private void drawBackground() {
        // The background is drawn without alpha blending. Blending is switched back on before
        // labels and buttons, which need transparency.
        batch.disableBlending();
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            batch.draw(AssetLoader.t_background, -427, -300);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            batch.draw(AssetLoader.t_background, -640, -450);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            batch.draw(AssetLoader.t_background, -960, -675);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            batch.draw(AssetLoader.t_background, -512, -384);
        } else {
            batch.draw(AssetLoader.t_background, -1024, -768);
        }

        batch.enableBlending();
    }

    /**
     * ViewportHelper picks the viewport set. The camera is centred on the origin so that every
     * hard-coded position here is measured from the middle of the view.
     */
    private void setupCameraWithVirtualViewport() {
        multipleVirtualViewportBuilder = ViewportHelper.getViewport(2);

        VirtualViewport virtualViewport = multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera = new Camera(virtualViewport);
        camera.position.set(0f, 0f, 0f);
    }

    /**
     * Relies on show() having run first, because the builder and the camera are created there.
     */
    @Override
    public void resize(int width, int height) {
        VirtualViewport virtualViewport = multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera.setVirtualViewport(virtualViewport);
        camera.updateViewport();
        camera.position.set(0f, 0f, 0f);
    }

    @Override
    public void show() {
        setupCameraWithVirtualViewport();
        initItems();
        // Sets static GameConfig values each time this screen is shown. These values outlive the
        // screen.
        GameConfig.NUM_DICE = 2;
        GameConfig.AI_MODE = 3;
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

    /**
     * Only the batch belongs to this screen. Textures, fonts and sounds come from the static
     * AssetLoader and are not released here.
     */
    @Override
    public void dispose() {
        batch.dispose();
    }

    private void initItems() {

        // Same scaling as the labels: -247 × 1.5 ≈ -371 and 93 × 1.5 ≈ 140 at 720. The 768 case
        // reuses the 720 positions, and the fallback uses about three times the 480 values.
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            btn_highscores = new TextureButton(-247, -85, AssetLoader.a_btn_top, true);
            btn_leaderboard = new TextureButton(93, -85, AssetLoader.a_btn_top, true);
            btn_back = new TextureButton(-76, -194, AssetLoader.a_btn_back, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            btn_highscores = new TextureButton(-371, -128, AssetLoader.a_btn_top, true);
            btn_leaderboard = new TextureButton(140, -128, AssetLoader.a_btn_top, true);
            btn_back = new TextureButton(-114, -291, AssetLoader.a_btn_back, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            btn_highscores = new TextureButton(-556, -191, AssetLoader.a_btn_top, true);
            btn_leaderboard = new TextureButton(209, -191, AssetLoader.a_btn_top, true);
            btn_back = new TextureButton(-171, -436, AssetLoader.a_btn_back, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            btn_highscores = new TextureButton(-371, -128, AssetLoader.a_btn_top, true);
            btn_leaderboard = new TextureButton(140, -128, AssetLoader.a_btn_top, true);
            btn_back = new TextureButton(-114, -291, AssetLoader.a_btn_back, true);
        } else {
            btn_highscores = new TextureButton(-742, -256, AssetLoader.a_btn_top, true);
            btn_leaderboard = new TextureButton(280, -256, AssetLoader.a_btn_top, true);
            btn_back = new TextureButton(-229, -582, AssetLoader.a_btn_back, true);
        }

    }

    /**
     * Only the first frame of a touch counts. At most one button reacts, checked in the order
     * highscores, leaderboard, back. The return value is always false and render() ignores it.
     */
    private boolean handleTouch() {
        if (Gdx.input.justTouched()) {
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts window pixels, whose y grows downward, into the origin-centred world
            // coordinates that the button positions use.
            camera.unproject(touchPos);

            if (btn_highscores.isTouchDown((int) touchPos.x, (int) touchPos.y)) {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                gotoScreen = GOTO_HIGHSCORE;
                // Delays the switch by 100 in the timer's millisecond units, roughly six frames at
                // 60 fps, instead of changing screen at once.
                timer.init(100);
            } else if (mv_game.getGoogleServices().isSignedIn() && btn_leaderboard.isTouchDown((int) touchPos.x, (int) touchPos.y)) {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // Opens the leaderboard in place: gotoScreen and the timer stay unchanged, so this
                // screen remains active.
                mv_game.getGoogleServices().showScores();
            } else if (btn_back.isTouchDown((int) touchPos.x, (int) touchPos.y)) {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                gotoScreen = GOTO_MENU;
                timer.init(100);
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
        // The back key or B returns to the menu at once, skipping the click sound and the timer
        // delay that the back button uses.
        if ((keycode == Input.Keys.BACK) || (keycode == Input.Keys.B)) {
            mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_MENU_FROM_RECORD));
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
