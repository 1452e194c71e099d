/*
 * Lets the player choose between a new game and continuing a saved one. New clears the static
 * GameConfig.continueSavedGame flag and opens the player-selection screen. Continue sets the flag
 * and opens the help screen with argument 2. The flag is written before the next screen is
 * constructed, so that screen can already see it. Unlike the timeout notice, a touch on the dark
 * backdrop dismisses this dialog.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import ui.BaseDialog;
import ui.ActionButton;
import core.ScreenId;
import app.draretec.MainGame;
import app.assets.Assets;
import app.assets.GameConfig;
import app.screens.PlayerSelectScreen;
import app.screens.HelpScreen;
import util.Layout;

public class ResumeDialog extends BaseDialog {
    /**
     * Host used to switch to the next screen.
     */
    private MainGame gameHost;

    public ResumeDialog(MainGame gameHost) {
        super(ScreenId.MENU);
        
        this.gameHost = gameHost;
    }

    @Override
    protected void setDialogSize() {
    	setupFrame(Layout.scale(482), Layout.scale(211), Layout.scale(3));
    }

    @Override
    protected void setupBackdrop() {
        backdrop.setDrawable(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorDark));
        backdrop.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Hides the dialog and consumes the touch. Neither button's action runs, so
                // continueSavedGame keeps its previous value.
                setVisible(false);
                return true;
            }
        });
    }

    @Override
    protected void buildContent() {
        Label.LabelStyle dialogFontStyle = new Label.LabelStyle(Assets.dialogFont, Color.WHITE);
        Label resumeLabel = new Label(Assets.textBundle.get("dialog.resume"), dialogFontStyle);
        resumeLabel.setAlignment(Align.center);
        Image topImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        ActionButton newGameButton = new ActionButton(Assets.btnNew) {
            @Override
            public void onClick() {
                // Assigned before PlayerSelectScreen is created, so its constructor sees false.
                GameConfig.continueSavedGame = false;
                gameHost.switchScreen(new PlayerSelectScreen(gameHost));
            }
        };
        ActionButton continueButton = new ActionButton(Assets.btnContinue) {
            @Override
            public void onClick() {
                // Assigned before HelpScreen is created, so its constructor sees true.
                GameConfig.continueSavedGame = true;
                gameHost.switchScreen(new HelpScreen(gameHost, 2));
            }
        };
        Table buttonTable = new Table();

        // The buttons share one cell of contentTable through this nested table. The 10-unit pads
        // leave 20 units between them.
        buttonTable.row().height(Layout.scale(87));
        buttonTable.add(newGameButton).padRight(Layout.scale(10));
        buttonTable.add(continueButton).padLeft(Layout.scale(10));

        contentTable.row().height(Layout.scale(114));
        contentTable.add(resumeLabel);
        contentTable.row().height(Layout.scale(1));
        // The separator is 460 units wide, 22 less than the 482-unit frame.
        contentTable.add(topImage).width(Layout.scale(460));
        contentTable.row().height(Layout.scale(96));
        contentTable.add(buttonTable);
    }
}
