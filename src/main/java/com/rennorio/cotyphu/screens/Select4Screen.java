/*
 * Runs a setup screen where the player picks one of three computer difficulty levels and a one-die
 * or two-dice game, then moves on to Select5Screen. show builds the camera and lays out the
 * buttons for the current virtual height, and render polls touches and draws every frame. The
 * choices go straight into the static GameConfig.AI_MODE and GameConfig.NUM_DICE fields, where
 * other code can read them. Each button group acts as a radio group: the chosen button is the one
 * whose pressed flag is false. Tapping OK only arms a short timer, and render changes the screen
 * once that timer finishes.
 */
package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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

/**
 * The screen registers itself as the input processor, but only keyUp acts on input; touches are
 * polled in render through Gdx.input rather than through the touch callbacks.
 */
public class Select4Screen extends AbstractScreen implements InputProcessor
{
    // Multiple virtual viewports
    private VirtualViewportCreator mv_multipleVirtualViewportBuilder;
    /**
     * Setup and resize both center the camera on the origin, so every hard-coded layout coordinate
     * below is measured from the middle of the virtual screen.
     */
    private Camera mv_camera;
    /**
     * Reused for every tap, so unprojecting a touch allocates nothing.
     */
    private Vector3 mv_touchPos;

    // Render
    private SpriteBatch mv_batch;

    // Items
    private Sprite mv_line;
    /**
     * Difficulty group: the unpressed button is the selection, and AI_MODE is 1, 2 or 3 when easy,
     * medium or hard is the unpressed one.
     */
    private TextureButton btn_easy, btn_medium, btn_hard;
    /**
     * Dice-count group with the same convention: dice1 unpressed goes with NUM_DICE 1, and dice2
     * unpressed goes with NUM_DICE 2.
     */
    private TextureButton btn_dice1, btn_dice2;
    private TextureButton btn_ok;

    /**
     * Only the OK tap arms this timer, and render switches screens once the timer reports it is
     * finished.
     */
    private Timer mv_timer;

    public Select4Screen(MyGame game)
    {
        super(game);
        mv_touchPos = new Vector3();
        mv_batch = new SpriteBatch();
        // Input is routed to this screen so keyUp can see the back key, and catching that key
        // keeps Android from handling back by itself.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

        mv_timer = new Timer();
        mv_game.getGoogleServices().showAds(true);
    }

    @Override
    public void render(float delta)
    {
        // Update timer
        mv_timer.update(delta);
        // Becomes true 0.1 seconds after OK is tapped in handleTouch, and at that point the next
        // setup screen replaces this one.
        if (mv_timer.isFinish())
        {
            mv_game.setScreen(new Select5Screen(mv_game));
        }

        // Handle touch
        handleTouch();

        // Clear screen
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Recomputes the combined matrix before the batch uses it, so a viewport swapped in by
        // resize takes effect in this frame.
        mv_camera.update();

        // Game screen
        mv_batch.setProjectionMatrix(mv_camera.combined);
        mv_batch.begin();

        // Background
        drawBackground();

        // Labels
        drawLabels();

        // Items
        mv_line.draw(mv_batch);
        // Only OK gets a nonzero time step. Because delta is in seconds, at 60 frames per second
        // OK receives about 16.7, which is the frame time in milliseconds, while the other buttons
        // get 0.
        btn_easy.render(mv_batch, 0);
        btn_medium.render(mv_batch, 0);
        btn_hard.render(mv_batch, 0);
        btn_dice1.render(mv_batch, 0);
        btn_dice2.render(mv_batch, 0);
        btn_ok.render(mv_batch, 1000 * delta);

        mv_batch.end();
    }

    /**
     * Draws two centered title bars with captions, one above the difficulty row and one above the
     * dice row, at offsets chosen for each virtual height. Any height other than 480, 720, 1080 or
     * 768 falls to the last branch, whose numbers are the 768 layout doubled (for example, the bar
     * sits at 366 instead of 183, and the caption at 502 instead of 251).
     */
    private void drawLabels()
    {
        if (GameConfig.VIRTUAL_HEIGHT == 480)
        {
            // Subtracting half the region width centers the bar on x = 0. The text box starts at
            // the left edge and spans the full virtual width with wrapping on, so Align.center
            // centers the caption as well.
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 122);
            AssetLoader.f_label.draw(mv_batch, "Chọn cấp độ của máy", -GameConfig.VIRTUAL_WIDTH / 2, 167, GameConfig.VIRTUAL_WIDTH, Align.center, true);

            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -30);
            AssetLoader.f_label.draw(mv_batch, "Chọn số lượng xúc sắc", -GameConfig.VIRTUAL_WIDTH / 2, 15, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        }
        else if (GameConfig.VIRTUAL_HEIGHT == 720)
        {
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 183);
            AssetLoader.f_label.draw(mv_batch, "Chọn cấp độ của máy", -GameConfig.VIRTUAL_WIDTH / 2, 251, GameConfig.VIRTUAL_WIDTH, Align.center, true);

            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -45);
            AssetLoader.f_label.draw(mv_batch, "Chọn số lượng xúc sắc", -GameConfig.VIRTUAL_WIDTH / 2, 23, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        }
        else if (GameConfig.VIRTUAL_HEIGHT == 1080)
        {
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 275);
            AssetLoader.f_label.draw(mv_batch, "Chọn cấp độ của máy", -GameConfig.VIRTUAL_WIDTH / 2, 376, GameConfig.VIRTUAL_WIDTH, Align.center, true);

            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -68);
            AssetLoader.f_label.draw(mv_batch, "Chọn số lượng xúc sắc", -GameConfig.VIRTUAL_WIDTH / 2, 34, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        }
        else if (GameConfig.VIRTUAL_HEIGHT == 768)
        {
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 183);
            AssetLoader.f_label.draw(mv_batch, "Chọn cấp độ của máy", -GameConfig.VIRTUAL_WIDTH / 2, 251, GameConfig.VIRTUAL_WIDTH, Align.center, true);

            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -29);
            AssetLoader.f_label.draw(mv_batch, "Chọn số lượng xúc sắc", -GameConfig.VIRTUAL_WIDTH / 2, 39, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        }
        else
        {
            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, 366);
            AssetLoader.f_label.draw(mv_batch, "Chọn cấp độ của máy", -GameConfig.VIRTUAL_WIDTH / 2, 502, GameConfig.VIRTUAL_WIDTH, Align.center, true);

            mv_batch.draw(AssetLoader.t_label_bar, -AssetLoader.t_label_bar.getRegionWidth() / 2, -58);
            AssetLoader.f_label.draw(mv_batch, "Chọn số lượng xúc sắc", -GameConfig.VIRTUAL_WIDTH / 2, 78, GameConfig.VIRTUAL_WIDTH, Align.center, true);
        }
    }

    /**
     * Draws the backdrop with alpha blending turned off. Blending must be turned back on
     * afterward, or the transparent pixels of the labels and buttons would overwrite the
     * background instead of mixing with it.
     */
    private void drawBackground()
    {
        mv_batch.disableBlending();
        if (GameConfig.VIRTUAL_HEIGHT == 480)
        {
            // These offsets place the texture's lower-left corner relative to the centered origin,
            // and the last branch again doubles the 768 values.
            mv_batch.draw(AssetLoader.t_background, -427, -300);
        }
        else if (GameConfig.VIRTUAL_HEIGHT == 720)
        {
            mv_batch.draw(AssetLoader.t_background, -640, -450);
        }
        else if (GameConfig.VIRTUAL_HEIGHT == 1080)
        {
            mv_batch.draw(AssetLoader.t_background, -960, -675);
        }
        else if (GameConfig.VIRTUAL_HEIGHT == 768)
        {
            mv_batch.draw(AssetLoader.t_background, -512, -384);
        }
        else
        {
            mv_batch.draw(AssetLoader.t_background, -1024, -768);
        }
        mv_batch.enableBlending();
    }

    /**
     * Picks a landscape virtual viewport for the current window size and centers the camera on it.
     * This must run before render, which uses mv_camera.
     */
    private void setupCameraWithVirtualViewport()
    {
        // Prepare for multiple virtual viewports
        mv_multipleVirtualViewportBuilder = ViewportHelper.getViewport(2);
        VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        mv_camera = new Camera(v_virtualViewport);
        mv_camera.position.set(0, 0, 0);
    }

    @Override
    public void resize(int width, int height)
    {
        // Reads the size from Gdx.graphics instead of the width and height arguments. The position
        // is reset because every layout assumes the origin sits at the center of the screen.
        VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        mv_camera.setVirtualViewport(v_virtualViewport);
        mv_camera.updateViewport();
        mv_camera.position.set(0, 0, 0);
    }

    @Override
    public void show()
    {
        // Runs every time the screen is shown, so the buttons are rebuilt and the defaults below
        // are restored. These defaults match initItems, where hard and dice2 are the unpressed
        // buttons.
        setupCameraWithVirtualViewport();
        initItems();
        GameConfig.NUM_DICE = 2;
        GameConfig.AI_MODE = 3;
    }

    @Override
    public void hide()
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    @Override
    public void dispose()
    {
        // The batch is the only resource this screen creates; textures, fonts and sounds come from
        // AssetLoader and are not released here.
        mv_batch.dispose();
    }

    /**
     * Creates the separator line and six buttons at coordinates for the current virtual height,
     * then sets the starting selection of hard difficulty and two dice. Unlisted heights use the
     * last branch, whose line is the 768 one doubled: 699 by 2 at (-350, -164) becomes 1398 by 4
     * at (-700, -328).
     */
    private void initItems()
    {
        mv_line = new Sprite();
        // A white region stretched into a thin rule; setBounds, or setSize followed by
        // setPosition, gives the same result.
        mv_line.setRegion(AssetLoader.rect_white);
        if (GameConfig.VIRTUAL_HEIGHT == 480)
        {
            mv_line.setBounds(-233, -129, 466, 1);
            btn_easy = new TextureButton(-202, 46, AssetLoader.a_btn_easy, false);
            btn_medium = new TextureButton(-47, 46, AssetLoader.a_btn_medium, false);
            btn_hard = new TextureButton(108, 46, AssetLoader.a_btn_hard, false);
            btn_dice1 = new TextureButton(-125, -105, AssetLoader.a_btn1, false);
            btn_dice2 = new TextureButton(30, -105, AssetLoader.a_btn2, false);
            btn_ok = new TextureButton(-76, -214, AssetLoader.a_btn_ok, true);
        }
        else if (GameConfig.VIRTUAL_HEIGHT == 720)
        {
            mv_line.setBounds(-350, -194, 699, 2);
            btn_easy = new TextureButton(-303, 69, AssetLoader.a_btn_easy, false);
            btn_medium = new TextureButton(-71, 69, AssetLoader.a_btn_medium, false);
            btn_hard = new TextureButton(162, 69, AssetLoader.a_btn_hard, false);
            btn_dice1 = new TextureButton(-188, -158, AssetLoader.a_btn1, false);
            btn_dice2 = new TextureButton(45, -158, AssetLoader.a_btn2, false);
            btn_ok = new TextureButton(-114, -321, AssetLoader.a_btn_ok, true);
        }
        else if (GameConfig.VIRTUAL_HEIGHT == 1080)
        {
            mv_line.setBounds(-524, -290, 1049, 2);
            btn_easy = new TextureButton(-455, 104, AssetLoader.a_btn_easy, false);
            btn_medium = new TextureButton(-106, 104, AssetLoader.a_btn_medium, false);
            btn_hard = new TextureButton(243, 104, AssetLoader.a_btn_hard, false);
            btn_dice1 = new TextureButton(-281, -236, AssetLoader.a_btn1, false);
            btn_dice2 = new TextureButton(68, -236, AssetLoader.a_btn2, false);
            btn_ok = new TextureButton(-171, -482, AssetLoader.a_btn_ok, true);
        }
        else if (GameConfig.VIRTUAL_HEIGHT == 768)
        {
            mv_line.setSize(699, 2);
            mv_line.setPosition(-350, -164);
            btn_easy = new TextureButton(-303, 78, AssetLoader.a_btn_easy, false);
            btn_medium = new TextureButton(-71, 78, AssetLoader.a_btn_medium, false);
            btn_hard = new TextureButton(162, 78, AssetLoader.a_btn_hard, false);
            btn_dice1 = new TextureButton(-188, -135, AssetLoader.a_btn1, false);
            btn_dice2 = new TextureButton(45, -135, AssetLoader.a_btn2, false);
            btn_ok = new TextureButton(-114, -291, AssetLoader.a_btn_ok, true);
        }
        else
        {
            mv_line.setSize(1398, 4);
            mv_line.setPosition(-700, -328);
            btn_easy = new TextureButton(-607, 156, AssetLoader.a_btn_easy, false);
            btn_medium = new TextureButton(-143, 156, AssetLoader.a_btn_medium, false);
            btn_hard = new TextureButton(323, 156, AssetLoader.a_btn_hard, false);
            btn_dice1 = new TextureButton(-377, -270, AssetLoader.a_btn1, false);
            btn_dice2 = new TextureButton(89, -270, AssetLoader.a_btn2, false);
            btn_ok = new TextureButton(-229, -582, AssetLoader.a_btn_ok, true);
        }
        // Pressed true means not chosen, so these five calls leave hard and dice2 as the starting
        // selections.
        btn_easy.setPressed(true);
        btn_medium.setPressed(true);
        btn_hard.setPressed(false);
        btn_dice1.setPressed(true);
        btn_dice2.setPressed(false);
    }

    /**
     * Checks for a new touch once per frame and handles at most one button per tap, testing OK
     * first. The return value is always false and render ignores it.
     */
    private boolean handleTouch()
    {
        if (Gdx.input.justTouched())
        {
            mv_touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts window pixels, whose y grows downward, into the centered world coordinates
            // the buttons were placed with, and the hit tests then truncate the result to int.
            mv_camera.unproject(mv_touchPos);

            if (btn_ok.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y))
            {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // Arms the timer that render checks, so the screen change happens 0.1 seconds
                // later rather than here.
                mv_timer.init(0.1f);
            }
            else if (btn_easy.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y))
            {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // Branches on easy's pressed state as read after the hit test, then sets the other
                // two buttons so that exactly one of the three ends unpressed. If easy reads
                // pressed, medium becomes the choice (mode 2); otherwise easy is the choice (mode
                // 1).
                if (btn_easy.isPressed())
                {
                    btn_medium.setPressed(false);
                    btn_hard.setPressed(true);
                    GameConfig.AI_MODE = 2;
                }
                else
                {
                    btn_medium.setPressed(true);
                    btn_hard.setPressed(true);
                    GameConfig.AI_MODE = 1;
                }
            }
            else if (btn_medium.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y))
            {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // Same scheme as easy: if medium reads pressed, the choice passes to hard (mode
                // 3); otherwise medium is chosen (mode 2).
                if (btn_medium.isPressed())
                {
                    btn_easy.setPressed(true);
                    btn_hard.setPressed(false);
                    GameConfig.AI_MODE = 3;
                }
                else
                {
                    btn_easy.setPressed(true);
                    btn_hard.setPressed(true);
                    GameConfig.AI_MODE = 2;
                }
            }
            else if (btn_hard.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y))
            {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // If hard reads pressed, the choice passes to easy (mode 1); otherwise hard is
                // chosen (mode 3).
                if (btn_hard.isPressed())
                {
                    btn_easy.setPressed(false);
                    btn_medium.setPressed(true);
                    GameConfig.AI_MODE = 1;
                }
                else
                {
                    btn_easy.setPressed(true);
                    btn_medium.setPressed(true);
                    GameConfig.AI_MODE = 3;
                }
            }
            else if (btn_dice1.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y))
            {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                // A two-button version of the same rule: the other dice button takes the opposite
                // state, and NUM_DICE follows whichever button ends up unpressed.
                if (btn_dice1.isPressed())
                {
                    btn_dice2.setPressed(false);
                    GameConfig.NUM_DICE = 2;
                }
                else
                {
                    btn_dice2.setPressed(true);
                    GameConfig.NUM_DICE = 1;
                }
            }
            else if (btn_dice2.isTouchDown((int) mv_touchPos.x, (int) mv_touchPos.y))
            {
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                if (btn_dice2.isPressed())
                {
                    btn_dice1.setPressed(false);
                    GameConfig.NUM_DICE = 1;
                }
                else
                {
                    btn_dice1.setPressed(true);
                    GameConfig.NUM_DICE = 2;
                }
            }
        }
        return false;
    }

    @Override
    public boolean keyDown(int keycode)
    {
        return false;
    }

    @Override
    public boolean keyUp(int keycode)
    {
        // Android back, or B on a keyboard, returns to Select3Screen, and it acts on key release
        // rather than key press.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.B)
        {
            mv_game.setScreen(new Select3Screen(mv_game));
        }
        return false;
    }

    @Override
    public boolean keyTyped(char character)
    {
        return false;
    }

    /**
     * Touch callbacks do nothing and return false, because taps are read by polling in
     * handleTouch.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY)
    {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY)
    {
        return false;
    }
}
