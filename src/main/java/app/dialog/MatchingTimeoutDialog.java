/*
 * Shows a notice that online matching timed out, with a single OK button that hides the dialog and
 * then runs an action supplied by the caller. The backdrop is tinted dark and claims every touch,
 * so OK is the only way out. The action is read only when OK is pressed, so it can be set or
 * replaced at any time before the click.
 */
package app.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import ui.BaseDialog;
import ui.ActionButton;
import core.ScreenId;
import app.assets.Assets;
import app.assets.GameConfig;
import util.Layout;

public class MatchingTimeoutDialog extends BaseDialog {
    /**
     * Callback run after the dialog hides. It may be null, in which case OK only hides the dialog.
     */
    private Runnable timeoutAction;

    public MatchingTimeoutDialog(Skin skin) {
        super(ScreenId.MENU, skin);
    }

    @Override
    protected void setDialogSize() {
    	setupFrame(Layout.scale(560), Layout.scale(230), Layout.scale(3));
    }

    @Override
    protected void setupBackdrop() {
        backdrop.setDrawable(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorDark));
        // Swallow touches so the backdrop does not close the dialog
        backdrop.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true consumes the touch so nothing beneath the backdrop receives it.
                // Since the dialog is not hidden here, touching outside the frame does nothing.
                return true;
            }
        });
    }

    @Override
    protected void buildContent() {
        Label label = new Label(Assets.textBundle.get("online.matching.timeout"), skin.get("label_dialog", Label.LabelStyle.class));
        label.setAlignment(Align.center);
        ActionButton okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                // The dialog is hidden before the action runs, so an action that opens another
                // dialog or switches screens starts with this notice already hidden.
                MatchingTimeoutDialog.this.setVisible(false);
                if (timeoutAction != null)
                    timeoutAction.run();
            }
        };

        contentTable.row().height(Layout.scale(128));
        contentTable.add(label);
        contentTable.row().height(Layout.scale(96));
        contentTable.add(okButton);
    }

    /**
     * Replaces any earlier action. Passing null disables the callback.
     */
    public void setTimeoutAction(Runnable action) {
        this.timeoutAction = action;
    }
}
