/*
 * Plays a full-screen level-up animation as a plain Group rather than a BaseDialog. It has a dark
 * backdrop, a blue-bordered panel, a title, a rotating spinner with the level number on it, and an
 * OK button. Every child is placed relative to the group's origin, which serves as the dialog
 * centre. playLevelUp shows the previous level, spins the spinner once over one second, then plays
 * a sound, shows the current level and starts countUp. countUp is public and must be set before
 * playLevelUp. OK hides the group, tells the host and clears GameConfig.levelUpShowing.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import app.scene.CenteredActor;
import app.ui.ActionButton;
import app.screens.BaseScreen2;
import app.util.Layout;
import app.assets.Assets;
import app.assets.GameConfig;
import app.city.OnlineStats;

public class LevelUpDialog extends Group {

    private Label levelLabel;
    private Image spinner = new Image(Assets.levelUp);
    private BaseScreen2 host;
    private Skin skin;
    public CenteredActor countUp;

    public LevelUpDialog(BaseScreen2 host, Skin skin) {
        this.host = host;
        this.skin = skin;
        addBackground();
        addFrame();
        buildLevelUpContent();
        setSize(GameConfig.screenWidth, GameConfig.screenHeight);
        setVisible(false);
    }

    private void addBackground() {
        Actor background = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorDark));
        // The backdrop is shifted by half the screen in each direction, so it covers the whole
        // screen around the centre origin.
        background.setBounds(-GameConfig.screenWidth / 2, -GameConfig.screenHeight / 2, GameConfig.screenWidth,
                GameConfig.screenHeight);
        addActor(background);
    }

    protected void addFrame() {
        int width = Layout.scale(320);
        int height = Layout.scale(426);
        // With a scaled width of 320, x is -160, which centres the panel on the origin. The border
        // rectangle extends border units past each side.
        int x = -Math.round(width / 2f);
        int y = -Math.round(height / 2f);
        int border = Layout.scale(3);

        Actor frame = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorBlue));
        frame.setBounds(x - border, y - border, width + border * 2, height + border * 2);

        Actor content = new Image(new TextureRegionDrawable(Assets.rectTint)
                .tint(Color.valueOf("1b1b1b")));
        content.setBounds(x, y, width, height);

        addActor(frame);
        addActor(content);
    }

    protected void buildLevelUpContent() {
        // Labels
        Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.digitFont, new Color(0xBA25BAFF));

        Label titleLabel = new Label(Assets.textBundle.get("online.level.up"),
                skin.get("label_dialog", Label.LabelStyle.class));
        titleLabel.setAlignment(Align.center);

        // Spinner
        spinner.setOrigin(spinner.getWidth() / 2f, spinner.getHeight() / 2f);

        // Level label
        levelLabel = new Label("" + (OnlineStats.level - 1), labelStyle);
        levelLabel.setAlignment(Align.center);

        // OK button
        Actor okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                LevelUpDialog.this.setVisible(false);
                host.onDialogClosed();
                GameConfig.levelUpShowing = false;
            }
        };

        // Positions relative to the dialog centre
        titleLabel.setBounds(-GameConfig.screenWidth / 2, Layout.scale(156), GameConfig.screenWidth,
                Layout.scale(40));
        // The spinner is centred horizontally and raised 20 scaled units. levelLabel then takes
        // the spinner's bounds so the number sits centred on it.
        spinner.setPosition(-Assets.levelUp.getRegionWidth() / 2, -Assets.levelUp.getRegionHeight() / 2 + Layout.scale(20));
        levelLabel.setBounds(spinner.getX(), spinner.getY(), spinner.getWidth(), spinner.getHeight());
        // The OK button is centred using its first region's width and placed 186 scaled units
        // below the centre.
        okButton.setPosition(-Assets.btnOk.get(0).getRegionWidth() / 2, Layout.scale(-186));

        addActor(titleLabel);
        addActor(spinner);
        addActor(levelLabel);
        addActor(okButton);

        setVisible(false);
    }

    public void playLevelUp() {
        // Clears any pending delayed run from an earlier call, so the sound and level change
        // cannot fire twice.
        clearActions();
        setVisible(true);
        levelLabel.setText("" + (OnlineStats.level - 1));
        countUp.centerOn(levelLabel);

        spinner.clearActions();
        // Resetting to 0 makes rotateTo(360) a full turn every time. A second call would otherwise
        // start at 360 and not move.
        spinner.setRotation(0);
        spinner.addAction(Actions.rotateTo(360, 1));
        // The one-second delay matches the one-second rotation, so the new level appears as the
        // spin ends.
        addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
            @Override
            public void run() {
                Assets.soundLevelUp.play(GameConfig.soundVolume);
                levelLabel.setText("" + OnlineStats.level);
                countUp.start();
            }
        })));

    }
}
