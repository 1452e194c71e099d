/*
 * A settings dialog with five checkboxes for sound, help, automatic dice, showing names and double
 * speed, each written to a boolean preference as soon as it changes. Each box starts checked from
 * the matching GameConfig value. Each change plays the click sound and, when a GameBoard was
 * given, hides that board's overlay. The OK button hides the game overlay and the board overlay,
 * reports the speed setting through onClose if one was set, and hides the dialog. The content is a
 * single-column table: title, separator, the five boxes, a second separator and the OK button.
 */
package app.dialog;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Prefs;
import app.core.ScreenId;
import app.draretec.Game;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.ui.ChoiceItem;
import app.util.Layout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import game.board.GameBoard;

public class SettingsDialog2 extends BaseDialog {
    private Game game;
    /**
     * May be null; every use is checked before hideOverlay() is called.
     */
    private GameBoard refresher;

    /**
     * Optional holder set by the caller; when present, OK writes into its value field whether
     * GameConfig.gameSpeed is 2 at that moment.
     */
    public ChoiceItem<Void> onClose;
    /**
     * Public so callers can reach the speed box; it is assigned only in buildContent().
     */
    public CheckBox speedBox;

    public SettingsDialog2(final ScreenId previousScreen, final Game g, final GameBoard r) {
        super(previousScreen);
        game = g;
        refresher = r;
    }

    @Override
    protected void setDialogSize() {
        setSize(Layout.scaled(336), Layout.scaled(420), Layout.scaled(3));
    }

    @Override
    protected void buildContent() {
        Label.LabelStyle dialogLabelStyle = new Label.LabelStyle();
        dialogLabelStyle.font = Assets.dialogFont;
        dialogLabelStyle.fontColor = Color.WHITE;

        CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
        // Index 1 of Assets.checkbox is used as the checked image and index 0 as the unchecked
        // one.
        checkBoxStyle.checkboxOn = new TextureRegionDrawable(Assets.checkbox.get(1));
        checkBoxStyle.checkboxOff = new TextureRegionDrawable(Assets.checkbox.get(0));
        checkBoxStyle.font = Assets.dialogFont;
        checkBoxStyle.fontColor = Color.WHITE;

        Label title = new Label(Assets.textBundle.get("dialog.setting"), dialogLabelStyle);
        Image sep1 = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        Image sep2 = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));

        final CheckBox soundBox = new CheckBox(Assets.textBundle.get("dialog.setting.sound"), checkBoxStyle);
        soundBox.getLabelCell().padLeft(Layout.scaled(6));
        // Checked only when the volume is exactly 1f; any other value, including a partial volume,
        // starts it unchecked.
        soundBox.setChecked(GameConfig.soundVolume == 1f);
        soundBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The click plays at the volume in GameConfig at the moment of the change, not at
                // the box's new state.
                Assets.soundButtonClick.play(GameConfig.soundVolume);
                if (refresher != null) {
                    refresher.hideOverlay();
                }
                // The preference takes the box's state after the change, so unchecking stores
                // false.
                Prefs.setBooleanPref("sound", soundBox.isChecked());
            }
        });

        final CheckBox helpBox = new CheckBox(Assets.textBundle.get("dialog.setting.help"), checkBoxStyle);
        helpBox.getLabelCell().padLeft(Layout.scaled(6));
        helpBox.setChecked(GameConfig.helpEnabled);
        helpBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Assets.soundButtonClick.play(GameConfig.soundVolume);
                if (refresher != null) {
                    refresher.hideOverlay();
                }
                Prefs.setBooleanPref("help", helpBox.isChecked());
            }
        });

        final CheckBox autoDiceBox = new CheckBox(Assets.textBundle.get("dialog.setting.auto.dice"), checkBoxStyle);
        autoDiceBox.getLabelCell().padLeft(Layout.scaled(6));
        autoDiceBox.setChecked(GameConfig.autoDice);
        autoDiceBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Assets.soundButtonClick.play(GameConfig.soundVolume);
                if (refresher != null) {
                    refresher.hideOverlay();
                }
                Prefs.setBooleanPref("auto_dice", autoDiceBox.isChecked());
            }
        });

        final CheckBox nameBox = new CheckBox(Assets.textBundle.get("dialog.setting.display.name"), checkBoxStyle);
        nameBox.getLabelCell().padLeft(Layout.scaled(6));
        nameBox.setChecked(GameConfig.showName);
        nameBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Assets.soundButtonClick.play(GameConfig.soundVolume);
                if (refresher != null) {
                    refresher.hideOverlay();
                }
                Prefs.setBooleanPref("show_name", nameBox.isChecked());
            }
        });

        speedBox = new CheckBox(Assets.textBundle.get("dialog.setting.speed"), checkBoxStyle);
        speedBox.getLabelCell().padLeft(Layout.scaled(6));
        // Checked only when gameSpeed equals 2; any other speed starts it unchecked.
        speedBox.setChecked(GameConfig.gameSpeed == 2);
        speedBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Assets.soundButtonClick.play(GameConfig.soundVolume);
                if (refresher != null) {
                    refresher.hideOverlay();
                }
                Prefs.setBooleanPref("speed2x", speedBox.isChecked());
            }
        });

        ActionButton okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                game.getOverlay().setShown(false);
                if (refresher != null) {
                    refresher.hideOverlay();
                }
                if (onClose != null) {
                    // The reported value comes from GameConfig.gameSpeed, not from
                    // speedBox.isChecked().
                    onClose.value = (GameConfig.gameSpeed == 2);
                }
                SettingsDialog2.this.setVisible(false);
            }
        };
        content.row().height(Layout.scaled(54));
        content.add(title).align(Align.left);
        // Rows 2 units tall and 294 units wide hold the separator images, drawing thin lines
        // across the content.
        content.row().height(Layout.scaled(2)).width(Layout.scaled(294));
        content.add(sep1);
        content.row().height(Layout.scaled(50));
        content.add(soundBox).align(Align.left).padTop(Layout.scaled(4));
        content.row().height(Layout.scaled(50));
        content.add(helpBox).align(Align.left);
        content.row().height(Layout.scaled(50));
        content.add(autoDiceBox).align(Align.left);
        content.row().height(Layout.scaled(50));
        content.add(nameBox).align(Align.left);
        content.row().height(Layout.scaled(50));
        // padTop on the first box and padBottom on the last add space only at the two ends of the
        // checkbox block.
        content.add(speedBox).align(Align.left).padBottom(Layout.scaled(4));
        content.row().height(Layout.scaled(2)).width(Layout.scaled(294));
        content.add(sep2);
        // The taller last row gives the OK button room below the second separator.
        content.row().height(Layout.scaled(96));
        content.add(okButton);
    }
}
