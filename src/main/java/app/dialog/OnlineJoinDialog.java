/*
 * Asks for a six-character room code and joins that room through the online client. The field
 * starts with GameConfig.onlineCode and is upper-cased as the player types. OK first rejects
 * empty, wrong-length or last-rejected codes without sending anything, then shows loadingDialog
 * and calls joinRoom. Full, playing and not-found replies keep the dialog open and remember the
 * room id. Errors hide the dialog, and a redirect hides it and continues through
 * GameUtils.showDialog.
 */
package app.dialog;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.GameUtils;
import app.city.GameException;
import app.core.ScreenId;
import app.net.JoinCallback;
import app.net.OnlineClient;
import app.scene.MessageBanner;
import app.screens.MatchmakingScreen;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.util.Layout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class OnlineJoinDialog extends BaseDialog {
	/**
	 * Room id from the last full, playing or not-found reply, and null until the first such reply.
	 * Submitting the same text again is refused before any request is made, until the field holds
	 * a different code.
	 */
	private String lastRoomCode;
	public OnlineClient onlineClient;
	public WaitDialog loadingDialog;
	public MessageDialog parentStage;
	public MessageBanner messageBox;

	public OnlineJoinDialog(Skin skin, MatchmakingScreen screen) {
		super(ScreenId.MENU, skin, screen);
	}

	@Override
	protected void layoutFrame() {
		setFrame(Layout.scale(450), Layout.scale(260), Layout.scale(3));
	}

	@Override
	protected void buildContent() {
		TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
		textFieldStyle.font = Assets.nameFont;
		textFieldStyle.fontColor = Color.BLACK;
		textFieldStyle.background = new TextureRegionDrawable(Assets.textField);
		textFieldStyle.cursor = new TextureRegionDrawable(Assets.cursor);
		final TextField codeField = new TextField("", textFieldStyle);
		codeField.setMaxLength(6);
		codeField.setAlignment(Align.center);
		codeField.setText(GameConfig.onlineCode);
		codeField.setTextFieldListener(new TextField.TextFieldListener() {
			public void keyTyped(TextField textField, char key) {
				// Each keystroke replaces the whole text with its upper-case form, so abc becomes
				// ABC. The cursor is then moved to the end so typing continues after the last
				// character.
				textField.setText(textField.getText().toUpperCase());
				textField.setCursorPosition(textField.getText().length());
			}
		});

		Label title = new Label(Assets.textBundle.get("online.join.dialog.title"), skin.get("label_dialog", Label.LabelStyle.class));
		title.setAlignment(Align.center);

		ActionButton cancelButton = new ActionButton(Assets.btnCancel) {
			@Override
			public void onClick() {
				OnlineJoinDialog.this.setVisible(false);
			}
		};

		ActionButton okButton = new ActionButton(Assets.btnOk) {
			@Override
			public void onClick() {
				i0.i_2.d.l(false);
				// The checks run in order and stop at the first failure: empty text, then a length
				// other than 6 (such as ABC, with three characters), then a repeat of
				// lastRoomCode.
				if (codeField.getText().isEmpty()) {
					messageBox.showError(Assets.textBundle.get("online.code.error.empty"));
					return;
				}
				if (codeField.getText().length() != 6) {
					messageBox.showError(Assets.textBundle.format("online.code.error.length", 6));
					return;
				}
				if (codeField.getText().equals(lastRoomCode)) {
					messageBox.showError(Assets.textBundle.get("online.code.error.old"));
					return;
				}
				loadingDialog.showMessage(Assets.textBundle.get("label.please.wait"));
				onlineClient.joinRoom(codeField.getText(), new JoinCallback() {
					@Override
					public void onError(Exception exception) {
						// Replies that arrive after the dialog was hidden are ignored.
						if (!OnlineJoinDialog.this.isVisible()) {
							return;
						}
						OnlineJoinDialog.this.setVisible(false);
						if (GameConfig.debugErrors) {
							GameUtils.hideDialog(exception.getMessage(), loadingDialog, parentStage);
						} else if (exception instanceof GameException) {
							GameUtils.hideDialog(Assets.textBundle.get("online.error.unauthenticated"), loadingDialog, parentStage);
						} else {
							GameUtils.hideDialog(Assets.textBundle.get("online.error"), loadingDialog, parentStage);
						}
					}

					@Override
					public void onRoomFull(String roomId) {
						if (!OnlineJoinDialog.this.isVisible()) {
							return;
						}
						// These three replies leave the dialog visible so the player can edit the
						// code, and storing the id blocks an identical retry.
						lastRoomCode = roomId;
						GameUtils.hideDialog(Assets.textBundle.get("online.room.full"), loadingDialog, parentStage);
					}

					@Override
					public void onRoomPlaying(String roomId) {
						if (!OnlineJoinDialog.this.isVisible()) {
							return;
						}
						lastRoomCode = roomId;
						GameUtils.hideDialog(Assets.textBundle.get("online.room.playing"), loadingDialog, parentStage);
					}

					@Override
					public void onRoomNotFound(String roomId) {
						if (!OnlineJoinDialog.this.isVisible()) {
							return;
						}
						lastRoomCode = roomId;
						GameUtils.hideDialog(Assets.textBundle.get("online.room.not.found"), loadingDialog, parentStage);
					}

					@Override
					public void onRedirect(String address) {
						if (!OnlineJoinDialog.this.isVisible()) {
							return;
						}
						OnlineJoinDialog.this.setVisible(false);
						// A redirect passes the received address to GameUtils.showDialog together
						// with the screen's game.
						GameUtils.showDialog(onlineClient, OnlineJoinDialog.this.screen.getGame(), address);
					}
				});
			}
		};

		Table buttonBar = new Table();
		// Both buttons share one 87-high row, 20 scaled units apart.
		buttonBar.row().height(Layout.scale(87));
		buttonBar.add(cancelButton).padRight(Layout.scale(10));
		buttonBar.add(okButton).padLeft(Layout.scale(10));

		this.content.add(title).width(Layout.scale(380));
		this.content.row().padTop(Layout.scale(20));
		this.content.add(codeField).width(Assets.textField.c()).height(Assets.textField.b());
		this.content.row().padTop(Layout.scale(20));
		this.content.add(buttonBar);
	}
}
