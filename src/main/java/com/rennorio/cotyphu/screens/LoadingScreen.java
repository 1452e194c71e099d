/*
 * A transition screen that swaps texture atlases and sounds in the game's shared asset manager for
 * one route between screens, then opens the destination screen. show() first loads the loading
 * atlas synchronously, sets up the camera, then queues the loads and unloads for the route held in
 * mv_type. Each render() call advances that queue and draws a centred loading sprite with a random
 * help line. Once the manager reports everything finished, render() builds the destination's
 * assets through AssetLoader and calls setScreen. The same mv_type value drives both the queue in
 * show() and the destination chosen in render().
 */
package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.objects.Help;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GamePreferences;
import com.rennorio.framework.utils.ViewportHelper;
import com.rennorio.framework.viewport.Camera;
import com.rennorio.framework.viewport.VirtualViewport;
import com.rennorio.framework.viewport.VirtualViewportCreator;

/**
 * Implements InputProcessor so the constructor can register it and swallow input while assets
 * load.
 */
public class LoadingScreen extends AbstractScreen implements InputProcessor
{
    /**
     * Route codes given to the constructor; in show() the part after FROM decides which packs are
     * unloaded, and the leading part decides which are loaded and, in render(), which screen
     * opens.
     */
    public static final int TYPE_MENU_FROM_GAME         = 0;
    public static final int TYPE_GAME_FROM_MENU         = 1;
    public static final int TYPE_MENU                   = 2;
    public static final int TYPE_GAMEOVER               = 3;
    public static final int TYPE_GAME_FROM_GAMEOVER     = 4;
    public static final int TYPE_MENU_FROM_GAMEOVER     = 5;
    public static final int TYPE_RECORD_FROM_MENU       = 6;
    public static final int TYPE_MENU_FROM_RECORD       = 7;
    public static final int TYPE_INPUT                  = 8;
    public static final int TYPE_INPUT_FROM_GAME        = 9;
    public static final int TYPE_RECORD_FROM_GAME       = 10;
    public static final int TYPE_SELECT1_FROM_GAMEOVER  = 11;

    /**
     * Fixed at construction; read by both show() and render().
     */
    private int mv_type;

    /**
     * Kept as a field so resize() can rebuild the viewport for a new window size.
     */
    private VirtualViewportCreator mv_multipleVirtualViewportBuilder;
    private Camera              mv_camera;
    private SpriteBatch         mv_batch;
    private Sprite              mv_loading;
    /**
     * Picked once in show(), so the same hint stays on screen for the whole load.
     */
    private String              mv_helpText;

    /**
     * Creates its own SpriteBatch, released in dispose(), and takes over input with the back key
     * caught so that key cannot leave the app mid-load.
     */
    public LoadingScreen(MyGame pv_game, int pv_type)
    {
        super(pv_game);
        mv_type = pv_type;
        mv_batch = new SpriteBatch();
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
        mv_game.getGoogleServices().showAds(true);
    }

    @Override
    public void render(float delta)
    {
        // AssetManager.update() loads a slice of the queue and returns true only when nothing is
        // left, so the switch runs on the first frame after every asset queued in show() is ready;
        // the drawing below still runs on that frame after setScreen.
        if(mv_game.getManager().update())
        {
            switch(mv_type)
            {
                case TYPE_MENU:
                case TYPE_MENU_FROM_GAME:
                case TYPE_MENU_FROM_GAMEOVER:
                case TYPE_MENU_FROM_RECORD:
                {
                    // AssetLoader gets the atlas path, so the pack must already be loaded; for the
                    // plain menu route show() queues menu and players itself.
                    AssetLoader.createAssetsForMenuAndSelect(mv_game.getManager(), getPackByName("menu"));
                    AssetLoader.createAssetsForPlayers(mv_game.getManager(), getPackByName("players"));

                    try
                    {
                        // Set true before loading so that any exception from loadSavedGame turns
                        // it back to false; a save that loads without throwing leaves resume
                        // enabled.
                        GameConfig.CAN_RESUME = true;
                        GamePreferences.loadSavedGame();
                    }
                    catch(Exception e)
                    {
                        // The failure is only printed and logged under the tag "cotyphu"; the menu
                        // opens either way, just without resume.
                        System.out.println(e);
                        Gdx.app.log("cotyphu", "load error: " + e);
                        GameConfig.CAN_RESUME = false;
                    }

                    mv_game.setScreen(new MenuScreen(mv_game));
                    break;
                }
                // The players atlas is not queued by show() for this route, so it must already be
                // loaded when this screen is created.
                case TYPE_GAME_FROM_MENU:
                {
                    AssetLoader.createAssetsForGame(mv_game.getManager(), getPackByName("game"));
                    AssetLoader.createAssetsForPlayers(mv_game.getManager(), getPackByName("players"));
                    mv_game.setScreen(new GameScreen(mv_game));
                    break;
                }
                case TYPE_GAMEOVER:
                {
                    AssetLoader.createAssetsForGameOver(mv_game.getManager(), getPackByName("gameover"));
                    AssetLoader.createAssetsForPlayers(mv_game.getManager(), getPackByName("players"));
                    AssetLoader.createAssetsForAd(mv_game.getManager(), getPackByName("my_ad"));
                    mv_game.setScreen(new GameOverScreen(mv_game));
                    break;
                }
                // Builds no player assets, matching show(), which unloads the players atlas for
                // this route.
                case TYPE_RECORD_FROM_MENU:
                {
                    AssetLoader.createAssetsForGameOver(mv_game.getManager(), getPackByName("gameover"));
                    AssetLoader.createAssetsForAd(mv_game.getManager(), getPackByName("my_ad"));
                    mv_game.setScreen(new RecordScreen(mv_game));
                    break;
                }
                case TYPE_INPUT:
                {
                    AssetLoader.createAssetsForGameOver(mv_game.getManager(), getPackByName("gameover"));
                    AssetLoader.createAssetsForPlayers(mv_game.getManager(), getPackByName("players"));
                    mv_game.setScreen(new InputScreen(mv_game));
                    break;
                }
                // Differs from TYPE_INPUT only by the ad atlas, which show() queues for this route
                // together with TYPE_GAMEOVER.
                case TYPE_INPUT_FROM_GAME:
                {
                    AssetLoader.createAssetsForGameOver(mv_game.getManager(), getPackByName("gameover"));
                    AssetLoader.createAssetsForPlayers(mv_game.getManager(), getPackByName("players"));
                    AssetLoader.createAssetsForAd(mv_game.getManager(), getPackByName("my_ad"));
                    mv_game.setScreen(new InputScreen(mv_game));
                    break;
                }
                // show() queues only the menu atlas here, so the players atlas must still be
                // loaded from the game-over route.
                case TYPE_SELECT1_FROM_GAMEOVER:
                {
                    AssetLoader.createAssetsForMenuAndSelect(mv_game.getManager(), getPackByName("menu"));
                    AssetLoader.createAssetsForPlayers(mv_game.getManager(), getPackByName("players"));
                    mv_game.setScreen(new Select1Screen(mv_game));
                    break;
                }
            }
        }

        // Clears to opaque black each frame before drawing.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        mv_camera.update();
        mv_batch.setProjectionMatrix(mv_camera.combined);
        mv_batch.begin();
        // The loading sprite is drawn without blending as an opaque background; blending is
        // switched back on so the font glyph edges mix with it.
        mv_batch.disableBlending();
        mv_loading.draw(mv_batch);
        mv_batch.enableBlending();
        drawHelp(mv_batch);
        mv_batch.end();
    }

    /**
     * Picks x, y and wrap width from the virtual height, with the camera centred on the origin, so
     * x is minus half the width. For example, at 480 the text wraps at 700 from x -350 and each
     * line is centred in that box. A height of 768 reuses the 720 layout, and any unlisted height
     * gets the widest, 2000.
     */
    private void drawHelp(SpriteBatch pv_batch)
    {
        if(GameConfig.VIRTUAL_HEIGHT == 480)            AssetLoader.f_help.draw(pv_batch, mv_helpText, -350, -116, 700, Align.center, true);
        else if(GameConfig.VIRTUAL_HEIGHT == 720)       AssetLoader.f_help.draw(pv_batch, mv_helpText, -500, -153, 1000, Align.center, true);
        else if(GameConfig.VIRTUAL_HEIGHT == 1080)      AssetLoader.f_help.draw(pv_batch, mv_helpText, -800, -250, 1600, Align.center, true);
        else if(GameConfig.VIRTUAL_HEIGHT == 768)       AssetLoader.f_help.draw(pv_batch, mv_helpText, -500, -153, 1000, Align.center, true);
        else                                            AssetLoader.f_help.draw(pv_batch, mv_helpText, -1000, -306, 2000, Align.center, true);
    }

    @Override
    public void resize(int width, int height)
    {
        // Reads the current backbuffer size from Gdx.graphics, not the arguments, then puts the
        // camera back at the origin so the sprite and text stay centred.
        VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        mv_camera.setVirtualViewport(v_virtualViewport);
        mv_camera.updateViewport();
        mv_camera.position.set(0, 0, 0);
    }

    @Override
    public void hide()
    {
    }

    @Override
    public void show()
    {
        // finishLoading blocks until every queued asset, this atlas included, is ready, so the
        // sprite exists before the first render().
        mv_game.getManager().load(getPackByName("loading"), TextureAtlas.class);
        mv_game.getManager().finishLoading();

        TextureAtlas v_atlas = mv_game.getManager().get(getPackByName("loading"), TextureAtlas.class);
        mv_loading = new Sprite(v_atlas.findRegion("loading"));
        mv_loading.setSize(mv_loading.getRegionWidth(), mv_loading.getRegionHeight());
        // Centres the sprite on the origin; an 800 by 480 region goes to (-400, -240), and integer
        // division drops the half pixel for odd sizes.
        mv_loading.setPosition(-mv_loading.getRegionWidth() / 2, -mv_loading.getRegionHeight() / 2);

        AssetLoader.createFontForLoading();

        mv_helpText = Help.getRandomContent();
        setupCameraWithVirtualViewport();

        // Route assets are only queued here, after the blocking load, so render() loads them
        // gradually while the loading sprite shows.
        switch(mv_type)
        {
            case TYPE_MENU_FROM_GAME:
            {
                // Leaving the game releases its atlas and all nine game sounds before the menu
                // atlas is queued.
                mv_game.getManager().unload(getPackByName("game"));
                mv_game.getManager().load(getPackByName("menu"), TextureAtlas.class);
                unloadSoundsFromGame();
                break;
            }
            case TYPE_GAME_FROM_MENU:
            {
                mv_game.getManager().unload(getPackByName("menu"));
                mv_game.getManager().load(getPackByName("game"), TextureAtlas.class);
                loadSoundsForGame();
                break;
            }
            case TYPE_MENU:
            {
                mv_game.getManager().load(getPackByName("menu"), TextureAtlas.class);
                mv_game.getManager().load(getPackByName("players"), TextureAtlas.class);
                mv_game.getManager().load("sounds/" + "sound_button_click" + ".mp3", Sound.class);

                break;
            }
            // Both routes leave the game and need the same packs and the firework sound; render()
            // then builds game-over, player and ad assets for each.
            case TYPE_GAMEOVER:
            case TYPE_INPUT_FROM_GAME:
            {
                mv_game.getManager().unload(getPackByName("game"));
                mv_game.getManager().load(getPackByName("players"), TextureAtlas.class);
                mv_game.getManager().load(getPackByName("gameover"), TextureAtlas.class);
                mv_game.getManager().load(getPackByName("my_ad"), TextureAtlas.class);
                mv_game.getManager().load("sounds/" + "sound_firework" + ".mp3", Sound.class);

                break;
            }
            // These two routes free what the game-over route loaded, including the firework sound,
            // and keep the players atlas loaded for the next screen.
            case TYPE_MENU_FROM_GAMEOVER:
            case TYPE_SELECT1_FROM_GAMEOVER:
            {
                mv_game.getManager().unload(getPackByName("gameover"));
                mv_game.getManager().unload(getPackByName("my_ad"));
                mv_game.getManager().load(getPackByName("menu"), TextureAtlas.class);
                mv_game.getManager().unload("sounds/" + "sound_firework" + ".mp3");

                break;
            }
            case TYPE_RECORD_FROM_MENU:
            {
                mv_game.getManager().unload(getPackByName("menu"));
                mv_game.getManager().unload(getPackByName("players"));
                mv_game.getManager().load(getPackByName("gameover"), TextureAtlas.class);
                mv_game.getManager().load(getPackByName("my_ad"), TextureAtlas.class);
                mv_game.getManager().load("sounds/" + "sound_firework" + ".mp3", Sound.class);

                break;
            }
            // Reloads the players atlas because the route into the record screen unloaded it.
            case TYPE_MENU_FROM_RECORD:
            {
                mv_game.getManager().unload(getPackByName("gameover"));
                mv_game.getManager().unload(getPackByName("my_ad"));
                mv_game.getManager().load(getPackByName("players"), TextureAtlas.class);
                mv_game.getManager().load(getPackByName("menu"), TextureAtlas.class);

                break;
            }
            // Loads without unloading anything, so nothing from a previous route is expected to be
            // loaded.
            case TYPE_INPUT:
            {
                mv_game.getManager().load(getPackByName("gameover"), TextureAtlas.class);
                mv_game.getManager().load(getPackByName("players"), TextureAtlas.class);
                mv_game.getManager().load("sounds/" + "sound_button_click" + ".mp3", Sound.class);

                break;
            }
        }
    }

    /**
     * Builds the path that the manager uses as the asset key. With a VIRTUAL_HEIGHT of 720, "menu"
     * becomes packs/TARGET/720/menu_720.pack; "my_ad" has a single path with no height.
     */
    private String getPackByName(String pv_name)
    {
        if(pv_name.equals("my_ad")) return "packs/" + GameConfig.TARGET + "/ads/my_ad.pack";
        else                        return "packs/" + GameConfig.TARGET + "/" + GameConfig.VIRTUAL_HEIGHT + "/" + pv_name + "_" + GameConfig.VIRTUAL_HEIGHT + ".pack";
    }

    private void setupCameraWithVirtualViewport()
    {
        // The builder comes from ViewportHelper and yields a landscape viewport for the current
        // screen size; the camera starts at the origin, which drawHelp and the sprite position
        // rely on.
        mv_multipleVirtualViewportBuilder = ViewportHelper.getViewport(2);
        VirtualViewport virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        mv_camera = new Camera(virtualViewport);
        mv_camera.position.set(0, 0, 0);
    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    /**
     * Only the batch belongs to this screen; atlases and sounds stay in the shared manager for the
     * next screen.
     */
    @Override
    public void dispose()
    {
        mv_batch.dispose();
    }

    /**
     * Every handler returns false and does nothing; with the back key caught, pressing back during
     * loading has no effect.
     */
    @Override
    public boolean keyDown(int keycode)
    {
        return false;
    }

    @Override
    public boolean keyUp(int keycode)
    {
        return false;
    }

    @Override
    public boolean keyTyped(char character)
    {
        return false;
    }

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

    /**
     * The nine game sounds; unloadSoundsFromGame frees them by the same path strings, so the two
     * lists must stay in step.
     */
    private void loadSoundsForGame()
    {
        mv_game.getManager().load("sounds/" + "sound_dice" + ".mp3", Sound.class);
        mv_game.getManager().load("sounds/" + "sound_buy" + ".mp3", Sound.class);
        mv_game.getManager().load("sounds/" + "sound_box_move" + ".wav", Sound.class);
        mv_game.getManager().load("sounds/" + "sound_appear" + ".wav", Sound.class);
        mv_game.getManager().load("sounds/" + "sound_plane" + ".wav", Sound.class);
        mv_game.getManager().load("sounds/" + "sound_box_disappear" + ".mp3", Sound.class);
        mv_game.getManager().load("sounds/" + "sound_gameover" + ".mp3", Sound.class);
        mv_game.getManager().load("sounds/" + "sound_select" + ".wav", Sound.class);
        mv_game.getManager().load("sounds/" + "sound_cash" + ".wav", Sound.class);
    }

    /**
     * Each path must match one queued by loadSoundsForGame, since the manager looks assets up by
     * file name.
     */
    private void unloadSoundsFromGame()
    {
        mv_game.getManager().unload("sounds/" + "sound_dice" + ".mp3");
        mv_game.getManager().unload("sounds/" + "sound_buy" + ".mp3");
        mv_game.getManager().unload("sounds/" + "sound_box_move" + ".wav");
        mv_game.getManager().unload("sounds/" + "sound_appear" + ".wav");
        mv_game.getManager().unload("sounds/" + "sound_plane" + ".wav");
        mv_game.getManager().unload("sounds/" + "sound_box_disappear" + ".mp3");
        mv_game.getManager().unload("sounds/" + "sound_gameover" + ".mp3");
        mv_game.getManager().unload("sounds/" + "sound_select" + ".wav");
        mv_game.getManager().unload("sounds/" + "sound_cash" + ".wav");
    }
}
