/*
 * Asks whether to quit the running game, offering Cancel and OK side by side. Cancel clears the
 * dialog-open flag, hides the game screen's overlay and hides the dialog. OK sets quitRequested on
 * the game screen and calls saveGame(true). It does not hide the dialog itself.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import ui.BaseDialog;
import ui.ActionButton;
import core.ScreenId;
import app.assets.Assets;
import app.assets.GameConfig;
import game.board.GameScreen;
import util.Layout;

public class QuitDialog2 extends BaseDialog {
    /**
     * Game screen whose dialog flag, overlay, quit flag and save routine the two buttons act on.
     */
    private GameScreen gameController;

    public QuitDialog2(ScreenId screenId, GameScreen gameController) {
        super(screenId);

        this.gameController = gameController;
    }

    @Override
    protected void setDialogSize() {
    	setupFrame(Layout.scale(482), Layout.scale(211), Layout.scale(3));
    }

    @Override
    protected void buildContent() {
        Label.LabelStyle dialogFontStyle = new Label.LabelStyle(Assets.dialogFont, Color.WHITE);
        Label quitLabel = new Label(Assets.textBundle.get("dialog.quit"), dialogFontStyle);
        quitLabel.setAlignment(Align.center);
        Image topImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        ActionButton cancelButton = new ActionButton(Assets.btnCancel) {
            @Override
            public void onClick() {
                gameController.game.getDialogState().setOpen(false);
                gameController.hideOverlay();
                QuitDialog2.this.setVisible(false);
            }
        };
        ActionButton okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                // The flag is set before saveGame runs, so it is already true for anything that
                // reads it during or after the save.
                gameController.quitRequested = true;
                gameController.saveGame(true);
            }
        };
        // The buttons sit in a nested table so that both share the single column of contentTable.
        // Their 10-unit pads leave 20 units between them.
        Table buttonTable = new Table();

        buttonTable.row().height(Layout.scale(87));
        buttonTable.add(cancelButton).padRight(Layout.scale(10));
        buttonTable.add(okButton).padLeft(Layout.scale(10));

        contentTable.row().height(Layout.scale(114));
        contentTable.add(quitLabel);
        contentTable.row().height(Layout.scale(1));
        // The separator is 460 units wide, 22 less than the 482-unit frame.
        contentTable.add(topImage).width(Layout.scale(460));
        contentTable.row().height(Layout.scale(96));
        contentTable.add(buttonTable);
    }
}
