/*
 * Settings panel with four checkboxes and an OK button. Only the sound box is interactive. Each
 * time the dialog is shown, its state is reset to whether GameConfig.soundVolume is exactly 1, and
 * toggling it plays a click and stores the choice under the "sound" preference. The other three
 * boxes are fixed as checked and disabled. OK clears the host's dialog-open flag and hides the
 * dialog. The overridden setVisible reads soundCheckBox, so it relies on buildContent having
 * created the box before the first call with true.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import ui.BaseDialog;
import ui.ActionButton;
import core.ScreenId;
import app.draretec.MainGame;
import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Prefs;
import util.Layout;

public class SettingsDialog extends BaseDialog {
    /**
     * Kept as a field so setVisible can resync it each time the dialog is shown.
     */
    private CheckBox soundCheckBox;
    private MainGame gameHost;

    public SettingsDialog(ScreenId screenId, MainGame gameHost) {
        super(screenId);

        this.gameHost = gameHost;
    }

    @Override
    protected void setDialogSize() {
        setupFrame(Layout.scale(336), Layout.scale(370), Layout.scale(3));
    }

    @Override
    protected void buildContent() {
        Label.LabelStyle dialogFontStyle = new Label.LabelStyle(Assets.dialogFont, Color.WHITE);
        CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
        checkBoxStyle.checkboxOn = new TextureRegionDrawable(Assets.checkbox.get(1));
        checkBoxStyle.checkboxOff = new TextureRegionDrawable(Assets.checkbox.get(0));
        checkBoxStyle.font = Assets.dialogFont;
        checkBoxStyle.fontColor = Color.WHITE;
        // Only the checked-and-disabled image is provided, dimmed to half alpha. All three
        // disabled boxes here are checked, so this is the image they show.
        checkBoxStyle.checkboxOnDisabled = new TextureRegionDrawable(Assets.checkbox.get(1)).tint(new Color(1, 1, 1, 0.5f));
        checkBoxStyle.disabledFontColor = new Color(1, 1, 1, 0.5f);

        Label settingLabel = new Label(Assets.textBundle.get("dialog.setting"), dialogFontStyle);
        Image settingTopImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        Image settingBottomImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        soundCheckBox = new CheckBox(Assets.textBundle.get("dialog.setting.sound"), checkBoxStyle);
        soundCheckBox.getLabelCell().padLeft(Layout.scale(6));
        soundCheckBox.align(Align.left);
        // The box is checked only when the volume is exactly 1. Any other value, such as 0 or 0.5,
        // shows it unchecked.
        soundCheckBox.setChecked(GameConfig.soundVolume == 1f);
        // In libGDX, setChecked also fires this listener by default when the state actually
        // changes. So the resync in setVisible can play the click and rewrite the preference too.
        soundCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // This listener never changes GameConfig.soundVolume; it only writes the
                // preference. The click therefore plays at the volume in effect before the toggle.
                Assets.soundButtonClick.play(GameConfig.soundVolume);
                Prefs.setBooleanPref("sound", soundCheckBox.isChecked());
            }
        });
        CheckBox autoDiceCheckBox = new CheckBox(Assets.textBundle.get("dialog.setting.auto.dice"), checkBoxStyle);
        autoDiceCheckBox.getLabelCell().padLeft(Layout.scale(6));
        autoDiceCheckBox.align(Align.left);
        // Display-only box: checked, disabled and with no listener, so it has no effect.
        autoDiceCheckBox.setChecked(true);
        autoDiceCheckBox.setDisabled(true);
        CheckBox displayNameCheckBox = new CheckBox(Assets.textBundle.get("dialog.setting.display.name"), checkBoxStyle);
        displayNameCheckBox.getLabelCell().padLeft(Layout.scale(6));
        displayNameCheckBox.align(Align.left);
        displayNameCheckBox.setChecked(true);
        displayNameCheckBox.setDisabled(true);
        CheckBox speedCheckBox = new CheckBox(Assets.textBundle.get("dialog.setting.speed"), checkBoxStyle);
        speedCheckBox.getLabelCell().padLeft(Layout.scale(6));
        speedCheckBox.align(Align.left);
        speedCheckBox.setChecked(true);
        speedCheckBox.setDisabled(true);
        ActionButton okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                gameHost.getDialogState().setOpen(false);
                SettingsDialog.this.setVisible(false);
            }
        };

        // Every row is fixed at 294 units wide, 42 less than the 336-unit frame.
        contentTable.row().width(Layout.scale(294)).height(Layout.scale(54));
        contentTable.add(settingLabel).align(Align.left);
        contentTable.row().width(Layout.scale(294)).height(Layout.scale(2));
        contentTable.add(settingTopImage);
        contentTable.row().width(Layout.scale(294)).height(Layout.scale(50));
        contentTable.add(soundCheckBox).padTop(Layout.scale(4));
        contentTable.row().width(Layout.scale(294)).height(Layout.scale(50));
        contentTable.add(autoDiceCheckBox);
        contentTable.row().width(Layout.scale(294)).height(Layout.scale(50));
        contentTable.add(displayNameCheckBox);
        contentTable.row().width(Layout.scale(294)).height(Layout.scale(50));
        contentTable.add(speedCheckBox).padBottom(Layout.scale(4));
        contentTable.row().width(Layout.scale(294)).height(Layout.scale(2));
        contentTable.add(settingBottomImage);
        contentTable.row().height(Layout.scale(96));
        contentTable.add(okButton);
    }

    @Override
    public void setVisible(boolean visible) {
        // Only showing triggers a resync. Hiding leaves the box as it is, and whatever soundVolume
        // holds at the next show overwrites it.
        if (visible == true)
            soundCheckBox.setChecked(GameConfig.soundVolume == 1);

        super.setVisible(visible);
    }
}
