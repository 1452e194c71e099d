/*
 * Runs an online board-game screen. The constructor writes fixed values into the shared GameConfig
 * statics and builds the dialogs that outlive any one game. show then builds a fresh OnlineGame,
 * its renderer and a new stage, in that order. createStage picks one of three stage sizes from
 * GameConfig.screenHeight and adds the pause buttons, thirty board tiles and the dialogs, and
 * three of those dialogs are then attached to the world. Each frame, render updates the world and
 * draws the world and then the stage on top, unless the world reports isReady; hide deactivates
 * the world and disconnects the shared OnlineClient.
 */
package app.screens;

import app.assets.Assets;
import app.assets.GameConfig;
import game.board.OnlineGame;
import game.board.OnlineGameOverRenderer;
import buttons.ActionButton;
import buttons.LevelButton;
import com.badlogic.gdx.scenes.scene2d.Stage;
import app.dialog.AuctionInfoDialog;
import app.dialog.MessageDialog;
import app.dialog.PropertyDialog;
import app.dialog.QuitDialog;
import app.dialog.SettingsDialog;
import online.OnlineClient;
import app.draretec.Game;
import app.scene.HintPanel;
import app.scene.MessageBanner;
import app.scene.ToggleRowA;
import app.scene.ToggleRowB;
import types.ScreenId;
import util.Layout;

public class GameScreen2 extends BaseScreen {
    /**
     * Rebuilt on every show by createStage, which disposes the previous one first; null until the
     * first show.
     */
    private Stage stage;
    /**
     * A new OnlineGame is made on each show; the tiles and the world-bound dialogs built in
     * createStage hold this instance, so they are rebuilt along with it.
     */
    private OnlineGame world;
    private OnlineGameOverRenderer worldRenderer;
    /**
     * pauseMenu, hudPanel and statusPanel take the world, so createStage creates them anew each
     * time; the settings, message and banner fields below are built once in the constructor and
     * re-added to each new stage.
     */
    private QuitDialog pauseMenu;
    private PropertyDialog hudPanel;
    private AuctionInfoDialog statusPanel;
    private SettingsDialog menuPanel;
    private MessageDialog infoPanel;
    private MessageBanner banner;
    /**
     * Shared client taken from the game in the constructor and disconnected in hide.
     */
    private OnlineClient profile;

    public GameScreen2(Game game) {
        super(game);

        // Dialogs that do not need the world are built once here, so they keep the same instance
        // across repeated show calls.
        menuPanel = new SettingsDialog(ScreenId.GAME, game);

        infoPanel = new MessageDialog(ScreenId.GAME, game.resources);
        banner = new MessageBanner(game.resources);

        profile = game.getOnlineClient();

        // Writes fixed values into static GameConfig fields that other code also reads, replacing
        // whatever was stored there, before show builds the OnlineGame that runs with them.
        GameConfig.humanPlayers = 0;
        GameConfig.aiPlayers = 2;
        GameConfig.autoDice = true;
        GameConfig.gameSpeed = 2;
        GameConfig.difficulty = 1;
        GameConfig.startMoney = 20000;

        // The ad banner starts shown; the button handlers and keyUp show or hide it as dialogs
        // open.
        game.getAdHandler().showBanner(true);
    }

    /**
     * Creates two buttons that do the same as the keys in keyUp: quit shows the ad banner and the
     * pause menu, settings hides the ad banner and shows the settings dialog.
     */
    private void addPauseButtons() {
        // pause buttons
        ActionButton quitButton = new ActionButton(Assets.btnQuit) {
            @Override
            public void onClick() {
                game.getAdHandler().showBanner(true);
                // pauseMenu is still null when this handler is built, because createStage creates
                // it only after calling this method; the field is read at click time, so by then
                // it holds the dialog.
                pauseMenu.setVisible(true);
            }
        };
        ActionButton settingButton = new ActionButton(Assets.btnSetting) {
            @Override
            public void onClick() {
                game.getAdHandler().showBanner(false);
                menuPanel.setVisible(true);
            }
        };

        // Both buttons share one x and sit 49 scaled units apart in y (317 and 268).
        quitButton.setPosition(Layout.scale(106), Layout.scale(317));
        settingButton.setPosition(Layout.scale(106), Layout.scale(268));
        stage.addActor(quitButton);
        stage.addActor(settingButton);
    }

    /**
     * Creates thirty tile actors, gives each the current world, a rectangle and its board index,
     * and adds them to the stage. Indices 2–8 and 10 form the row at the lowest y, with x falling
     * as the index rises. Indices 12–17 form the column at the lowest x, with y rising. Indices
     * 20–26 and 28 form the row at the highest y, with x rising, and 30–35 the column at the
     * highest x, with y falling.
     */
    private void addLevelButtons() {
        // board tiles, laid out for the current screen height
        LevelButton tile2 = new ToggleRowB();
        LevelButton tile3 = new ToggleRowB();
        LevelButton tile4 = new ToggleRowB();
        LevelButton tile5 = new ToggleRowB();
        LevelButton tile6 = new ToggleRowB();
        LevelButton tile7 = new ToggleRowB();
        // Tiles 8, 23 and 33 use ToggleRowA; every other tile, including both blank tiles, uses
        // ToggleRowB.
        LevelButton tile8 = new ToggleRowA();
        LevelButton tile10 = new ToggleRowB();
        // The two blank tiles get no world, area or index in any branch; they are only added to
        // the stage.
        ToggleRowB blankTile1 = new ToggleRowB();
        LevelButton tile12 = new ToggleRowB();
        LevelButton tile13 = new ToggleRowB();
        LevelButton tile14 = new ToggleRowB();
        LevelButton tile15 = new ToggleRowB();
        LevelButton tile16 = new ToggleRowB();
        LevelButton tile17 = new ToggleRowB();
        LevelButton tile20 = new ToggleRowB();
        LevelButton tile21 = new ToggleRowB();
        LevelButton tile22 = new ToggleRowB();
        LevelButton tile23 = new ToggleRowA();
        LevelButton tile24 = new ToggleRowB();
        LevelButton tile25 = new ToggleRowB();
        LevelButton tile26 = new ToggleRowB();
        LevelButton tile28 = new ToggleRowB();
        ToggleRowB blankTile2 = new ToggleRowB();
        LevelButton tile30 = new ToggleRowB();
        LevelButton tile31 = new ToggleRowB();
        LevelButton tile32 = new ToggleRowB();
        LevelButton tile33 = new ToggleRowA();
        LevelButton tile34 = new ToggleRowB();
        LevelButton tile35 = new ToggleRowB();

        // Each case must match the stage size that createStage picks for the same screenHeight:
        // 480 and 720 have their own tables, and any other height uses the 1080 table, just as
        // createStage falls back to 1800 by 1080.
        switch (GameConfig.screenHeight) {
            case 480:
                // The 720 and default tables are this one scaled by 1.5 and 2.25: tile 2's x of
                // 586 becomes 879 and 1318.5, stored as 1319. Adjacent tiles here step 62 in x
                // with a width of 61, leaving one unit between them.
                tile2.withWorld(world).withArea(586, 3, 61, 74).withIndex(2);
                tile3.withWorld(world).withArea(524, 3, 61, 74).withIndex(3);
                tile4.withWorld(world).withArea(462, 3, 61, 74).withIndex(4);
                tile5.withWorld(world).withArea(400, 3, 61, 74).withIndex(5);
                tile6.withWorld(world).withArea(338, 3, 61, 74).withIndex(6);
                tile7.withWorld(world).withArea(276, 3, 61, 74).withIndex(7);
                tile8.withWorld(world).withArea(214, 3, 61, 74).withIndex(8);
                tile10.withWorld(world).withArea(90, 3, 61, 74).withIndex(10);

                // The side-column tiles are wider than tall (86 by 53) and step 54 in y, again
                // leaving a one-unit gap.
                tile12.withWorld(world).withArea(3, 78, 86, 53).withIndex(12);
                tile13.withWorld(world).withArea(3, 132, 86, 53).withIndex(13);
                tile14.withWorld(world).withArea(3, 186, 86, 53).withIndex(14);
                tile15.withWorld(world).withArea(3, 240, 86, 53).withIndex(15);
                tile16.withWorld(world).withArea(3, 294, 86, 53).withIndex(16);
                tile17.withWorld(world).withArea(3, 348, 86, 53).withIndex(17);

                tile20.withWorld(world).withArea(152, 402, 61, 75).withIndex(20);
                tile21.withWorld(world).withArea(214, 402, 61, 75).withIndex(21);
                tile22.withWorld(world).withArea(276, 402, 61, 75).withIndex(22);
                tile23.withWorld(world).withArea(338, 402, 61, 75).withIndex(23);
                tile24.withWorld(world).withArea(400, 402, 61, 75).withIndex(24);
                tile25.withWorld(world).withArea(462, 402, 61, 75).withIndex(25);
                tile26.withWorld(world).withArea(524, 402, 61, 75).withIndex(26);
                tile28.withWorld(world).withArea(648, 402, 61, 75).withIndex(28);

                tile30.withWorld(world).withArea(710, 348, 87, 53).withIndex(30);
                tile31.withWorld(world).withArea(710, 294, 87, 53).withIndex(31);
                tile32.withWorld(world).withArea(710, 240, 87, 53).withIndex(32);
                tile33.withWorld(world).withArea(710, 186, 87, 53).withIndex(33);
                tile34.withWorld(world).withArea(710, 132, 87, 53).withIndex(34);
                tile35.withWorld(world).withArea(710, 78, 87, 53).withIndex(35);
                break;
            case 720:
                tile2.withWorld(world).withArea(879, 5, 92, 111).withIndex(2);
                tile3.withWorld(world).withArea(786, 5, 92, 111).withIndex(3);
                tile4.withWorld(world).withArea(693, 5, 92, 111).withIndex(4);
                tile5.withWorld(world).withArea(600, 5, 92, 111).withIndex(5);
                tile6.withWorld(world).withArea(507, 5, 92, 111).withIndex(6);
                tile7.withWorld(world).withArea(414, 5, 92, 111).withIndex(7);
                tile8.withWorld(world).withArea(321, 5, 92, 111).withIndex(8);
                tile10.withWorld(world).withArea(135, 5, 92, 111).withIndex(10);

                tile12.withWorld(world).withArea(5, 117, 129, 80).withIndex(12);
                tile13.withWorld(world).withArea(5, 198, 129, 80).withIndex(13);
                tile14.withWorld(world).withArea(5, 279, 129, 80).withIndex(14);
                tile15.withWorld(world).withArea(5, 360, 129, 80).withIndex(15);
                tile16.withWorld(world).withArea(5, 441, 129, 80).withIndex(16);
                tile17.withWorld(world).withArea(5, 522, 129, 80).withIndex(17);

                tile20.withWorld(world).withArea(228, 603, 92, 113).withIndex(20);
                tile21.withWorld(world).withArea(321, 603, 92, 113).withIndex(21);
                tile22.withWorld(world).withArea(414, 603, 92, 113).withIndex(22);
                tile23.withWorld(world).withArea(507, 603, 92, 113).withIndex(23);
                tile24.withWorld(world).withArea(600, 603, 92, 113).withIndex(24);
                tile25.withWorld(world).withArea(693, 603, 92, 113).withIndex(25);
                tile26.withWorld(world).withArea(786, 603, 92, 113).withIndex(26);
                tile28.withWorld(world).withArea(972, 603, 92, 113).withIndex(28);

                tile30.withWorld(world).withArea(1065, 522, 131, 80).withIndex(30);
                tile31.withWorld(world).withArea(1065, 441, 131, 80).withIndex(31);
                tile32.withWorld(world).withArea(1065, 360, 131, 80).withIndex(32);
                tile33.withWorld(world).withArea(1065, 279, 131, 80).withIndex(33);
                tile34.withWorld(world).withArea(1065, 198, 131, 80).withIndex(34);
                tile35.withWorld(world).withArea(1065, 117, 131, 80).withIndex(35);
                break;
            default:
                // Used for any height other than 480 or 720. The x steps alternate between 139 and
                // 140, which matches rounding each 480 value times 2.25 on its own (462 gives
                // 1039.5, stored as 1040).
                tile2.withWorld(world).withArea(1319, 7, 137, 167).withIndex(2);
                tile3.withWorld(world).withArea(1179, 7, 137, 167).withIndex(3);
                tile4.withWorld(world).withArea(1040, 7, 137, 167).withIndex(4);
                tile5.withWorld(world).withArea(900, 7, 137, 167).withIndex(5);
                tile6.withWorld(world).withArea(761, 7, 137, 167).withIndex(6);
                tile7.withWorld(world).withArea(621, 7, 137, 167).withIndex(7);
                tile8.withWorld(world).withArea(482, 7, 137, 167).withIndex(8);
                tile10.withWorld(world).withArea(203, 7, 137, 167).withIndex(10);

                tile12.withWorld(world).withArea(7, 176, 194, 119).withIndex(12);
                tile13.withWorld(world).withArea(7, 297, 194, 119).withIndex(13);
                tile14.withWorld(world).withArea(7, 419, 194, 119).withIndex(14);
                tile15.withWorld(world).withArea(7, 540, 194, 119).withIndex(15);
                tile16.withWorld(world).withArea(7, 662, 194, 119).withIndex(16);
                tile17.withWorld(world).withArea(7, 783, 194, 119).withIndex(17);

                tile20.withWorld(world).withArea(342, 905, 137, 169).withIndex(20);
                tile21.withWorld(world).withArea(482, 905, 137, 169).withIndex(21);
                tile22.withWorld(world).withArea(621, 905, 137, 169).withIndex(22);
                tile23.withWorld(world).withArea(761, 905, 137, 169).withIndex(23);
                tile24.withWorld(world).withArea(900, 905, 137, 169).withIndex(24);
                tile25.withWorld(world).withArea(1040, 905, 137, 169).withIndex(25);
                tile26.withWorld(world).withArea(1179, 905, 137, 169).withIndex(26);
                tile28.withWorld(world).withArea(1458, 905, 137, 169).withIndex(28);

                tile30.withWorld(world).withArea(1598, 783, 196, 119).withIndex(30);
                tile31.withWorld(world).withArea(1598, 662, 196, 119).withIndex(31);
                tile32.withWorld(world).withArea(1598, 540, 196, 119).withIndex(32);
                tile33.withWorld(world).withArea(1598, 419, 196, 119).withIndex(33);
                tile34.withWorld(world).withArea(1598, 297, 196, 119).withIndex(34);
                tile35.withWorld(world).withArea(1598, 176, 196, 119).withIndex(35);
        }

        // Tiles are added before the dialogs in createStage, so the dialogs draw over them and
        // receive touches first.
        stage.addActor(tile2);
        stage.addActor(tile3);
        stage.addActor(tile4);
        stage.addActor(tile5);
        stage.addActor(tile6);
        stage.addActor(tile7);
        stage.addActor(tile8);
        stage.addActor(tile10);
        stage.addActor(blankTile1);
        stage.addActor(tile12);
        stage.addActor(tile13);
        stage.addActor(tile14);
        stage.addActor(tile15);
        stage.addActor(tile16);
        stage.addActor(tile17);
        stage.addActor(tile20);
        stage.addActor(tile21);
        stage.addActor(tile22);
        stage.addActor(tile23);
        stage.addActor(tile24);
        stage.addActor(tile25);
        stage.addActor(tile26);
        stage.addActor(tile28);
        stage.addActor(blankTile2);
        stage.addActor(tile30);
        stage.addActor(tile31);
        stage.addActor(tile32);
        stage.addActor(tile33);
        stage.addActor(tile34);
        stage.addActor(tile35);
    }

    /**
     * Builds a new stage for the current world. show must assign world before calling this, since
     * the tiles, three dialogs and the optional hint panel all take world.
     */
    private void createStage() {

        // show can run again after hide, so any previous stage is disposed before it is replaced.
        if (stage != null) {
            stage.dispose();
        }
        // The stage size follows the same 480, 720 or other split as the tile table; a height of
        // 1440, for example, falls to the default and gets 1800 by 1080.
        switch (GameConfig.screenHeight) {
            case 480:
                stage = new Stage(new L0.b_2(800f, 480f));
                break;
            case 720:
                stage = new Stage(new L0.b_2(1200f, 720f));
                break;
            default:
                stage = new Stage(new L0.b_2(1800f, 1080f));
        }
        // Passes half the stage width and height, e.g. 400 and 240 for the 800 by 480 case.
        stage.getCamera().a.l(stage.getWidth() / 2, stage.getHeight() / 2, 0);
        stage.getCamera().c();

        // game buttons
        addPauseButtons();

        // level buttons
        addLevelButtons();

        // Rebuilt on each call because they take the current world; show later hands hudPanel and
        // statusPanel to that same world.
        hudPanel = new PropertyDialog(ScreenId.GAME, world);
        statusPanel = new AuctionInfoDialog(ScreenId.GAME, world);
        pauseMenu = new QuitDialog(ScreenId.GAME, world);
        // Centres the banner: on an 800-wide stage a 300-wide banner gets x = round(500 / 2) =
        // 250.
        banner.setPosition(Math.round((stage.getWidth() - banner.getWidth()) / 2),
                Math.round((stage.getHeight() - banner.getHeight()) / 2));

        // add all to the stage
        stage.addActor(banner);
        // The order of addition sets drawing and touch priority: infoPanel, added last, draws
        // above the other dialogs and takes touches before them.
        stage.addActor(menuPanel);
        stage.addActor(pauseMenu);
        stage.addActor(hudPanel);
        stage.addActor(statusPanel);
        stage.addActor(infoPanel);

        // optional hint panel, hidden until needed
        if (GameConfig.showHints) {
            // The hint panel is given the stage, stored on world.log and hidden; with showHints
            // off, world.log is not assigned here.
            world.log = new HintPanel(stage, ScreenId.GAME);
            world.log.setVisible(false);
        }
    }

    @Override
    public void resize(int width, int height) {
        // Needs show to have run, because worldRenderer and stage stay null until then.
        worldRenderer.resize(width, height);
        stage.getViewport().p(width, height, true);
    }

    @Override
    public void dispose() {
        // A stage is also disposed at the start of each createStage, when show replaces it.
        stage.dispose();
    }

    @Override
    public void render(float delta) {
        // The world is updated every frame; when it then reports isReady, the method returns
        // before anything is cleared or drawn for that frame.
        world.update(delta);
        if (world.isReady) return;

        // clear the screen
        i0.i_2.g.b(0, 0, 0, 1);
        i0.i_2.g.D(16384); // GL_COLOR_BUFFER_BIT

        // render game world
        worldRenderer.render(delta);

        // render stage
        stage.act(delta);
        // Drawn after the world renderer, so buttons, tiles and dialogs appear above the board.
        stage.draw();
    }

    @Override
    public void hide() {
        super.hide();
        // Marks the world inactive and disconnects the shared client; the next show creates a new
        // world and sets it active again.
        world.active = false;
        profile.disconnect();
    }

    @Override
    public boolean keyUp(int keycode) {
        // Back and B do what the quit button does, and menu and M what the settings button does;
        // every key returns false, so none is reported as handled.
        switch (keycode) {
            case 4:  // back
            case 30: // B
                // show the pause panel
                game.getAdHandler().showBanner(true);
                pauseMenu.setVisible(true);
                break;
            case 82: // menu
            case 41: // M
                game.getAdHandler().showBanner(false);
                menuPanel.setVisible(true);
                break;
        }
        return false;
    }

    @Override
    public void show() {
        // Order matters: the renderer is built from the world, the world then takes audio and
        // timer from the renderer, and createStage needs world set before it runs.
        world = new OnlineGame(game, infoPanel);
        world.active = true;
        worldRenderer = new OnlineGameOverRenderer(world);

        world.audio = worldRenderer.audio;
        world.timer = worldRenderer.timer;

        createStage();

        // These three panels exist only after createStage, which is why they are attached to the
        // world here and not earlier.
        world.moveController = hudPanel;
        world.propertyController = statusPanel;
        world.dialog2 = banner;

        // set the input processor
        i0.i_2.d.g(new i0.m_2(new i0.n[]{this, stage}));
        // catch the back key
        i0.i_2.d.e(4, true);
    }
}
