/*
 * Offers a public match, a private match or cancel. Both match buttons show loadingDialog and then
 * send a request through the game's online client. The callbacks do nothing once this dialog is
 * hidden; otherwise they hide it and either report an error through GameUtils.hideDialog or move
 * on through GameUtils.showDialog.
 */
package app.dialog;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.GameUtils;
import app.city.GameException;
import app.core.ScreenId;
import app.net.ActionCallback;
import app.net.OnlineClient;
import app.draretec.Game;
import app.screens.MatchmakingScreen;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.util.Layout;

public class MultiplayerMenuDialog extends BaseDialog {
	private OnlineClient onlineClient;
	private Game profileStore;
	public WaitDialog loadingDialog;
	/**
	 * loadingDialog and parentStage are public and read by the buttons and callbacks, so both must
	 * be assigned before either match button is clicked.
	 */
	public MessageDialog parentStage;

	public MultiplayerMenuDialog(MatchmakingScreen screen) {
		super(ScreenId.MENU);

		this.onlineClient = screen.getGame().getOnlineClient();
		this.profileStore = screen.getGame();
	}

	@Override
	protected void layoutFrame() {
		setFrame(Layout.scale(560), Layout.scale(230), Layout.scale(3));
	}

	@Override
	protected void buildContent() {
		ActionButton quickMatchButton = new ActionButton(Assets.btnPublicMatch) {
			@Override
			public void onClick() {
				loadingDialog.showMessage(Assets.textBundle.get("label.please.wait"));
				onlineClient.requestPublicMatch(new ActionCallback() {
					@Override
					public void onError(Exception exception) {
						// If cancel has already hidden the dialog, a late reply is dropped here.
						if (!MultiplayerMenuDialog.this.isVisible()) {
							return;
						}
						MultiplayerMenuDialog.this.setVisible(false);
						// With debugErrors the raw exception message is shown. Otherwise a
						// GameException maps to the unauthenticated text and anything else to the
						// generic error.
						if (GameConfig.debugErrors) {
							GameUtils.hideDialog(exception.getMessage(), loadingDialog, parentStage);
						} else if (exception instanceof GameException) {
							GameUtils.hideDialog(Assets.textBundle.get("online.error.unauthenticated"), loadingDialog, parentStage);
						} else {
							GameUtils.hideDialog(Assets.textBundle.get("online.error"), loadingDialog, parentStage);
						}
					}

					@Override
					public void onSuccess(Object roomId) {
						if (!MultiplayerMenuDialog.this.isVisible()) {
							return;
						}
						MultiplayerMenuDialog.this.setVisible(false);
						// A public match passes an empty string, while the private match below
						// passes the room id it received.
						GameUtils.showDialog(onlineClient, profileStore, "");
					}
				});
			}
		};

		ActionButton customMatchButton = new ActionButton(Assets.btnPrivateMatch) {
			@Override
			public void onClick() {
				loadingDialog.showMessage(Assets.textBundle.get("label.please.wait"));
				onlineClient.requestPrivateMatch(new ActionCallback() {
					@Override
					public void onError(Exception exception) {
						if (!MultiplayerMenuDialog.this.isVisible()) {
							return;
						}
						MultiplayerMenuDialog.this.setVisible(false);
						// Unlike the public path, there is no separate GameException case here, so
						// every non-debug failure shows the generic error.
						if (GameConfig.debugErrors) {
							GameUtils.hideDialog(exception.getMessage(), loadingDialog, parentStage);
						} else {
							GameUtils.hideDialog(Assets.textBundle.get("online.error"), loadingDialog, parentStage);
						}
					}

					@Override
					public void onSuccess(Object roomId) {
						if (!MultiplayerMenuDialog.this.isVisible()) {
							return;
						}
						MultiplayerMenuDialog.this.setVisible(false);
						GameUtils.showDialog(onlineClient, profileStore, roomId.toString());
					}
				});
			}
		};

		ActionButton closeButton = new ActionButton(Assets.btnCancel) {
			@Override
			public void onClick() {
				MultiplayerMenuDialog.this.setVisible(false);
			}
		};

		this.content.add(quickMatchButton).padRight(Layout.scale(10));
		this.content.add(customMatchButton).padLeft(Layout.scale(10));
		this.content.row().padTop(Layout.scale(24));
		// Cancel spans both columns so it centers under the match buttons, which are 20 scaled
		// units apart (10 of padding on each inner side).
		this.content.add(closeButton).colspan(2);
	}
}
