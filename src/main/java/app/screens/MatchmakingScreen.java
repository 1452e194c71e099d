/*
 * Builds and drives the online matchmaking menu. onShow assembles the stage from the player's
 * avatar, name and level labels, three match buttons, rotating help text and a stack of panels.
 * act then runs each frame to tick the search countdown, refresh the name and dim the match
 * buttons whenever GameUtils.isValidPlayer rejects the client. A quick match goes through
 * client.connect and then either sets the READY state directly or, once the client reports it is
 * searching, waits on a MatchObserver until a game starts; most network callbacks return early
 * once hide has cleared the active flag. The countdown, wait dialog and cancel button form shared
 * search state that hideOverlays resets together.
 */
package app.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.regex.Pattern;

import app.draretec.Game;
import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.GameUtils;
import app.assets.Platforms;
import app.assets.Prefs;
import app.network.ActionCallback;
import app.network.ConnectCallback;
import app.network.MatchObserver;
import app.network.MenuOverlay;
import app.network.OnlineClient;
import app.model.ClientState;
import app.model.MatchType;
import app.model.ScreenId;
import app.platform.Environment;
import app.widgets.ActionButton;
import app.widgets.AvatarActor;
import app.dialog.CharacterSelectPanel;
import app.dialog.MatchingTimeoutDialog;
import app.dialog.MessageDialog;
import app.dialog.MultiplayerMenuDialog;
import app.dialog.OnlineJoinDialog;
import app.dialog.OnlineStatsDialog;
import app.dialog.RulesDialog;
import app.dialog.WaitDialog;
import app.scene.MessageBanner;
import app.scene.MessageToast;
import app.city.GameException;
import app.city.OnlineStats;
import app.city.TextCycle;
import app.util.CountdownTimer;
import app.util.Layout;

/**
 * Online menu screen. Shows the player's avatar and name, offers the
 * matchmaking actions (quick match, room, join) and launches the game
 * when a match is found.
 */
public class MatchmakingScreen extends BaseScreen2 {

    /**
     * Shared by the avatar and the shirt frame so both scale by the same factor about their bottom
     * edge; it is also used to center the speech bubble against the avatar's scaled height.
     */
    private static final float AVATAR_SCALE = 0.7f;
    /**
     * Alpha given to the avatar and frame while a touch is held on them; it goes back to 1 on
     * release.
     */
    private static final float DIM_ALPHA = 0.8f;
    /**
     * A name such as Player-a1B2c (the prefix plus exactly five ASCII letters or digits) counts as
     * a default name and forces the profile toast; Player-a1B2 and Player-a1B2c3 do not match.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("^Player-[A-Za-z0-9]{5}$");
    /**
     * Passed to TextCycle together with the key prefix online.help. to pick the random help line
     * shown under the match buttons.
     */
    private static final int HELP_TAG_COUNT = 13;

    /**
     * Holds the client fetched at construction; hideOverlays and the button callbacks use it,
     * while act and onShow call game.getOnlineClient() again.
     */
    public OnlineClient client;

    /**
     * The buttons are created in onShow rather than the constructor, so act and hideOverlays
     * depend on onShow having run first.
     */
    private ActionButton quickPlayButton;
    private ActionButton inviteButton;
    private ActionButton rankedButton;
    /**
     * Visible only while a quick-match search is pending; it is hidden by hideOverlays and when
     * the challenge panel is dismissed in act.
     */
    private ActionButton cancelButton;

    /**
     * Shared wait dialog: quick match writes its progress messages here, and the invite and join
     * panels receive it as their loadingDialog.
     */
    private WaitDialog statusDialog;
    private RulesDialog codePanel;
    private OnlineStatsDialog optionsPanel;
    private MultiplayerMenuDialog invitePanel;
    private CharacterSelectPanel profilePanel;
    private OnlineJoinDialog resultsPanel;
    private MatchingTimeoutDialog settingsPanel;
    /**
     * Given to the invite and join panels as parentStage and to GameUtils.hideDialog for errors;
     * act closes it on the next screen touch.
     */
    private MessageDialog challengePanel;
    private MessageBanner bannerActor;

    private AvatarActor avatarImage;
    private AvatarActor frameImage;
    public Label nameLabel;
    public Label levelLabel;
    private MessageToast speechBubble;

    /**
     * Search timeout, started for 60 seconds on non-desktop quick matches; when it finishes, act
     * drops the search and opens the timeout panel.
     */
    private CountdownTimer timer;
    /**
     * Set in onShow and cleared in hide; the callbacks that check it do nothing once the screen
     * has been hidden.
     */
    private boolean active;

    /**
     * Creates the panels and actors that onShow later wires together and adds to the stage, loads
     * the online stats used by the level label, and reads the stored online code into GameConfig,
     * defaulting to an empty string.
     */
    public MatchmakingScreen(Game game) {
        super(game);
        client = game.getOnlineClient();
        statusDialog = new WaitDialog(ScreenId.MENU, game.skin);
        codePanel = new RulesDialog(game.skin, this);
        optionsPanel = new OnlineStatsDialog(game.skin);
        invitePanel = new MultiplayerMenuDialog(this);
        profilePanel = new CharacterSelectPanel(game.skin, this);
        resultsPanel = new OnlineJoinDialog(game.skin, this);
        settingsPanel = new MatchingTimeoutDialog(game.skin);
        challengePanel = new MessageDialog(ScreenId.MENU, game.skin);
        bannerActor = new MessageBanner(game.skin);
        avatarImage = new AvatarActor(Assets.player1.get(0));
        frameImage = new AvatarActor(Assets.shirt1Gray);
        speechBubble = new MessageToast(game.skin);
        timer = new CountdownTimer();
        OnlineStats.load();
        GameConfig.onlineCode = Prefs.preferences.getString("online_code", "");
    }

    /**
     * Abandons a quick-match search: hides the wait dialog and cancel button, clears the countdown
     * so act will not fire the timeout, and tells the client to stop searching. Used by the cancel
     * button and by the timeout path in act.
     */
    private void hideOverlays() {
        statusDialog.setVisible(false);
        cancelButton.setVisible(false);
        timer.reset();
        client.stopSearching();
    }

    /**
     * Gives the avatar and shirt frame press feedback: both dim while held, and on release they
     * are restored and the speech bubble and menu overlay give way to the character select panel.
     * Each actor gets a fresh listener because a ClickListener keeps its own pressed state.
     */
    private ClickListener createPlayButtonListener() {
        return new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                avatarImage.getColor().a = DIM_ALPHA;
                frameImage.getColor().a = DIM_ALPHA;
                // Returning true claims the touch, so touchUp is delivered to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                avatarImage.getColor().a = 1.f;
                frameImage.getColor().a = 1.f;
                speechBubble.setVisible(false);
                game.getMenuOverlay().setOverlayVisible(false);
                profilePanel.setVisible(true);
            }
        };
    }

    /**
     * Same press-and-release flow as the avatar listener, but it tints the name and level labels
     * gray instead of changing their alpha.
     */
    private ClickListener createNameListener() {
        return new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                nameLabel.setColor(Color.LIGHT_GRAY);
                levelLabel.setColor(Color.LIGHT_GRAY);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                nameLabel.setColor(Color.BLACK);
                levelLabel.setColor(Color.BLACK);
                speechBubble.setVisible(false);
                game.getMenuOverlay().setOverlayVisible(false);
                profilePanel.setVisible(true);
            }
        };
    }

    /**
     * Maps selectedCharacter 0 to 6 onto the first frame of player1 to player7; any other value,
     * including 7 or a negative number, falls through to player8. Scale is applied about the
     * bottom origin and X is then taken from Layout.centerX, leaving the Y set in onShow
     * unchanged.
     */
    private void updateAvatar() {
        com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion region;
        switch (GameConfig.selectedCharacter) {
            case 0: region = Assets.player1.get(0); break;
            case 1: region = Assets.player2.get(0); break;
            case 2: region = Assets.player3.get(0); break;
            case 3: region = Assets.player4.get(0); break;
            case 4: region = Assets.player5.get(0); break;
            case 5: region = Assets.player6.get(0); break;
            case 6: region = Assets.player7.get(0); break;
            default: region = Assets.player8.get(0); break;
        }
        avatarImage.setRegion(region);
        avatarImage.setOrigin(Align.bottom);
        avatarImage.setScale(AVATAR_SCALE);
        avatarImage.setX(Layout.centerX(avatarImage, ScreenId.MENU));
    }

    /**
     * Uses the same index mapping as updateAvatar but picks the gray shirt, then places it over
     * the avatar. X is the avatar's X plus half the width difference, rounded: a 100-wide avatar
     * with a 60-wide shirt gives an offset of 20. updateAvatar must have set the avatar's X first.
     */
    private void updateAvatarFrame() {
        com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion region;
        switch (GameConfig.selectedCharacter) {
            case 0: region = Assets.shirt1Gray; break;
            case 1: region = Assets.shirt2Gray; break;
            case 2: region = Assets.shirt3Gray; break;
            case 3: region = Assets.shirt4Gray; break;
            case 4: region = Assets.shirt5Gray; break;
            case 5: region = Assets.shirt6Gray; break;
            case 6: region = Assets.shirt7Gray; break;
            default: region = Assets.shirt8Gray; break;
        }
        frameImage.setRegion(region);
        frameImage.setOrigin(Align.bottom);
        frameImage.setScale(AVATAR_SCALE);
        frameImage.setPosition(avatarImage.getX()
                + Math.round((avatarImage.getWidth() - frameImage.getWidth()) / 2f),
                avatarImage.getY());
    }

    /**
     * Never shows the toast while the character panel is open, and always shows it for Anonymous
     * or a default Player name; otherwise it shows only until the toast callback has stored the
     * change_profile_toast flag.
     */
    private boolean shouldShowProfileToast(String name) {
        if (profilePanel.isVisible()) return false;
        if ("Anonymous".equals(name) || NAME_PATTERN.matcher(name).matches()) return true;
        return !Prefs.preferences.getBoolean("change_profile_toast", false);
    }

    @Override
    public void act(float delta) {
        // Advances the countdown by frame time; resetting it before hideOverlays keeps the
        // finished state from triggering again on the next frame.
        timer.update(delta);
        if (timer.isFinished()) {
            timer.reset();
            hideOverlays();
            settingsPanel.setVisible(true);
        }
        // Refreshed every frame so a name change on the client appears without rebuilding the
        // stage; an empty name shows Anonymous, as in onShow.
        nameLabel.setText(game.getOnlineClient().getPlayerName().isEmpty() ? "Anonymous" : game.getOnlineClient().getPlayerName());
        // A touch anywhere while the challenge panel is up dismisses it along with the wait dialog
        // and cancel button; unlike hideOverlays, this leaves the countdown and the client search
        // as they are.
        if (challengePanel.isVisible() && Environment.input.justTouched()) {
            statusDialog.setVisible(false);
            cancelButton.setVisible(false);
            challengePanel.setVisible(false);
        }
        // Dimmed buttons at 0.3 alpha stay clickable; each onClick repeats the isValidPlayer check
        // and does nothing when it fails.
        if (GameUtils.isValidPlayer(client)) {
            quickPlayButton.getColor().a = 1.f;
            inviteButton.getColor().a = 1.f;
            rankedButton.getColor().a = 1.f;
        } else {
            quickPlayButton.getColor().a = 0.3f;
            inviteButton.getColor().a = 0.3f;
            rankedButton.getColor().a = 0.3f;
        }
    }

    /**
     * Lays out the name and level labels as one row centered on x = 0. For example, widths 120 and
     * 60 with a gap of 10 give a total of 190, so the name starts at -95 and the level at 35. The
     * level label is then centered vertically on the name's height.
     */
    public void layoutElements() {
        updateAvatar();
        updateAvatarFrame();
        int gap = Layout.scaled(10);
        float totalWidth = nameLabel.getPrefWidth() + levelLabel.getPrefWidth() + gap;
        // Math.round returns an int here, so the halving is integer division: a total of 191 gives
        // -95, not -95.5.
        nameLabel.setPosition(-Math.round(totalWidth) / 2, avatarImage.getY() - Layout.scaled(52));
        levelLabel.setX(nameLabel.getX() + nameLabel.getPrefWidth() + gap);
        levelLabel.setY(nameLabel.getY() + (nameLabel.getPrefHeight() - levelLabel.getPrefHeight()) / 2);
    }

    @Override
    public void hide() {
        // Clearing active before disconnecting makes any callback still in flight return early.
        super.hide();
        active = false;
        client.disconnect();
    }

    @Override
    public boolean keyUp(int keyCode) {
        // 4 is the Android back key
        if (keyCode == 4 && client.getCurrentMatch() == null) {
            // Back navigation to OnlineScreen happens only while getCurrentMatch is null.
            game.setScreen(new OnlineScreen(game));
        }
        // Returning false reports the key as unhandled.
        return false;
    }

    @Override
    public void syncMenuOverlay() {
        // The menu overlay shows unless the code panel is up; a null codePanel counts as hidden.
        MenuOverlay overlay = game.getMenuOverlay();
        overlay.setOverlayVisible(codePanel == null || !codePanel.isVisible());
    }

    @Override
    public void onShow() {
        // Set first so the quick-match callbacks registered below start out live.
        active = true;
        buildStage();

        Label.LabelStyle nameStyle = game.skin.get("label_name", Label.LabelStyle.class);
        Label.LabelStyle infoStyle = game.skin.get("label_info", Label.LabelStyle.class);

        avatarImage.addListener(createPlayButtonListener());
        frameImage.addListener(createPlayButtonListener());

        // The name read here chooses the startup panel: an empty name opens character select, and
        // a non-empty name with online enabled opens the code panel.
        String name = game.getOnlineClient().getPlayerName();
        nameLabel = new Label(name.isEmpty() ? "Anonymous" : name, nameStyle);
        nameLabel.setColor(Color.BLACK);
        nameLabel.addListener(createNameListener());
        levelLabel = new Label(Assets.textBundle.format("online.your.level", OnlineStats.level), infoStyle);
        levelLabel.setColor(Color.BLACK);
        levelLabel.addListener(createNameListener());

        // Every 10 seconds the help label switches to another random online.help. entry, for as
        // long as the forever action stays attached.
        final TextCycle helpCycle = new TextCycle(HELP_TAG_COUNT, "online.help.");
        final Label helpLabel = new Label(helpCycle.random(), infoStyle);
        helpLabel.setAlignment(Align.center);
        helpLabel.addAction(Actions.forever(Actions.sequence(
                Actions.delay(10),
                Actions.run(new Runnable() {
                    @Override public void run() { helpLabel.setText(helpCycle.random()); }
                })
        )));

        // Passes the shared wait dialog, challenge panel, banner and client to the invite, join
        // and character panels, so their flows report through the same actors as quick match.
        invitePanel.loadingDialog = statusDialog;
        invitePanel.parentStage = challengePanel;
        resultsPanel.messageBox = bannerActor;
        resultsPanel.loadingDialog = statusDialog;
        resultsPanel.parentStage = challengePanel;
        resultsPanel.onlineClient = client;
        profilePanel.setVisible(name.isEmpty());
        // Whichever startup panel opens also hides the menu overlay.
        if (profilePanel.isVisible()) game.getMenuOverlay().setOverlayVisible(false);
        profilePanel.rulesDialog = codePanel;
        profilePanel.onlineClient = client;
        codePanel.setVisible(!name.isEmpty() && GameConfig.onlineEnabled);
        if (codePanel.isVisible()) game.getMenuOverlay().setOverlayVisible(false);

        // An invalid player is rejected silently; on non-desktop platforms the 60-second timeout
        // starts before connecting.
        quickPlayButton = new ActionButton(Assets.btnQuickMatch) {
            @Override public void onClick() {
                if (!GameUtils.isValidPlayer(client)) {
                    return;
                } else if (!Platforms.isDesktop()) {
                    timer.start(60f);
                }
                statusDialog.showMessage(Assets.textBundle.get("label.please.wait"));
                // connect reports one of three outcomes here: failure, a direct connection that is
                // marked READY and starts the game, or a searching state that waits for an
                // opponent.
                client.connect(new ConnectCallback() {
                    @Override public void onFailure(Exception error) {
                        if (!active) return;
                        timer.reset();
                        // Debug mode shows the raw exception message; otherwise a GameException
                        // maps to the unauthenticated text and anything else to the generic error.
                        if (GameConfig.debugMode) {
                            GameUtils.hideDialog(error.getMessage(), statusDialog, challengePanel);
                        } else {
                            if (error instanceof GameException) {
                                GameUtils.hideDialog(Assets.textBundle.get("online.error.unauthenticated"), statusDialog, challengePanel);
                            } else {
                                GameUtils.hideDialog(Assets.textBundle.get("online.error"), statusDialog, challengePanel);
                            }
                        }
                    }

                    @Override public void onConnected() {
                        client.setState(ClientState.READY, new ActionCallback() {
                            @Override public void onSuccess(Object data) {
                                if (!active) return;
                                GameUtils.startLocalGame(client, game, MatchType.QUICK);
                            }

                            @Override public void onFailure(Exception error) {
                                if (!active) return;
                                timer.reset();
                                GameUtils.hideDialog(Assets.textBundle.get("online.error"), statusDialog, challengePanel);
                            }
                        });
                    }

                    // The cancel button appears only from this point, once a search is under way.
                    @Override public void onSearching() {
                        if (!active) return;
                        statusDialog.showMessage(Assets.textBundle.get("online.finding.opponent"));
                        cancelButton.setVisible(true);
                        client.waitForMatch(new MatchObserver() {
                            // On a match the client is marked READY; the game itself starts from
                            // onGameStart, so onSuccess has nothing left to do.
                            @Override public void onMatchFound() {
                                client.setState(ClientState.READY, new ActionCallback() {
                                    @Override public void onSuccess(Object data) {}

                                    @Override public void onFailure(Exception error) {
                                        timer.reset();
                                        GameUtils.hideDialog(Assets.textBundle.get("online.error"), statusDialog, challengePanel);
                                    }
                                });
                            }

                            @Override public void onGameStart() {
                                if (!active) return;
                                GameUtils.startLocalGame(client, game, MatchType.QUICK);
                            }

                            @Override public void onFailure(Exception error) {
                                if (!active) return;
                                timer.reset();
                                GameUtils.hideDialog(Assets.textBundle.get("online.error"), statusDialog, challengePanel);
                            }

                            @Override public void onCancelled() {}
                        });
                    }
                });
            }
        };
        inviteButton = new ActionButton(Assets.btnRoomMatch) {
            @Override public void onClick() {
                if (GameUtils.isValidPlayer(client)) {
                    invitePanel.setVisible(true);
                }
            }
        };
        rankedButton = new ActionButton(Assets.btnJoinMatch) {
            @Override public void onClick() {
                if (GameUtils.isValidPlayer(client)) {
                    resultsPanel.setVisible(true);
                }
            }
        };
        cancelButton = new ActionButton(Assets.btnCancel) {
            @Override public void onClick() {
                hideOverlays();
            }
        };
        cancelButton.setVisible(false);
        // Positions are relative to a horizontally centered origin, as the help label's span from
        // -screenWidth/2 to +screenWidth/2 shows.
        cancelButton.setPosition(-cancelButton.getWidth() / 2, Layout.scaled(-160));

        Image dividerActor = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        Actor backBtn = new ActionButton(Assets.btnBack) {
            @Override public void onClick() {
                game.setScreen(new OnlineScreen(game));
            }
        };
        Actor statsBtn = new ActionButton(Assets.btnStats) {
            @Override public void onClick() {
                optionsPanel.setVisible(true);
            }
        };

        Table matchTable = new Table();
        matchTable.add(quickPlayButton);
        matchTable.add(inviteButton).padLeft(Layout.scaled(10)).padRight(Layout.scaled(10));
        matchTable.add(rankedButton);

        // The avatar's Y is fixed here, and the match row, help label and speech bubble are
        // stacked from it, so moving the avatar moves all of them.
        avatarImage.setPosition(Layout.centerX(avatarImage, ScreenId.MENU), Layout.scaled(80));
        // The bubble is centered on the avatar's scaled height, which needs AVATAR_SCALE because
        // getHeight returns the unscaled size.
        speechBubble.setPosition(avatarImage.getX() + Layout.scaled(48),
                avatarImage.getY() + Math.round((avatarImage.getHeight() * AVATAR_SCALE - speechBubble.getHeight()) / 2));
        matchTable.setY(avatarImage.getY() - Layout.scaled(110));
        helpLabel.setBounds(-GameConfig.screenWidth/2, matchTable.getY() - Layout.scaled(87),
                GameConfig.screenWidth, Layout.scaled(24));
        profilePanel.setPosition(-profilePanel.getWidth() / 2, -profilePanel.getHeight() / 2);
        bannerActor.setPosition(-bannerActor.getWidth() / 2, Layout.scaled(-180));
        dividerActor.setBounds(Layout.scaled(-233), Layout.scaled(-139), Layout.scaled(466), Layout.scaled(1));
        backBtn.setPosition(Layout.scaled(-157), Layout.scaled(-224));
        statsBtn.setPosition(Layout.scaled(6), Layout.scaled(-224));

        // Add order sets draw and hit order: later actors sit on top, so the panels, wait dialog,
        // cancel button, challenge panel and banner cover the menu actors.
        stage.addActor(avatarImage);
        stage.addActor(frameImage);
        stage.addActor(nameLabel);
        stage.addActor(levelLabel);
        stage.addActor(matchTable);
        stage.addActor(helpLabel);
        stage.addActor(dividerActor);
        stage.addActor(backBtn);
        stage.addActor(statsBtn);
        stage.addActor(speechBubble);
        stage.addActor(codePanel);
        stage.addActor(optionsPanel);
        stage.addActor(invitePanel);
        stage.addActor(profilePanel);
        stage.addActor(resultsPanel);
        stage.addActor(settingsPanel);
        stage.addActor(statusDialog);
        stage.addActor(cancelButton);
        stage.addActor(challengePanel);
        stage.addActor(bannerActor);
        // Runs after the labels exist and the avatar Y is set, because it reads both.
        layoutElements();

        // The toast callback stores change_profile_toast, so later shows skip the toast unless the
        // name is still a default one.
        if (shouldShowProfileToast(name)) {
            speechBubble.showMessage(Assets.textBundle.get("online.change.profile.toast"), new Runnable() {
                @Override public void run() {
                    Prefs.putBoolean("change_profile_toast", true);
                }
            });
        }
    }
}
