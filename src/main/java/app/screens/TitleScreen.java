/*
 * Shows the title menu: the same layout as the main menu, plus a second, online play button whose
 * opacity tracks whether the shared OnlineClient holds a valid player. update runs that check
 * every frame, and the button's click runs it again. After a passing check, the click either opens
 * the update dialog or moves to MenuScreen, depending on the client's latest version. The
 * constructor builds four dialogs once; show lays out the background, buttons and label and adds
 * the dialogs last.
 */
package app.screens;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.GameUtils;
import app.assets.Platforms;
import app.assets.VersionUtils;
import buttons.ActionButton;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import app.dialog.MenuDialog;
import app.dialog.ResumeDialog;
import app.dialog.SettingsDialog2;
import app.dialog.UpdateDialog;
import online.OnlineClient;
import app.draretec.Game;
import types.ScreenId;
import util.Layout;

public class TitleScreen extends BaseScreen2 {

    /**
     * Kept as a field because update reads it every frame; it is null until show runs, so update
     * needs show to have run first.
     */
    private ActionButton playButton;

    /**
     * Shared client read by update and by the online button's click.
     */
    private OnlineClient profile;

    private SettingsDialog2 levelSelectPanel;
    private MenuDialog shopPanel;
    private ResumeDialog optionsPanel;
    private UpdateDialog confirmPanel;

    public TitleScreen(Game game) {
        super(game);
        profile = game.getOnlineClient();

        levelSelectPanel = new SettingsDialog2(ScreenId.MENU, game, null);
        shopPanel = new MenuDialog(game);
        optionsPanel = new ResumeDialog(game);
        confirmPanel = new UpdateDialog(game.resources);
    }

    @Override
    protected void update(float delta) {
        // Alpha only changes how the button looks; at 0.3 it still takes clicks, which is why
        // onClick repeats the check.
        if(GameUtils.isValidPlayer(profile)) {
            playButton.getColor().a = 1f;
        } else {
            playButton.getColor().a = 0.3f;
        }
    }

    @Override
    public boolean keyUp(int keycode) {
        // Closes the first visible dialog, checked in the order options, level select, shop,
        // update; calls restoreInput to hide the ad banner; and returns. Only when no dialog is
        // visible does the press reach the call after them.
        switch (keycode) {
            case 4:  // back
            case 30: // B
                if(optionsPanel.isVisible()) {
                    optionsPanel.setVisible(false);
                    restoreInput();
                    return false;
                }
                if(levelSelectPanel.isVisible()) {
                    levelSelectPanel.setVisible(false);
                    restoreInput();
                    return false;
                }
                if(shopPanel.isVisible()) {
                    shopPanel.setVisible(false);
                    restoreInput();
                    return false;
                }
                if(confirmPanel.isVisible()) {
                    confirmPanel.setVisible(false);
                    restoreInput();
                    return false;
                }
                i0.i_2.a.h();
                break;
        }
        return false;
    }

    @Override
    public void restoreInput() {
        // Hides the ad banner; keyUp calls it after closing any dialog.
        game.getAdHandler().showBanner(false);
    }

    @Override
    public void show() {
        stage();

        // Actors are created first and positioned afterwards; the positions match the main menu
        // except for the two play buttons.
        Image landscape = new Image(Assets.landscape);
        Image tire1 = new Image(Assets.tire);
        Image tire2 = new Image(Assets.tire);
        Image title = new Image(Assets.title);
        Image person = new Image(Assets.person);
        Image car = new Image(Assets.car);
        ActionButton play = new ActionButton(Assets.btnPlay) {
            @Override
            public void onClick() {
                // With a stored profile the options dialog opens; otherwise loggedIn is cleared
                // and a new MenuScreen2 replaces this screen.
                if(GameConfig.hasProfile) {
                    optionsPanel.setVisible(true);
                    game.getAdHandler().showBanner(true);
                } else {
                    GameConfig.loggedIn = false;
                    game.setScreen(new MenuScreen2(game));
                }
            }
        };
        playButton = new ActionButton(Assets.btnOnline) {
            @Override
            public void onClick() {
                // Does nothing without a valid player. With one, if VersionUtils.isNewerVersion
                // reports true for the local version against profile.getLatestVersion, the update
                // dialog opens instead of MenuScreen.
                if(GameUtils.isValidPlayer(profile)) {
                    if (VersionUtils.isNewerVersion(GameConfig.version, profile.getLatestVersion())) {
                        confirmPanel.setVisible(true);
                    } else {
                        game.setScreen(new MenuScreen(game));
                    }
                }
            }
        };
        // Starts dimmed until update finds a valid player on a later frame.
        playButton.getColor().a = 0.3f;
        ActionButton setting = new ActionButton(Assets.btnSetting) {
            @Override
            public void onClick() {
                levelSelectPanel.setVisible(true);
                game.getAdHandler().showBanner(false);
            }
        };
        ActionButton top = new ActionButton(Assets.btnTop) {
            @Override
            public void onClick() {
                shopPanel.setVisible(true);
                game.getAdHandler().showBanner(true);
            }
        };
        ActionButton more = new ActionButton(Assets.btnMore) {
            @Override
            public void onClick() {
                Platforms.openDeveloperPage();
            }
        };
        Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.agencyFont, Color.WHITE);
        // The version goes to the text bundle together with the key label.version, instead of
        // being shown raw as on the main menu.
        Label label = new Label(Assets.textBundle.e("label.version", GameConfig.version), labelStyle);
        label.setAlignment(1); // center

        landscape.setOrigin(Layout.scale(459), Layout.scale(460));
        landscape.setPosition(Layout.scale(-459), Layout.scale(-688));
        landscape.addAction(Actions.forever(Actions.rotateBy(-0.01f)));
        tire1.setOrigin(tire1.getWidth() / 2, tire1.getHeight() / 2);
        tire1.setPosition(Layout.scale(-54), Layout.scale(24));
        tire1.addAction(Actions.forever(Actions.rotateBy(-0.5f)));
        tire2.setOrigin(tire2.getWidth() / 2, tire2.getHeight() / 2);
        tire2.setPosition(Layout.scale(25), Layout.scale(24));
        tire2.addAction(Actions.forever(Actions.rotateBy(-0.5f)));
        title.setPosition(-title.getWidth() / 2, Layout.scale(-52));
        person.setPosition(Layout.scale(-31), Layout.scale(76));
        car.setPosition(Layout.scale(-80), Layout.scale(42));
        // The two play buttons share y -124 and sit 160 units apart (-157 and 3), where the main
        // menu has a single button at -75.
        play.setPosition(Layout.scale(-157), Layout.scale(-124));
        playButton.setPosition(Layout.scale(3), Layout.scale(-124));
        setting.setPosition(Layout.scale(-236), Layout.scale(-196));
        top.setPosition(Layout.scale(-75), Layout.scale(-196));
        more.setPosition(Layout.scale(85), Layout.scale(-196));
        label.setBounds(Layout.scale(-95), Layout.scale(-233), Layout.scale(190), Layout.scale(30));
        stage.addActor(landscape);
        stage.addActor(tire1);
        stage.addActor(tire2);
        stage.addActor(title);
        stage.addActor(person);
        stage.addActor(car);
        stage.addActor(play);
        stage.addActor(playButton);
        stage.addActor(setting);
        stage.addActor(top);
        stage.addActor(more);
        stage.addActor(label);

        // add dialogs
        stage.addActor(levelSelectPanel);
        stage.addActor(shopPanel);
        stage.addActor(optionsPanel);
        // confirmPanel is added last, so it draws above every other dialog.
        stage.addActor(confirmPanel);
    }
}
