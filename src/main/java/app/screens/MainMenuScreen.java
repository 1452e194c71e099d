/*
 * Shows the main menu. The constructor builds three dialogs once, and show fills the stage with an
 * animated background, four buttons and a version label, with those dialogs on top. The buttons
 * open dialogs and show or hide the ad banner. The back key closes open dialogs one at a time in a
 * fixed order before it reaches the final call in keyUp.
 */
package app.screens;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Platforms;
import buttons.ActionButton;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import app.dialog.MenuDialog;
import app.dialog.ResumeDialog;
import app.dialog.SettingsDialog2;
import app.draretec.Game;
import types.ScreenId;
import util.Layout;

public class MainMenuScreen extends BaseScreen2 {

    private SettingsDialog2 levelSelectPanel;
    private MenuDialog shopPanel;
    private ResumeDialog optionsPanel;

    public MainMenuScreen(Game game) {
        super(game);

        // The dialogs are created once, so the same instances are re-added on every show.
        levelSelectPanel = new SettingsDialog2(ScreenId.MENU, game, null);
        shopPanel = new MenuDialog(game);
        optionsPanel = new ResumeDialog(game);
    }

    /**
     * No per-frame work is done here; the motion comes from the actions added in show.
     */
    @Override
    void update(float delta) {

    }

    @Override
    public boolean keyUp(int keycode) {
        // Back or B closes only the first visible dialog, checked in the order options, level
        // select, shop, and then returns. Options and shop also hide the ad banner that their
        // buttons showed, while level select was opened with it already hidden. Only when no
        // dialog is visible does the press reach the call after them.
        switch (keycode) {
            case 4:  // back
            case 30: // B
                if(optionsPanel.isVisible()) {
                    optionsPanel.setVisible(false);
                    game.getAdHandler().showBanner(false);
                    return false;
                }
                if(levelSelectPanel.isVisible()) {
                    levelSelectPanel.setVisible(false);
                    return false;
                }
                if(shopPanel.isVisible()) {
                    shopPanel.setVisible(false);
                    game.getAdHandler().showBanner(false);
                    return false;
                }
                i0.i_2.a.h();
                break;
        }
        return false;
    }

    @Override
    public void restoreInput() {
        game.getAdHandler().showBanner(false);
    }

    @Override
    public void show() {
        // stage() runs before any actor is added, so the stage field is ready for the additions
        // below.
        stage();

        Image landscape = new Image(Assets.landscape);
        // Origin (459, 460) with position (-459, -688) puts the pivot at (0, -228) before scaling,
        // so the image turns about that point.
        landscape.setOrigin(Layout.scale(459), Layout.scale(460));
        landscape.setPosition(Layout.scale(-459), Layout.scale(-688));
        // rotateBy with no duration finishes on each act and forever restarts it, so the image
        // turns -0.01 degrees per frame, about -0.6 degrees a second at 60 frames.
        landscape.addAction(Actions.forever(Actions.rotateBy(-0.01f)));
        Image tire1 = new Image(Assets.tire);
        // Centred origins make the tires spin in place, at -0.5 degrees per frame, fifty times the
        // landscape's rate.
        tire1.setOrigin(tire1.getWidth() / 2, tire1.getHeight() / 2);
        tire1.setPosition(Layout.scale(-54), Layout.scale(24));
        tire1.addAction(Actions.forever(Actions.rotateBy(-0.5f)));
        Image tire2 = new Image(Assets.tire);
        tire2.setOrigin(tire2.getWidth() / 2, tire2.getHeight() / 2);
        tire2.setPosition(Layout.scale(25), Layout.scale(24));
        tire2.addAction(Actions.forever(Actions.rotateBy(-0.5f)));
        Image title = new Image(Assets.title);
        // Using minus half the width centres the title on x 0.
        title.setPosition(-title.getWidth() / 2, Layout.scale(-52));
        Image person = new Image(Assets.person);
        person.setPosition(Layout.scale(-31), Layout.scale(76));
        Image car = new Image(Assets.car);
        car.setPosition(Layout.scale(-80), Layout.scale(42));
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
        play.setPosition(Layout.scale(-75), Layout.scale(-124));
        ActionButton setting = new ActionButton(Assets.btnSetting) {
            @Override
            public void onClick() {
                levelSelectPanel.setVisible(true);
                game.getAdHandler().showBanner(false);
            }
        };
        setting.setPosition(Layout.scale(-236), Layout.scale(-196));
        ActionButton top = new ActionButton(Assets.btnTop) {
            @Override
            public void onClick() {
                shopPanel.setVisible(true);
                game.getAdHandler().showBanner(true);
            }
        };
        top.setPosition(Layout.scale(-75), Layout.scale(-196));
        ActionButton more = new ActionButton(Assets.btnMore) {
            @Override
            public void onClick() {
                Platforms.openDeveloperPage();
            }
        };
        more.setPosition(Layout.scale(85), Layout.scale(-196));
        Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.agencyFont, Color.WHITE);
        Label label = new Label(GameConfig.version, labelStyle);
        label.setAlignment(1); // center
        // The bounds start at -95 and span 190, so the label is centred on x 0.
        label.setBounds(Layout.scale(-95), Layout.scale(-233), Layout.scale(190), Layout.scale(30));
        stage.addActor(landscape);
        stage.addActor(tire1);
        stage.addActor(tire2);
        stage.addActor(title);
        stage.addActor(person);
        stage.addActor(car);
        stage.addActor(play);
        stage.addActor(setting);
        stage.addActor(top);
        stage.addActor(more);
        stage.addActor(label);

        // add dialogs
        stage.addActor(levelSelectPanel);
        // Dialogs are added last, so they draw over the menu actors and take touches before them.
        stage.addActor(shopPanel);
        stage.addActor(optionsPanel);
    }
}
