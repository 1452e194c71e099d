/*
 * A menu dialog with three buttons: two sit side by side and one sits below, spanning both
 * columns. One button opens the high score screen. Another switches audio between paused and
 * playing and hides the overlay. The last hides the overlay and the dialog.
 */
package app.dialog;

import app.assets.Assets;
import app.core.ScreenId;
import app.draretec.Game;
import app.screens.HighScoreScreen;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.util.Layout;

public class MenuDialog extends BaseDialog {
    private Game game;

    public MenuDialog(final Game g) {
        super(ScreenId.MENU);
        game = g;
    }

    @Override
    protected void setDialogSize() {
        setSize(Layout.scaled(570), Layout.scaled(232), Layout.scaled(3));
    }

    @Override
    protected void buildContent() {
        ActionButton localBtn = new ActionButton(Assets.btnLocal) {
            @Override
            public void onClick() {
                game.setScreen(new HighScoreScreen(game));
            }
        };
        ActionButton globalBtn = new ActionButton(Assets.btnGlobal) {
            @Override
            public void onClick() {
                // The branch follows the current audio state, so each press switches it between
                // paused and playing.
                if (game.getAudio().isPlaying())
                    game.getAudio().pause();
                else
                    game.getAudio().resume();
                game.getOverlay().setShown(false);
            }
        };
        ActionButton cancelBtn = new ActionButton(Assets.btnCancel) {
            @Override
            public void onClick() {
                game.getOverlay().setShown(false);
                MenuDialog.this.setVisible(false);
            }
        };
        content.add(localBtn).padRight(Layout.scaled(10));
        content.add(globalBtn).padLeft(Layout.scaled(10));
        content.row().padTop(Layout.scaled(24));
        // colspan(2) stretches the single cell under both buttons in the row above, centering the
        // cancel button beneath them.
        content.add(cancelBtn).colspan(2);
    }
}
