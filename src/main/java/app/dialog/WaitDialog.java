/*
 * Shows a message above a looping loading animation. showMessage sets the text and makes the
 * dialog visible. There is no button, so callers hide it through setVisible.
 */
package app.dialog;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import app.ui.AnimatedImage;
import app.ui.BaseDialog;
import app.nav.ScreenId;
import app.util.Layout;
import app.assets.Assets;

public class WaitDialog extends BaseDialog {
    private Label messageLabel;

    public WaitDialog(ScreenId returnScreen, Skin skin) {
        super(returnScreen, skin);
    }

    @Override
    protected void layoutFrame() {
        int width = Layout.scale(290);
        int height = Layout.scale(140);
        int border = Layout.scale(3);
        createFrame(width, height, border);
    }

    @Override
    protected void buildContent() {
        messageLabel = new Label("", skin.get("label_dialog", Label.LabelStyle.class));
        AnimatedImage loadingImage = new AnimatedImage(1f, Assets.loading, Animation.PlayMode.LOOP);
        // The 6-unit bottom pad separates the message from the animation in the row below.
        table.add(messageLabel).padBottom(Layout.scale(6));
        table.row();
        table.add(loadingImage);
    }

    public void showMessage(String message) {
        messageLabel.setText(message);
        setVisible(true);
    }
}
