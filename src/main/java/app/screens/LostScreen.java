/*
 * Shows the end-of-match screen for a player who lost: a city scene, the player's figure with an
 * optional colour badge, a random message and two buttons. buildStage creates every actor and
 * positions each one around x = 0. It adds them back to front, calling addFigure and addBadge
 * partway through so they sit between the scenery and the overlay. addFigure picks its art from
 * GameConfig.playerIndex, and addBadge picks from playerIndex and GameConfig.playerColor. The back
 * button, the back key and the B key all use exitToMenu; the continue button opens the menu screen
 * instead.
 */
package app.screens;

import G3.Game;
import I3.ActionButton;
import K3.PlayerColor;
import R3.Assets;
import R3.GameConfig;
import T3.Layout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.m_2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LostScreen extends BaseScreen2 {
    /**
     * Shared vertical position for the figure and its badge, so the badge image lands exactly over
     * the figure.
     */
    private final int BANNER_POSITION = Layout.scale(-120);

    public LostScreen(final Game game) {
        super(game);
    }

    @Override
    void updateScreen(float delta) {}

    private void exitToMenu() {
        // Input is reset only while a game is in progress. The online or local screen is then
        // opened depending on GameConfig.online.
        if(GameConfig.inGame) game.getInput().reset();
        game.setScreen(GameConfig.online ? new OnlineScreen(game) : new LocalScreen(game));
    }

    // 4: back key, 30: B key
    @Override
    public boolean keyDown(int keycode) {
        // Returns false even after leaving, so the key event is not reported as handled.
        if(keycode == 4 || keycode == 30) exitToMenu();
        return false;
    }

    @Override
    public void onPause() {
        game.getInput().setInputEnabled(true);
    }

    /**
     * Builds the whole scene once. The caption text comes from the shared text bundle under the
     * key online.lost.N, where N comes from F0.MathUtil.randomInt(1, 7). Every key that range can
     * produce must exist in the bundle.
     */
    @Override
    public void buildStage() {
        // create label style
        Label.LabelStyle captionStyle = new Label.LabelStyle(Assets.cityFont, Color.WHITE);

        // create caption label and add it to the scene
        int rndMessage = F0.MathUtil.randomInt(1, 7);
        //noinspection ConstantConditions
        Label caption = new Label(Assets.textBundle.get("online.lost." + rndMessage), captionStyle);
        // centered
        caption.setAlignment(1);

        Actor cityActor = new Image(Assets.cityRegion);
        Actor houseActor = new Image(Assets.house);
        Actor groundActor = new Image(Assets.ground);

        // Added after the figure and badge but before the buttons and caption, so it draws between
        // them.
        Actor fadeInImage = new Image(Assets.bgOverlay);

        // The back button leaves to the online or local screen through exitToMenu.
        ActionButton menuAction = new ActionButton(Assets.btnBack) {
            @Override
            public void onClick() {
                exitToMenu();
            }
        };
        // The continue button resets input during a game, as exitToMenu does, but then opens the
        // menu screen rather than the online or local one.
        ActionButton gameAction = new ActionButton(Assets.btnContinue) {
            @Override
            public void onClick() {
                if(GameConfig.inGame) game.getInput().reset();
                game.setScreen(new MenuScreen(game));
            }
        };
        // The two buttons sit side by side with six scaled units of padding on each inner side,
        // twelve in total between them.
        Table actions = new Table();
        actions.add(menuAction).padRight(Layout.scale(6));
        actions.add(gameAction).padLeft(Layout.scale(6));

        // The caption spans the full stage width starting from -width/2. The images subtract half
        // their own width so they centre on x = 0. All vertical offsets go through Layout.scale.
        caption.setBounds(-stage.getWidth() / 2, Layout.scale(30), stage.getWidth(), Layout.scale(24));
        cityActor.setPosition(-cityActor.getWidth() / 2, Layout.scale(-100));
        houseActor.setPosition(-houseActor.getWidth() / 2, Layout.scale(-110));
        groundActor.setPosition(-groundActor.getWidth() / 2, Layout.scale(-300));
        actions.setY(Layout.scale(-180));
        fadeInImage.setPosition(-fadeInImage.getWidth() / 2, Layout.scale(-300));

        // Add order is draw order: city, ground and house first, then figure and badge, then the
        // overlay, with buttons and caption drawn last on top.
        stage.addActor(cityActor);
        stage.addActor(groundActor);
        stage.addActor(houseActor);
        addFigure();
        addBadge();
        stage.addActor(fadeInImage);
        stage.addActor(actions);
        stage.addActor(caption);
    }

    /**
     * Picks frame 4 of the current player's list. playerIndex 1 to 7 map to player1 to player7,
     * and any other value falls to player8.
     */
    private void addFigure() {
        m_2.a_2 shirt;
        switch (GameConfig.playerIndex) {
            case 1:
                shirt = Assets.player1.get(4);
                break;
            case 2:
                shirt = Assets.player2.get(4);
                break;
            case 3:
                shirt = Assets.player3.get(4);
                break;
            case 4:
                shirt = Assets.player4.get(4);
                break;
            case 5:
                shirt = Assets.player5.get(4);
                break;
            case 6:
                shirt = Assets.player6.get(4);
                break;
            case 7:
                shirt = Assets.player7.get(4);
                break;
            default:
                shirt = Assets.player8.get(4);
                break;
        }
        Actor shirtActor = new Image(shirt);
        // Math.round keeps the centred figure on a whole pixel.
        shirtActor.setPosition(Math.round(-shirtActor.getWidth() / 2), BANNER_POSITION);

        stage.addActor(shirtActor);
    }

    private void addBadge() {
        // Starts as null because the inner switches assign it only for R, Y and G. For colour B it
        // stays null, and the guard below keeps it from being used.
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

        // Colour B leaves the figure without a badge; for the other colours an Image is built from
        // the badge picked above.
        if(GameConfig.playerColor != PlayerColor.B) {
            Actor badgeActor = new Image(badge);
            // Uses BANNER_POSITION, as the figure does, so the badge overlays it at the same spot.
            badgeActor.setPosition(Math.round(-badgeActor.getWidth() / 2), BANNER_POSITION);

            stage.addActor(badgeActor);
        }
    }
}
