/*
 * Builds the celebration screen shown after a win: fireworks, a city scene with a rotating halo,
 * the player's figure and colour badge, a caption naming the winner, and two buttons. The
 * constructor creates a LevelUpDialog and stores it in the confetti field. buildStage hands that
 * dialog a CenteredActor through its countUp field and adds both on top of everything else. When
 * GameConfig.tutorialActive is set, buildStage turns input off and plays the level-up animation;
 * onPause is the place in this class that turns input back on. Player art is chosen from
 * GameConfig.playerIndex and playerColor as on the lost screen, but with a different frame and
 * height.
 */
package app.screens;

import G3.Game;
import H3.AnimatedSprite;
import H3.CenteredActor;
import I3.ActionButton;
import J3.LevelUpDialog;
import K3.PlayerColor;
import R3.Assets;
import R3.GameConfig;
import T3.Layout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.m_2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class WinScreen extends BaseScreen2 {
    /**
     * Despite its name this holds the level-up dialog, not the fireworks. It is created with the
     * screen and added to the stage second to last.
     */
    private LevelUpDialog confetti;

    public WinScreen(final Game game) {
        super(game);
        // Built from this screen and the game's assets before buildStage runs, so buildStage can
        // set its countUp and add it directly.
        confetti = new LevelUpDialog(this, game.assets);
    }

    @Override
    void updateScreen(float delta) {}

    private void exitToMenu() {
        // Input is reset only during a game, before opening the online or local screen chosen by
        // GameConfig.online.
        if(GameConfig.inGame) game.getInput().reset();
        game.setScreen(GameConfig.online ? new OnlineScreen(game) : new LocalScreen(game));
    }

    // 4: back key, 30: B key
    @Override
    public boolean keyDown(int keycode) {
        // The back key and the B key both leave through exitToMenu. false is returned, so the
        // event is not marked as handled.
        if(keycode == 4 || keycode == 30) exitToMenu();
        return false;
    }

    @Override
    public void onPause() {
        game.getInput().setInputEnabled(true);
    }

    private void addConfetti() {
        // Creates eight firework sprites. Each one gets its loop index in its own stage field,
        // which is separate from the screen's stage, before updatePosition runs.
        for(int i = 0; i < 8; i++) {
            AnimatedSprite actor = new AnimatedSprite();
            actor.stage = i;
            // Indices 0, 2, 5 and 7 use firework1; the other four use firework2.
            if(i == 0 || i == 2 || i == 5 || i == 7) {
                actor.setFrames(Assets.firework1);
            } else {
                actor.setFrames(Assets.firework2);
            }
            actor.updatePosition();
            stage.addActor(actor);
        }
    }

    private void addTrophy() {
        // Uses frame 0 of the player's list, where the lost screen uses frame 4. playerIndex
        // outside 1 to 7 falls to player8.
        m_2.a_2 shirt;
        switch (GameConfig.playerIndex) {
            case 1:
                shirt = Assets.player1.get(0);
                break;
            case 2:
                shirt = Assets.player2.get(0);
                break;
            case 3:
                shirt = Assets.player3.get(0);
                break;
            case 4:
                shirt = Assets.player4.get(0);
                break;
            case 5:
                shirt = Assets.player5.get(0);
                break;
            case 6:
                shirt = Assets.player6.get(0);
                break;
            case 7:
                shirt = Assets.player7.get(0);
                break;
            default:
                shirt = Assets.player8.get(0);
                break;
        }
        Actor shirtActor = new Image(shirt);
        // Layout.scale(-63) matches the badge's y, so the badge draws over this figure.
        shirtActor.setPosition(Math.round(-shirtActor.getWidth() / 2), Layout.scale(-63));

        stage.addActor(shirtActor);
    }

    private void addBadge() {
        // Null until an inner switch picks an R, Y or G badge. Colour B leaves it null, and the
        // guard below skips it.
        m_2.a_2 badge = null;
        switch (GameConfig.playerIndex) {
            case 1:
                switch (GameConfig.playerColor) {
                    case R:
                        badge = Assets.shirt1Red;
                        break;
                    case Y:
                        badge = Assets.shirt1Yellow;
                        break;
                    case G:
                        badge = Assets.shirt1Green;
                        break;
                }
                break;
            case 2:
                switch (GameConfig.playerColor) {
                    case R:
                        badge = Assets.shirt2Red;
                        break;
                    case Y:
                        badge = Assets.shirt2Yellow;
                        break;
                    case G:
                        badge = Assets.shirt2Green;
                        break;
                }
                break;
            case 3:
                switch (GameConfig.playerColor) {
                    case R:
                        badge = Assets.shirt3Red;
                        break;
                    case Y:
                        badge = Assets.shirt3Yellow;
                        break;
                    case G:
                        badge = Assets.shirt3Green;
                        break;
                }
                break;
            case 4:
                switch (GameConfig.playerColor) {
                    case R:
                        badge = Assets.shirt4Red;
                        break;
                    case Y:
                        badge = Assets.shirt4Yellow;
                        break;
                    case G:
                        badge = Assets.shirt4Green;
                        break;
                }
                break;
            case 5:
                switch (GameConfig.playerColor) {
                    case R:
                        badge = Assets.shirt5Red;
                        break;
                    case Y:
                        badge = Assets.shirt5Yellow;
                        break;
                    case G:
                        badge = Assets.shirt5Green;
                        break;
                }
                break;
            case 6:
                switch (GameConfig.playerColor) {
                    case R:
                        badge = Assets.shirt6Red;
                        break;
                    case Y:
                        badge = Assets.shirt6Yellow;
                        break;
                    case G:
                        badge = Assets.shirt6Green;
                        break;
                }
                break;
            case 7:
                switch (GameConfig.playerColor) {
                    case R:
                        badge = Assets.shirt7Red;
                        break;
                    case Y:
                        badge = Assets.shirt7Yellow;
                        break;
                    case G:
                        badge = Assets.shirt7Green;
                        break;
                }
                break;
            default:
                switch (GameConfig.playerColor) {
                    case R:
                        badge = Assets.shirt8Red;
                        break;
                    case Y:
                        badge = Assets.shirt8Yellow;
                        break;
                    case G:
                        badge = Assets.shirt8Green;
                        break;
                }
                break;
        }

        if(GameConfig.playerColor != PlayerColor.B) {
            Actor badgeActor = new Image(badge);
            badgeActor.setPosition(Math.round(-badgeActor.getWidth() / 2), Layout.scale(-63));

            stage.addActor(badgeActor);
        }
    }

    private void addRibbon() {
        Actor actor = new Image(Assets.halo);
        // The origin is set to the halo's centre, so the endless rotation spins it in place
        // instead of around its corner.
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setPosition(-actor.getWidth() / 2, Layout.scale(-407));
        // rotateBy here has no duration, so forever repeats it each time the stage acts. That is
        // -0.04 degrees per frame, so the spin speed follows the frame rate.
        actor.addAction(Actions.forever(Actions.rotateBy(-0.04f)));
        stage.addActor(actor);
    }

    /**
     * The caption is the bundle's online.winner text formatted with GameConfig.onlineName, centred
     * across the full stage width.
     */
    @Override
    public void buildStage() {
        // create label style
        Label.LabelStyle captionStyle = new Label.LabelStyle(Assets.cityFont, Color.WHITE);

        // create caption label and add it to the scene
        Label caption = new Label(Assets.textBundle.format("online.winner", GameConfig.onlineName), captionStyle);
        // centered
        caption.setAlignment(1);

        Actor cityActor = new Image(Assets.cityRegion);
        Actor houseActor = new Image(Assets.money);
        Actor groundActor = new Image(Assets.winGround);

        Actor fadeInImage = new Image(Assets.bgOverlay);

        // Back leaves through exitToMenu; continue resets input during a game and opens the menu
        // screen instead.
        ActionButton menuAction = new ActionButton(Assets.btnBack) {
            @Override
            public void onClick() {
                exitToMenu();
            }
        };
        ActionButton gameAction = new ActionButton(Assets.btnContinue) {
            @Override
            public void onClick() {
                if(GameConfig.inGame) game.getInput().reset();
                game.setScreen(new MenuScreen(game));
            }
        };
        Table actions = new Table();
        actions.add(menuAction).padRight(Layout.scale(6));
        actions.add(gameAction).padLeft(Layout.scale(6));

        // The dialog gets this container through countUp. The container is added after the dialog,
        // so it draws above it.
        CenteredActor container = new CenteredActor();
        confetti.countUp = container;

        // Same centring scheme as the lost screen, but higher up: caption at 80, city at -45 and
        // the money image at -82, all scaled.
        caption.setBounds(-stage.getWidth() / 2, Layout.scale(80), stage.getWidth(), Layout.scale(24));
        cityActor.setPosition(-cityActor.getWidth() / 2, Layout.scale(-45));
        houseActor.setPosition(-houseActor.getWidth() / 2, Layout.scale(-82));
        groundActor.setPosition(-groundActor.getWidth() / 2, Layout.scale(-300));
        actions.setY(Layout.scale(-180));
        fadeInImage.setPosition(-fadeInImage.getWidth() / 2, Layout.scale(-300));

        // Fireworks are added first, so they draw behind everything. The halo comes after the
        // money image and before the figure and badge, so it sits behind them.
        addConfetti();
        stage.addActor(cityActor);
        stage.addActor(houseActor);
        addRibbon();
        addTrophy();
        addBadge();
        // Ground is added after the figure here, so it covers the figure wherever the two overlap.
        stage.addActor(groundActor);
        stage.addActor(fadeInImage);
        stage.addActor(actions);
        stage.addActor(caption);
        // The dialog and its container come last, so they draw over the buttons and the caption.
        stage.addActor(confetti);
        stage.addActor(container);

        // In the tutorial, input is disabled before the level-up plays and stays off until
        // something enables it again, such as onPause.
        if(GameConfig.tutorialActive) {
            game.getInput().setInputEnabled(false);
            confetti.playLevelUp();
        }
    }
}
