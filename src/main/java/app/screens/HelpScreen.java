/*
 * Shows a loading picture and a random help caption while one group of assets is swapped for
 * another, then hands control to the screen chosen by mode. buildStage loads the help assets at
 * once, places the picture and caption, then unloads the outgoing group and queues the incoming
 * one on the shared asset loader according to mode. render polls that loader every frame. Once it
 * reports everything loaded, render loads the matching groups, picks a skin, sets
 * GameConfig.menuMode for most modes and switches screens. The constructor's mode must therefore
 * mean the same thing to both switches.
 */
package app.screens;

import G3.Game;
import I0.Bundle;
import K3.ScreenId;
import R3.Assets;
import R3.GameConfig;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.m_2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import i0.Gdx;

public class HelpScreen extends BaseScreen2 {
    /**
     * Drives both the asset swap in buildStage and the next screen in render. Values 0 to 9 are
     * handled; any other value queues nothing and leaves this screen showing.
     */
    private int mode;

    public HelpScreen(Game game, int mode) {
        super(game);
        this.mode = mode;
        // The game's shared loader: whatever buildStage queues on it is what render waits for
        // before switching screens.
        assets = game.getAssets();
    }

    private j0.AssetLoader assets;

    @Override
    void updateScreen(float delta) {}

    /**
     * Restores a saved game, then opens the online or local screen depending on GameConfig.online.
     * savedGame is set before loading, so it is already true while loadGameState runs. If loading
     * throws, the error is logged and the flag goes back to false. The screen switch happens
     * either way.
     */
    private void continueGame() {
        try {
            R3.GameConfig.savedGame = true;
            R3.Prefs.loadGameState();
        } catch(Exception e) {
            Gdx.a.c(HelpScreen.class.getSimpleName(), "Can't load saved game: " + e);
            R3.GameConfig.savedGame = false;
        }
        game.setScreen(GameConfig.online ? new OnlineScreen(game) : new LocalScreen(game));
    }

    @Override
    public void render (float delta) {
        // Nothing switches until the loader reports that every queued asset is done; until then
        // only the loading picture and the caption are drawn.
        if(assets.isLoaded()) {
            switch (mode) {
                // Modes 0 and 4 load the share and menu groups and then resume the saved game.
                // Mode 0 unloaded the game group in buildStage, while mode 4 unloaded nothing.
                case 0:
                case 4:
                    GameConfig.menuMode = ScreenId.MENU;
                    Assets.loadShareAssets(assets);
                    Assets.loadMenuAssets(assets);
                    Assets.setGameSkin(game);
                    continueGame();
                    break;
                case 1:
                    GameConfig.menuMode = ScreenId.MENU;
                    Assets.loadShareAssets(assets);
                    Assets.loadMenuAssets(assets);
                    Assets.setGameSkin(game);
                    game.setScreen(new MenuScreen(game));
                    break;
                // Mode 2 loads only the game group, while mode 3 also loads the share group,
                // matching the extra share atlas queued for it in buildStage.
                case 2:
                    GameConfig.menuMode = ScreenId.GAME;
                    Assets.loadGameAssets(assets);
                    Assets.setHelpSkin(game);
                    game.setScreen(new GameScreen(game));
                    break;
                case 3:
                    GameConfig.menuMode = ScreenId.GAME;
                    Assets.loadShareAssets(assets);
                    Assets.loadGameAssets(assets);
                    Assets.setHelpSkin(game);
                    game.setScreen(new GameScreen2(game));
                    break;
                // Mode 5 loads only the menu group before opening the ranking screen.
                case 5:
                    GameConfig.menuMode = ScreenId.MENU;
                    Assets.loadMenuAssets(assets);
                    Assets.setGameSkin(game);
                    game.setScreen(new RankingScreen(game));
                    break;
                case 6:
                    GameConfig.menuMode = ScreenId.MENU;
                    Assets.loadShareAssets(assets);
                    Assets.loadMenuAssets(assets);
                    Assets.setGameSkin(game);
                    game.setScreen(new WinScreen(game));
                    break;
                case 7:
                    GameConfig.menuMode = ScreenId.MENU;
                    Assets.loadShareAssets(assets);
                    Assets.loadMenuAssets(assets);
                    Assets.setGameSkin(game);
                    game.setScreen(new LostScreen(game));
                    break;
                // Modes 8 and 9 open the same screens as modes 6 and 7 but leave
                // GameConfig.menuMode as it was.
                case 8:
                    Assets.loadShareAssets(assets);
                    Assets.loadMenuAssets(assets);
                    Assets.setGameSkin(game);
                    game.setScreen(new WinScreen(game));
                    break;
                case 9:
                    Assets.loadShareAssets(assets);
                    Assets.loadMenuAssets(assets);
                    Assets.setGameSkin(game);
                    game.setScreen(new LostScreen(game));
                    break;
            }
        }

        // clear the color buffer
        Gdx.g.b(0, 0, 0, 1);
        Gdx.g.D(16384);
        // The stage acts and draws every frame whether or not loading has finished, so the picture
        // and caption stay visible during the wait.
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void onPause () {
        game.getInput().setInputEnabled(true);
    }

    @Override
    public void buildStage() {
        // The help assets are loaded synchronously here because the loading atlas, the fonts and
        // the text bundle below are read straight away.
        Assets.queueHelpAssets(assets);
        assets.finishLoading();
        com.badlogic.gdx.graphics.g2d.n loadingRegion = assets.load(Assets.atlasPath("loading"), m_2.class).G("loading");
        Actor logo = new Image(loadingRegion);
        logo.setPosition(-loadingRegion.c()/2, -loadingRegion.b()/2);
        stage.addActor(logo);

        Assets.loadHelpFonts();
        // The win and lost screens read this same static bundle for their captions.
        Assets.textBundle = assets.load("i18n/help", Bundle.class);
        Label.LabelStyle captionStyle = new Label.LabelStyle(Assets.dialogFont, Color.WHITE);

        // create caption label and add it to the scene
        N3.TextCycle tipTexts = new N3.TextCycle(26, "help.");

        // One random help text from the cycle is chosen each time the stage is built.
        Label caption = new Label(tipTexts.random(), captionStyle);
        caption.setWrap(true);
        // centered
        caption.setAlignment(1);
        // Bounds are picked per screen height and centred about x = 0. For 720 or 768 this gives x
        // = -500, y = -294, width 1000 and height 90. For 1080, integer division makes y = -441,
        // with x = -788 against a width of 1575.
        switch(GameConfig.screenHeight) {
            case 480:
                caption.setBounds(-700/2, -392/2, 700, 60);
                break;
            case 720:
            case 768:
                caption.setBounds(-1000/2, -588/2, 1000, 90);
                break;
            case 1080:
                caption.setBounds(-788, -882/2, 1575, 135);
                break;
            // Any height not listed uses the largest box, 2000 by 180.
            default:
                caption.setBounds(-1000, -588, 2000, 180);
                break;
        }
        stage.addActor(caption);

        // Each case frees the group the next screen won't use and queues the one it will; render
        // then waits on this queue before switching.
        switch (mode) {
            case 0:
            case 5:
                Assets.unloadGameAssets(assets);
                Assets.disposeGameAssets();
                Assets.queueMenuAssets(assets);
                break;
            // Modes 1, 6 and 7 switch to the menu layout and queue the share atlas directly,
            // alongside the menu group.
            case 1:
            case 6:
            case 7:
                T3.Layout.useMenuLayout();
                Assets.unloadGameAssets(assets);
                Assets.disposeGameAssets();
                assets.queue(Assets.atlasPath("share"), m_2.class);
                Assets.queueMenuAssets(assets);
                break;
            case 2:
                Assets.unloadMenuAssets(assets);
                Assets.disposeMenuAssets();
                Assets.queueGameAssets(assets);
                break;
            // Mode 3 uses the share layout and, like mode 2, drops the menu group in favour of the
            // game group.
            case 3:
                T3.Layout.useShareLayout();
                Assets.unloadMenuAssets(assets);
                Assets.disposeMenuAssets();
                assets.queue(Assets.atlasPath("share"), m_2.class);
                Assets.queueGameAssets(assets);
                break;
            // Modes 4, 8 and 9 unload nothing and queue the share and menu groups on top of
            // whatever is already loaded.
            case 4:
                Assets.queueShareAssets(assets);
                Assets.queueMenuAssets(assets);
                break;
            case 8:
            case 9:
                Assets.queueShareAssets(assets);
                Assets.queueMenuAssets(assets);
                break;
        }
    }
}
