/*
 * Shows a single centred message in a white-tinted frame. showError and showNotice differ only in
 * the colour given to the inherited accent before the dialog is shown. Nothing here hides the
 * dialog, so that is left to callers.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import app.ui.BaseDialog;
import app.nav.ScreenId;
import app.util.Layout;
import app.assets.GameConfig;

public class MessageDialog extends BaseDialog {

    private final Color errorColor = Color.valueOf("ff0030");
    private Label messageLabel;

    public MessageDialog(ScreenId returnScreen, Skin skin) {
        super(returnScreen, skin);
    }

    @Override
    protected void layoutFrame() {
        int width = Layout.scale(360);
        int height = Layout.scale(140);
        int border = Layout.scale(3);
        createTintedFrame(width, height, border, Color.WHITE);
    }

    @Override
    protected void buildContent() {
        messageLabel = new Label("", skin.get("label_dialog", Label.LabelStyle.class));
        messageLabel.setAlignment(Align.center);
        table.add(messageLabel).align(Align.center);
    }

    public void showError(String message) {
        messageLabel.setText(message);
        // The colour is set on every call because accent keeps whatever colour the previous call
        // left.
        accent.setColor(errorColor);
        setVisible(true);
    }

    public void showNotice(String message) {
        messageLabel.setText(message);
        accent.setColor(GameConfig.colorRed);
        setVisible(true);
    }
}
