/*
 * Shows an online room with four avatar slots. buildUi lays out the widgets and registers a
 * MatchObserver on the shared OnlineClient, and refreshPlayers repaints the slots and controls
 * whenever the roster changes. In public rooms, a countdown starts once a second player is present
 * and marks the local player ready when it ends; private rooms show the room code and run no
 * countdown. update advances both timers every frame, including a 60-second solo timeout outside
 * desktop that leaves the room. The active flag is set in buildUi and cleared in hide, and it
 * makes late client callbacks do nothing.
 */
package app.screens;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.GameUtils;
import app.assets.Platforms;
import app.dialog.InviteCodeDialog;
import app.dialog.MatchingTimeoutDialog;
import app.dialog.MessageDialog;
import app.dialog.WaitDialog;
import app.draretec.Game;
import app.model.ClientState;
import app.model.MatchType;
import app.model.RoomType;
import app.model.ScreenId;
import app.draretec.ActionCallback;
import app.draretec.MatchObserver;
import app.draretec.OnlineClient;
import app.scene.ActionButton;
import app.util.CountdownTimer;
import app.util.Layout;
import app.scene.MessageBanner;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.List;
import java.util.Map;

/**
 * Multiplayer room screen.
 *
 * <p>Updates the player list from {@link OnlineClient} callbacks.</p>
 */
public class RoomScreen extends BaseScreen2 {

    private ActionButton readyButton;

    private Label infoLabel;
    private Label waitingLabel;
    private Label countdownLabel;
    private Label timerLabel;

    private I0.c_2<Image> avatarImages;
    private I0.c_2<Label> nameLabels;

    private Image separatorImage;

    private WaitDialog statusPanel;
    private MessageDialog connectionPanel;
    private InviteCodeDialog sharePanel;
    private MatchingTimeoutDialog lobbyPanel;
    private MessageBanner playerList;

    public OnlineClient room;
    /**
     * Public-room countdown; when it runs out, update marks the local player ready.
     */
    private CountdownTimer countdownTimer;
    /**
     * Solo timer, started only while one player is present and not on desktop; when it expires,
     * update leaves the room.
     */
    private CountdownTimer hostTimer;

    private String hostPlayerId;
    private String localPlayerId;

    /**
     * True only between buildUi and hide. Every client callback checks it first, so nothing
     * touches widgets after the screen has been left.
     */
    private boolean active;
    /**
     * Set by the first onStart, so the match is launched once even if the client reports a start
     * again.
     */
    private boolean launched;
    /**
     * Countdown length in seconds for a public room that is not full; a full room of four uses 3
     * seconds instead.
     */
    private final int timeoutSeconds = 30;

    /** Room password, empty if public. */
    private String roomPassword;
    private RoomType roomType;

    /**
     * Both ids are read once here and re-read on every refreshPlayers, so isHost() answers
     * against the current host.
     */
    public RoomScreen(Game game, String password) {
        super(game);
        room = game.getOnlineClient();
        statusPanel = new WaitDialog(ScreenId.MENU, game.skin);
        connectionPanel = new MessageDialog(ScreenId.MENU, game.skin);
        sharePanel = new InviteCodeDialog(game.skin);
        lobbyPanel = new MatchingTimeoutDialog(game.skin);
        playerList = new MessageBanner(game.skin);
        avatarImages = new I0.c_2<Image>();
        countdownTimer = new CountdownTimer();
        hostTimer = new CountdownTimer();
        nameLabels = new I0.c_2<Label>();

        roomPassword = password;
        // An empty password means a public room and anything else a private one. The password must
        // be non-null, because isEmpty is called on it.
        roomType = password.isEmpty() ? RoomType.PUBLIC : RoomType.PRIVATE;

        localPlayerId = room.getLocalPlayerId();
        hostPlayerId = room.getHostId();
    }

    /**
     * Passing true makes the button untouchable and fades it to 30% alpha; false makes it
     * touchable at full opacity. readyButton exists only after buildUi, so this cannot run
     * earlier.
     */
    private void setReadyEnabled(boolean enabled) {
        if (enabled) {
            readyButton.setTouchable(Touchable.disabled);
            readyButton.getColor().a = 0.3f;
        } else {
            readyButton.setTouchable(Touchable.enabled);
            readyButton.getColor().a = 1;
        }
    }

    /**
     * Locks the ready button and resets the countdown so the timer cannot send a second request,
     * then shows the wait panel and sends the READY state. The success branch is left empty.
     */
    private void waitForReady() {
        setReadyEnabled(true);
        countdownTimer.reset();
        statusPanel.showMessage(Assets.textBundle.get("label.please.wait"));

        room.setState(ClientState.READY, new ActionCallback() {

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(Exception e) {
                // The reply can arrive after hide, so once active is false it returns without
                // touching the panels.
                if (!active) {
                    return;
                }
                GameUtils.hideDialog(
                        Assets.textBundle.get("online.error"),
                        statusPanel, connectionPanel
                );
            }

        });
    }

    /**
     * count is the current number of players. With two or more, the solo timer stops and the
     * countdown starts: 3 seconds for 4 players, timeoutSeconds (30) for 2 or 3. The countdown
     * text then replaces the separator and the waiting label. With one or fewer, the countdown is
     * cleared and, outside desktop, the 60-second solo timer starts.
     */
    private void setHostControls(int count) {
        if (count > 1) {
            hostTimer.reset();
            countdownTimer.start(count == 4 ? 3 : timeoutSeconds);
            separatorImage.setVisible(false);
            timerLabel.setVisible(true);
            countdownLabel.setVisible(true);
            waitingLabel.setVisible(false);
        } else {
            if (!Platforms.isDesktop()) {
                hostTimer.start(60);
            }
            countdownTimer.reset();
            separatorImage.setVisible(true);
            timerLabel.setVisible(false);
            countdownLabel.setVisible(false);
            waitingLabel.setVisible(true);
        }
    }

    /**
     * Compares the string form of each entry's id, so ids of any type match. Every entry must be
     * non-null and carry an id.
     */
    private boolean containsLocalPlayer(List<Map<String, Object>> list) {
        for (Map<String, Object> map : list) {
            if (localPlayerId.equals(map.get("id").toString())) {
                return true;
            }
        }
        return false;
    }

    private boolean isHost() {
        return hostPlayerId.equals(localPlayerId);
    }

    /**
     * Skipped once the solo timeout has shown the lobby panel, because the room has already been
     * left. Re-reading both ids keeps isHost correct after the host changes.
     */
    private void refreshPlayers() {
        if (lobbyPanel.isVisible()) {
            return;
        }
        Assets.soundJoin.play(GameConfig.soundVolume);

        List<Map<String, Object>> players = room.getPlayers();
        localPlayerId = room.getLocalPlayerId();
        hostPlayerId = room.getHostId();

        // A null or empty roster is reported through the same error path as client errors.
        if (players == null || players.isEmpty()) {
            GameUtils.hideDialog(
                    Assets.textBundle.get("online.error"),
                    statusPanel, connectionPanel
            );
            return;
        }

        // Every slot is first dimmed to alpha 0.3 and blanked. Occupied slots are then recoloured
        // with opaque white or yellow, which also undims them. A slot left by a departing player
        // therefore stays faded. Slots follow roster order, and a null entry leaves its slot
        // empty.
        for (int index = 0; index < avatarImages.b; index++) {
            avatarImages.get(index).getColor().a = 0.3f;
            nameLabels.get(index).setText("");
        }
        for (int index = 0; index < players.size(); index++) {
            Map<String, Object> map = players.get(index);
            if (map == null) {
                continue;
            }
            // The local player's entry is highlighted yellow and the host's entry gets the
            // "(host)" suffix; everyone else is white.
            String name = map.get("name") + (map.get("id").toString().equals(hostPlayerId) ? " (host)" : "");
            if (map.get("id").toString().equals(localPlayerId)) {
                nameLabels.get(index).setText(name);
                nameLabels.get(index).setColor(Color.YELLOW);
                avatarImages.get(index).setColor(Color.YELLOW);
            } else {
                nameLabels.get(index).setText(name);
                nameLabels.get(index).setColor(Color.WHITE);
                avatarImages.get(index).setColor(Color.WHITE);
            }
        }

        // The argument is true, which locks the button, when at most one player is present or when
        // the local player is a listed non-host. Example: with three players and the local player
        // as host, containsLocalPlayer is true, the host test is false, the argument is false, and
        // the button stays usable. For a guest, the same roster locks it.
        if (players.size() <= 1) {
            setReadyEnabled(true);
        } else {
            setReadyEnabled(containsLocalPlayer(players) && !room.getHostId().equals(localPlayerId));
        }

        // Only public rooms drive the countdown. Private rooms keep the timer labels that buildUi
        // hid and just switch the waiting text between the waiting message and the host or guest
        // hint.
        if (roomType == RoomType.PUBLIC) {
            setHostControls(players.size());
            infoLabel.setText(Assets.textBundle.get(isHost()
                    ? "online.room.info.host" : "online.room.info.guest"));

        } else {
            if (players.size() <= 1) {
                waitingLabel.setText(Assets.textBundle.get("online.room.waiting"));
            } else {
                waitingLabel.setText(Assets.textBundle.get(isHost()
                        ? "online.room.info.host" : "online.room.info.guest"));
            }
        }
    }

    @Override
    public void update(float delta) {
        // The solo timer fires once, because it is reset right away. It then leaves the room and
        // shows the lobby panel, which makes refreshPlayers return early from then on.
        hostTimer.tick(delta);
        if (hostTimer.isFinished()) {
            hostTimer.reset();
            room.leave();

            lobbyPanel.setVisible(true);
        }

        // While the connection panel is visible, the countdown is frozen and this branch only
        // checks the condition below before returning to the menu.
        if (connectionPanel.isVisible()) {
            if (i0.i_2.d.h()) {
                game.setScreen(new MenuScreen(game));
                return;
            }
        } else {
            countdownTimer.tick(delta);
            timerLabel.setText(countdownTimer.getLabel(true));

            // When the countdown ends, the local player is marked ready through the same path as
            // the ready button. Resetting first keeps it from firing again on the next frame.
            if (countdownTimer.isFinished()) {
                countdownTimer.reset();
                waitForReady();
            }
        }

    }

    @Override
    public void hide() {
        super.hide();
        // active is cleared before the client is closed, so callbacks raised during or after close
        // are ignored.
        active = false;
        room.close();
    }

    @Override
    public boolean keyUp(int keycode) {
        if (keycode == Keys.BACK || keycode == Keys.B) {
            // This goes straight to the menu without room.leave; the client is closed in hide.
            game.setScreen(new MenuScreen(game));
        }
        return false;
    }

    @Override
    public void enableInput() {
        game.getInputHandler().setEnabled(true);
    }

    @Override
    public void buildUi() {
        // Set before the observer is registered at the end of this method, so every callback from
        // then on is handled.
        active = true;

        final Label.LabelStyle dialogStyle = game.skin.get("label_dialog", Label.LabelStyle.class);
        final Label.LabelStyle titleStyle = game.skin.get("label_info", Label.LabelStyle.class);
        final Label.LabelStyle clockStyle = new Label.LabelStyle(Assets.clockFont, Color.YELLOW);

        clearStage();

        Label titleLabel = new Label("", dialogStyle);
        titleLabel.setAlignment(Align.center);

        infoLabel = new Label("", titleStyle);
        infoLabel.setColor(Color.BLACK);
        infoLabel.setAlignment(Align.center);

        countdownLabel = new Label(Assets.textBundle.get("online.room.countdown"), titleStyle);
        countdownLabel.setColor(Color.BLACK);
        countdownLabel.setAlignment(Align.center);

        timerLabel = new Label("" + timeoutSeconds, clockStyle);
        timerLabel.setAlignment(Align.center);

        waitingLabel = new Label(Assets.textBundle.get("online.room.waiting"), titleStyle);
        waitingLabel.setAlignment(Align.center);

        Label player1 = new Label("", titleStyle);
        player1.setAlignment(Align.center);
        Label player2 = new Label("", titleStyle);
        player2.setAlignment(Align.center);
        Label player3 = new Label("", titleStyle);
        player3.setAlignment(Align.center);
        Label player4 = new Label("", titleStyle);
        player4.setAlignment(Align.center);

        nameLabels.a(player1);
        nameLabels.a(player2);
        nameLabels.a(player3);
        nameLabels.a(player4);

        Image titleBar = new Image(Assets.labelBar);

        Image avatar1 = new Image(Assets.bgPlayerJoined);
        Image avatar2 = new Image(Assets.bgPlayerJoined);
        Image avatar3 = new Image(Assets.bgPlayerJoined);
        Image avatar4 = new Image(Assets.bgPlayerJoined);
        avatarImages.a(avatar1);
        avatarImages.a(avatar2);
        avatarImages.a(avatar3);
        avatarImages.a(avatar4);

        separatorImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));

        readyButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                waitForReady();
            }
        };

        ActionButton backButton = new ActionButton(Assets.btnBack) {
            @Override
            public void onClick() {
                room.leave();
                game.setScreen(new MenuScreen(game));
            }
        };

        sharePanel.notifier = playerList;

        lobbyPanel.setTimeoutAction(new Runnable() {
            @Override
            public void run() {
                game.setScreen(new MenuScreen(game));
            }
        });

        // The two avatar columns are centred on x = 0, since imageLeftX is minus half of two
        // widths plus the gap. For a width of 360 and a gap of 10, it is -365, which puts the
        // second column at 5 and its right edge at 365.
        int playerWidth = Layout.fitSize(360, 480);
        int playerHeight = Layout.dp(60);
        int gap = Layout.dp(10);

        float imageLeftX = -(playerWidth * 2 + gap) / 2;
        titleBar.setPosition(-Assets.labelBar.getWidth() / 2, Layout.dp(112));

        titleLabel.setBounds(-Layout.dp(240), titleBar.getY() + Layout.dp(12), Layout.dp(480), Layout.dp(43));
        infoLabel.setBounds(-Layout.dp(240), titleBar.getY() - Layout.dp(42), Layout.dp(480), Layout.dp(40));

        avatar1.setBounds(imageLeftX, infoLabel.getY() - Layout.dp(72), playerWidth, playerHeight);
        avatar2.setBounds(imageLeftX + playerWidth + gap, avatar1.getY(), playerWidth, playerHeight);
        avatar3.setBounds(imageLeftX, avatar1.getY() - playerHeight - gap, playerWidth, playerHeight);
        avatar4.setBounds(avatar2.getX(), avatar3.getY(), playerWidth, playerHeight);

        // The waiting label and the countdown label sit almost on the same spot; setHostControls
        // shows one or the other.
        waitingLabel.setBounds(-GameConfig.viewportWidth / 2, avatar3.getY() - Layout.dp(52), GameConfig.viewportWidth, Layout.dp(40));
        countdownLabel.setBounds(-GameConfig.viewportWidth / 2, avatar3.getY() - Layout.dp(48), GameConfig.viewportWidth, Layout.dp(40));
        timerLabel.setBounds(-GameConfig.viewportWidth / 2, countdownLabel.getY() - Layout.dp(36), GameConfig.viewportWidth, Layout.dp(40));
        playerList.setPosition(-playerList.getWidth()/2, Layout.dp(-180));

        // Each name label takes its avatar's bounds, so the centred name is drawn on top of the
        // avatar.
        player1.setBounds(avatar1.getX(), avatar1.getY(), avatar1.getWidth(), avatar1.getHeight());
        player2.setBounds(avatar2.getX(), avatar2.getY(), avatar2.getWidth(), avatar2.getHeight());
        player3.setBounds(avatar3.getX(), avatar3.getY(), avatar3.getWidth(), avatar3.getHeight());
        player4.setBounds(avatar4.getX(), avatar4.getY(), avatar4.getWidth(), avatar4.getHeight());

        separatorImage.setBounds(Layout.dp(-233), Layout.dp(-139), Layout.dp(466), Layout.dp(1));

        backButton.setPosition(Layout.dp(-157), Layout.dp(-224));
        readyButton.setPosition(Layout.dp(6), Layout.dp(-224));

        stage.addActor(titleBar);
        stage.addActor(titleLabel);
        stage.addActor(infoLabel);

        stage.addActor(avatar1);
        stage.addActor(avatar2);
        stage.addActor(avatar3);
        stage.addActor(avatar4);

        stage.addActor(player1);
        stage.addActor(player2);
        stage.addActor(player3);
        stage.addActor(player4);

        stage.addActor(waitingLabel);
        stage.addActor(countdownLabel);
        stage.addActor(timerLabel);
        stage.addActor(separatorImage);

        stage.addActor(backButton);
        stage.addActor(readyButton);
        // The dialogs and the banner are added last, so they draw above every other actor.
        stage.addActor(sharePanel);
        stage.addActor(lobbyPanel);
        stage.addActor(statusPanel);
        stage.addActor(connectionPanel);
        stage.addActor(playerList);

        if (roomType == RoomType.PUBLIC) {
            titleLabel.setText(Assets.textBundle.get("online.room.public"));
            infoLabel.setText(Assets.textBundle.get(isHost()
                    ? "online.room.info.host" : "online.room.info.guest"));
        } else {
            titleLabel.setText(Assets.textBundle.get("online.room.private"));
            infoLabel.setText(Assets.textBundle.format("online.room.info.code", roomPassword));

            // Only the host of a private room sees the code-sharing panel.
            if (hostPlayerId.equals(localPlayerId)) {
                sharePanel.showCode(roomPassword);
            }

            // Private rooms never start the countdown, so its labels are hidden from the start.
            timerLabel.setVisible(false);
            countdownLabel.setVisible(false);
        }

        room.setObserver(new MatchObserver() {

            @Override
            public void onPlayersChanged() {
                if (!active) {
                    return;
                }
                refreshPlayers();
            }

            @Override
            public void onStart() {
                if (!active) {
                    return;
                }
                // launched makes sure the match starts only once; the match type follows whether
                // the room is public or private.
                if (!launched) {
                    launched = true;
                    GameUtils.startLocalGame(room, game, roomType == RoomType.PUBLIC
                            ? MatchType.ROOM_PUBLIC : MatchType.ROOM_PRIVATE);
                }
            }

            @Override
            public void onError(Exception e) {
                if (!active) {
                    return;
                }
                GameUtils.hideDialog(
                        Assets.textBundle.get("online.error"),
                        statusPanel, connectionPanel
                );
            }

            @Override
            public void onClosed() {
            }

        });

        // Locks the ready button before the first refresh, which must come after every widget
        // above exists because it writes to them. refreshPlayers then sets the button's actual
        // state.
        setReadyEnabled(true);
        refreshPlayers();
    }

}
