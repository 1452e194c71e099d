/*
 * Confirms leaving an online game: cancel hides the dialog, and OK records the quit and ends the
 * game through the OnlineGame passed in at construction.
 */
package app.dialog;

import app.assets.Assets;
import app.assets.GameConfig;
import app.city.OnlineStats;
import app.core.ScreenId;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.util.Layout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import game.board.OnlineGame;

public class QuitDialog extends BaseDialog {
	private OnlineGame gameScreen;

	public QuitDialog(ScreenId screen, OnlineGame gameScreen) {
		super(screen);
		this.gameScreen = gameScreen;
	}

	@Override
	protected void layoutFrame() {
		setFrame(Layout.scale(482), Layout.scale(211), Layout.scale(3));
	}

	@Override
	protected void buildContent() {
		Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.dialogFont, Color.WHITE);

		Label prompt = new Label(Assets.textBundle.get("dialog.quit"), labelStyle);
		prompt.setAlignment(Align.center);

		Image divider = new Image(Assets.rectTint);
		divider.setColor(GameConfig.colorOverlay);

		ActionButton button = new ActionButton(Assets.btnCancel) {
			@Override
			public void onClick() {
				// Cancel passes false to the HUD's setTouchable and then hides the dialog.
				gameScreen.game.getHud().setTouchable(false);
				QuitDialog.this.setVisible(false);
			}
		};

		ActionButton button2 = new ActionButton(Assets.btnOk) {
			@Override
			public void onClick() {
				// The quit is recorded in OnlineStats before endGameForWinner runs; this handler
				// does not hide the dialog itself.
				OnlineStats.recordQuit();
				gameScreen.endGameForWinner();
			}
		};

		Table buttonBar = new Table();
		buttonBar.row().height(Layout.scale(87));
		buttonBar.add(button).padRight(Layout.scale(10));
		buttonBar.add(button2).padLeft(Layout.scale(10));

		// From top to bottom the rows are a 114-high prompt, a 1-high divider 460 wide, and a
		// 96-high button bar whose inner row is 87 high.
		this.content.row().height(Layout.scale(114));
		this.content.add(prompt);
		this.content.row().height(Layout.scale(1));
		this.content.add(divider).width(Layout.scale(460));
		this.content.row().height(Layout.scale(96));
		this.content.add(buttonBar);
	}
}
