/*
 * Pages through help texts with prev/next buttons and offers a checkbox to stop the help from
 * being shown. layoutFrame draws its own blue and red rectangles below a 50-unit gap instead of
 * calling createFrame. buildContent repeats that gap as a spacer row so the controls sit inside
 * the rectangles. The close button goes through hide, which saves the checkbox state as the "help"
 * preference before hiding.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.nav.ScreenId;
import app.util.Layout;
import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Prefs;
import app.city.TextCycle;

public class HelpDialog extends BaseDialog {
    private CheckBox hideCheckBox;

    public HelpDialog(ScreenId returnScreen) {
        super(returnScreen);
    }

    @Override
    protected void layoutFrame() {
        int width = Layout.scale(660);
        int height = Layout.scale(341);
        int border = Layout.scale(3);
        int gap = Layout.scale(50);

        // Frames for help (text)
        Image rect1 = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorBlue));
        // An empty gap-high cell and a row break push the rectangle down. The content table does
        // the same, so the red rectangle lines up with the blue one. The blue one is 2 × border
        // larger each way, 666 × 347 against 660 × 341 scaled units.
        frame.add().height(gap);
        frame.row();
        frame.add(rect1).width(border * 2 + width).height(border * 2 +  height);

        Image rect2 = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorRed));
        content.add().height(gap);
        content.row();
        content.add(rect2).width(width).height(height);
    }

    @Override
    protected void buildContent() {
        // Help text
        Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.dialogFont, Color.WHITE);

        // Checkbox style
        CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
        // Checkbox texture index 1 is the checked look and index 0 the unchecked look.
        checkBoxStyle.checkboxOn = new TextureRegionDrawable(Assets.checkbox.get(1));
        checkBoxStyle.checkboxOff = new TextureRegionDrawable(Assets.checkbox.get(0));
        checkBoxStyle.font = Assets.dialogFont;
        checkBoxStyle.fontColor = Color.WHITE;

        Image separator = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));

        // The label starts on getText(1). The buttons replace it with whatever previous() or
        // next() returns.
        final TextCycle textCycle= new TextCycle(26, "help.");
        final Label text = new Label(textCycle.getText(1), labelStyle);
        text.setWrap(true);

        hideCheckBox = new CheckBox(Assets.textBundle.get("dialog.help.hide"), checkBoxStyle);
        // Checked means "hide help", so the box is the inverse of GameConfig.helpEnabled. hide
        // writes the inverse back.
        hideCheckBox.setChecked(!GameConfig.helpEnabled);
        hideCheckBox.getLabelCell().padLeft(Layout.scale(6));

        ActionButton prevButton = new ActionButton(Assets.btnPrev) {
            @Override
            public void onClick() {
                text.setText(textCycle.previous());
            }
        };

        ActionButton nextButton = new ActionButton(Assets.btnNext) {
            @Override
            public void onClick() {
                text.setText(textCycle.next());
            }
        };

        ActionButton closeButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                HelpDialog.this.hide();
            }
        };
        closeButton.align(Align.top);

        // This 50-unit spacer matches the gap in layoutFrame.
        table.add().height(Layout.scale(50));
        table.row();
        table.row().height(Layout.scale(200));
        table.add(prevButton).padRight(Layout.scale(24));
        // The text wraps inside 492 units, with the prev and next buttons padded 24 units on
        // either side.
        table.add(text).width(Layout.scale(492));
        table.add(nextButton).padLeft(Layout.scale(24));

        table.row().width(Layout.scale(626)).height(Layout.scale(1));
        table.add(separator).colspan(3);

        table.row().height(Layout.scale(60));
        table.add(hideCheckBox).colspan(3);

        table.row().height(Layout.scale(80));
        table.add(closeButton).colspan(3);
    }

    /**
     * The preference is written on every call, even when the box was not touched. It stores true
     * when help should keep showing.
     */
    public void hide() {
        Prefs.setBooleanPref("help", !hideCheckBox.isChecked());
        setVisible(false);
    }
}
