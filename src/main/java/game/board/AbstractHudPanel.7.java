package game.board;

import app.anim.Animation;
import app.assets.Assets;
import app.assets.GameConfig;
import app.city.CityPriceTable;
import app.city.CoinBurst;
import app.city.Player;
import app.city.PropertyState;
import app.render.Stage2;
import app.state.GameState;
import app.state.PlayerColor;
import app.view.FitViewport;
import app.view.Viewport;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.k_2;
import com.badlogic.gdx.graphics.g2d.l_2;
import com.badlogic.gdx.graphics.g2d.m_2;

import java.util.ArrayList;

/**
 * Base for the board HUD panels. Every layout position is hard-coded per GameConfig.screenHeight,
 * with explicit tables for 480, 720, 768 and 1080. Any other height falls to the default branch,
 * whose values match the 2048x1536 viewport built in createViewport.
 */
public abstract class AbstractHudPanel<T> {

    protected Animation playerAnimation;
    protected Animation moneyAnimation;

    protected CityPriceTable assets;

    protected Animation fourIcon;
    protected Animation noIcon;
    protected k_2 camera;

    public Stage2 stage;
    public Viewport camera2;

    protected float[] frameDurations;

    protected CoinBurst panelLeft, panelRight, board, blueIcon;
    protected Player die1, die2, die3, blueLabel;

    /**
     * Channel values are divided by 255 because Color takes 0..1 floats. For example, 216 / 255 is
     * about 0.847 and 49 / 255 is about 0.192.
     */
    protected final Color greyColor  = new Color(216 / 255f, 216 / 255f, 216 / 255f, 1f);
    protected final Color darkGray    = new Color(49 / 255f,  49 / 255f,  49 / 255f, 1f);

    protected GameModel context;

    protected PropertyState dataSource;

    protected l_2 batch;

    protected ArrayList<k_2> actors;

    protected Animation panel;

    /**
     * Shows the yes/no choice. It uses frame 2 of the opposite button's list for whichever side is
     * selected, and shows both animations while the active player is still choosing.
     */
    protected void drawPlayerTokens(float stateTime) {

        // A selected button takes priority, so isChoosing is consulted only when the selected
        // button is neither 1 nor 2.
        if (context.getSelectedButton() == 1) {

            playerAnimation.draw(batch, stateTime);

            // Each case places the frame at coordinates for that screen height. Unlisted heights
            // use the default, 2048x1536, coordinates.
            switch (GameConfig.screenHeight) {
                case 720:
                    batch.G(Assets.btnNo.get(2), 549f, 168f);
                    break;
                case 480:
                    batch.G(Assets.btnNo.get(2), 366f, 112f);
                    break;
                case 1080:
                    batch.G(Assets.btnNo.get(2), 824f, 252f);
                    break;
                case 768:
                    batch.G(Assets.btnNo.get(2), 413f, 150f);
                    break;
                default:
                    batch.G(Assets.btnNo.get(2), 825f, 300f);
                    break;
            }
        } else if (context.getSelectedButton() == 2) {

            noIcon.draw(batch, stateTime);

            switch (GameConfig.screenHeight) {
                case 720:
                    batch.G(Assets.btnYes.get(2), 786f, 168f);
                    break;
                case 480:
                    batch.G(Assets.btnYes.get(2), 524f, 112f);
                    break;
                case 1080:
                    batch.G(Assets.btnYes.get(2), 1179f, 252f);
                    break;
                case 768:
                    batch.G(Assets.btnYes.get(2), 647f, 150f);
                    break;
                default:
                    batch.G(Assets.btnYes.get(2), 1293f, 300f);
                    break;
            }
        } else if (context.getActivePlayer().isChoosing()) {
            playerAnimation.draw(batch, stateTime);
            noIcon.draw(batch, stateTime);
        }
    }

    /**
     * Uppercase keys pick the player box and lowercase keys the computer box. Any other string,
     * "y" included, yields boxComYellow. A null key throws NullPointerException.
     */
    protected m_2.a_2 getColorRegion(String key) {

        if (key.equals("R")) {
            return Assets.boxPlayerRed;
        } else if (key.equals("r")) {
            return Assets.boxComRed;
        } else if (key.equals("B")) {
            return Assets.boxPlayerBlue;
        } else if (key.equals("b")) {
            return Assets.boxComBlue;
        } else if (key.equals("G")) {
            return Assets.boxPlayerGreen;
        } else if (key.equals("g")) {
            return Assets.boxComGreen;
        } else if (key.equals("Y")) {
            return Assets.boxPlayerYellow;
        } else {
            return Assets.boxComYellow;
        }
    }

    /**
     * Only "B", "G" and "R" are matched. Any other letter, including an unknown one, gets the
     * yellow house.
     */
    protected m_2.a_2 getLetterRegion(String letter) {

        if (letter.equals("B")) return Assets.houseBlue;
        if (letter.equals("G")) return Assets.houseGreen;
        if (letter.equals("R")) return Assets.houseRed;

        return Assets.houseYellow;
    }

    /**
     * Pairs each color's player with that color's coin burst, using the letter key for getPlayer
     * and the PlayerColor constant for getCoinBurst.
     */
    protected void loadIndicators() {

        blueLabel  = context.getPlayer("B");
        blueIcon   = context.getCoinBurst(PlayerColor.B);
        die3 = context.getPlayer("G");
        board = context.getCoinBurst(PlayerColor.G);
        die1 = context.getPlayer("R");
        panelLeft = context.getCoinBurst(PlayerColor.R);
        die2 = context.getPlayer("Y");
        panelRight = context.getCoinBurst(PlayerColor.Y);
    }

    /**
     * Same fallback as getLetterRegion: any key other than "B", "G" or "R" reads from the yellow
     * list, using the same index.
     */
    protected m_2.a_2 getDigitRegion(String key, int index) {

        if (key.equals("B"))
            return Assets.propertyBlue.get(index);
        if (key.equals("G"))
            return Assets.propertyGreen.get(index);
        if (key.equals("R"))
            return Assets.propertyRed.get(index);

        return Assets.propertyYellow.get(index);
    }

    protected m_2.a_2 getIndexedRegion(int index) {
        return Assets.hotel.get(index);
    }

    /**
     * The camera object is rebuilt on every call. Its final position comes from the per-height
     * table below.
     */
    protected void setupCamera() {

        camera = new k_2();

        camera.m(Assets.halo);

        camera.N(camera.c(), camera.b());
        // These arguments are exactly half of those passed on the line above. For example, 64 and
        // 48 become 32 and 24.
        camera.H(camera.c() / 2, camera.b() / 2);

        switch (GameConfig.screenHeight) {

            case 720:
                camera.J(428f, 297f);
                break;
            case 480:
                camera.J(285f, 198f);
                break;
            case 1080:
                camera.J(641f, 446f);
                break;
            case 768:
                camera.J(340f, 334f);
                break;
            default:
                camera.J(680f, 668f);
                break;
        }
    }

    /**
     * Needs createViewport to have run first, since camera2 and stage are null until then. The
     * viewport is updated before stage.combined is read, because the viewport was built around
     * this stage.
     */
    public void resize(int width, int height) {
        camera2.update(width, height, true);
        batch.F(stage.combined);
    }

    /**
     * The stage is created before the switch because every viewport is constructed with it.
     */
    protected void createViewport() {

        stage = new Stage2();

        // World sizes keep a 5:3 ratio for 480, 720 and 1080 (1200 / 720 = 1.667) and 4:3 for 768
        // and the default (2048 / 1536 = 1.333).
        switch (GameConfig.screenHeight) {

            case 720:
                camera2 = new FitViewport(1200, 720, stage);
                break;
            case 480:
                camera2 = new FitViewport(800, 480, stage);
                break;
            case 1080:
                camera2 = new FitViewport(1800, 1080, stage);
                break;
            case 768:
                camera2 = new FitViewport(1024, 768, stage);
                break;
            default:
                camera2 = new FitViewport(2048, 1536, stage);
                break;
        }
    }

    // Any key other than "x" draws the colored property tile; "x" draws one owner letter per owner.
    protected void drawText(String boxKey, int stateKey) {

        if (!boxKey.equals("x")) {

            // Only keys 23, 33 and 8 place anything. Any other stateKey leaves the HUD unchanged.
            switch (stateKey) {

                // Keys 23 and 8 use region index 0 of the color list, while 33 uses index 1.
                case 23:

                    switch (GameConfig.screenHeight) {

                        case 720:
                            batch.G(getDigitRegion(boxKey, 0), 506f, 603f);
                            break;
                        case 480:
                            batch.G(getDigitRegion(boxKey, 0), 337f, 401f);
                            break;
                        case 1080:
                            batch.G(getDigitRegion(boxKey, 0), 759f, 903f);
                            break;
                        case 768:
                            batch.G(getDigitRegion(boxKey, 0), 468f, 671f);
                            break;
                        default:
                            batch.G(getDigitRegion(boxKey, 0), 937f, 1343f);
                            break;
                    }
                    break;
                case 33:

                    switch (GameConfig.screenHeight) {

                        case 720:
                            batch.G(getDigitRegion(boxKey, 1), 1064f, 279f);
                            break;
                        case 480:
                            batch.G(getDigitRegion(boxKey, 1), 709f, 185f);
                            break;
                        case 1080:
                            batch.G(getDigitRegion(boxKey, 1), 1596f, 417f);
                            break;
                        case 768:
                            batch.G(getDigitRegion(boxKey, 1), 908f, 261f);
                            break;
                        default:
                            batch.G(getDigitRegion(boxKey, 1), 1817f, 523f);
                            break;
                    }
                    break;
                case 8:

                    switch (GameConfig.screenHeight) {

                        case 720:
                            batch.G(getDigitRegion(boxKey, 0), 320f, 87f);
                            break;
                        case 480:
                            batch.G(getDigitRegion(boxKey, 0), 213f, 57f);
                            break;
                        case 1080:
                            batch.G(getDigitRegion(boxKey, 0), 480f, 129f);
                            break;
                        case 768:
                            batch.G(getDigitRegion(boxKey, 0), 204f, 65f);
                            break;
                        default:
                            batch.G(getDigitRegion(boxKey, 0), 409f, 131f);
                            break;
                    }

            }
        } else {

            switch (stateKey) {

                case 23:

                    String players1 = dataSource.getHarbourOwners();

                    // Each character is one owner, so an empty string places nothing.
                    for (int i = 0; i < players1.length(); i++) {

                        switch (GameConfig.screenHeight) {

                            // Letters step right by a per-height spacing. At 720 the third owner
                            // (i = 2) sits at x = 2 * 20 + 513 = 553.
                            case 720:

                                batch.G(getLetterRegion(players1.substring(i, i + 1)),
                                        i * 20 + 513,
                                        609f);
                                break;
                            case 480:

                                batch.G(getLetterRegion(players1.substring(i, i + 1)),
                                        i * 14 + 341,
                                        405f);
                                break;
                            case 1080:

                                batch.G(getLetterRegion(players1.substring(i, i + 1)),
                                        i * 30 + 770,
                                        912f);
                                break;
                            case 768:

                                batch.G(getLetterRegion(players1.substring(i, i + 1)),
                                        i * 19 + 475,
                                        678f);
                                break;
                            default:

                                batch.G(getLetterRegion(players1.substring(i, i + 1)),
                                        i * 39 + 951,
                                        1357f);
                                break;
                        }
                    }
                    break;
                case 33:

                    // Bus owners are stacked vertically, downwards.
                    String players2 = dataSource.getBusOwners();

                    for (int i = 0; i < players2.length(); i++) {

                        switch (GameConfig.screenHeight) {

                            case 720:

                                // At 720 the first three owners sit at y = 338, 320 and 302.
                                batch.G(getLetterRegion(players2.substring(i, i + 1)),
                                        1070f,
                                        338 - i * 18);
                                break;
                            case 480:

                                batch.G(getLetterRegion(players2.substring(i, i + 1)),
                                        713f,
                                        224 - i * 12);
                                break;
                            case 1080:

                                batch.G(getLetterRegion(players2.substring(i, i + 1)),
                                        1605f,
                                        505 - i * 27);
                                break;
                            case 768:

                                batch.G(getLetterRegion(players2.substring(i, i + 1)),
                                        915f,
                                        320 - i * 18);
                                break;
                            default:

                                batch.G(getLetterRegion(players2.substring(i, i + 1)),
                                        1831f,
                                        641 - i * 36);
                                break;
                        }
                    }
                    break;
                case 8:

                    String players3 = dataSource.getTrainOwners();

                    for (int i = 0; i < players3.length(); i++) {

                        switch (GameConfig.screenHeight) {

                            case 720:

                                // At 720 the second owner (i = 1) sits at x = 1 * 20 + 327 = 347,
                                // with y fixed at 93.
                                batch.G(getLetterRegion(players3.substring(i, i + 1)),
                                        i * 20 + 327,
                                        93f);
                                break;
                            case 480:

                                batch.G(getLetterRegion(players3.substring(i, i + 1)),
                                        i * 14 + 217,
                                        61f);
                                break;
                            case 1080:

                                batch.G(getLetterRegion(players3.substring(i, i + 1)),
                                        i * 30 + 491,
                                        138f);
                                break;
                            case 768:

                                batch.G(getLetterRegion(players3.substring(i, i + 1)),
                                        i * 19 + 211,
                                        72f);
                                break;
                            default:

                                batch.G(getLetterRegion(players3.substring(i, i + 1)),
                                        i * 38 + 423,
                                        145f);
                                break;
                        }
                    }
                    break;
            }
        }
    }

    protected void drawBackground() {
        dataSource.drawMoney(batch);
    }

    protected void drawFrame() {
        batch.s();
        batch.G(Assets.board, 0, 0);
    }

    /**
     * Null fields are skipped, so this can run before loadIndicators has filled them or when a
     * color has no coin burst.
     */
    protected void drawIndicators() {

        if (panelLeft  != null) panelLeft.draw(batch);
        if (panelRight != null) panelRight.draw(batch);
        if (board      != null) board.draw(batch);
        if (blueIcon   != null) blueIcon.draw(batch);
    }

    /**
     * The three font colors are set on shared Assets fonts. They stay in effect for every later
     * use of those fonts until changed again.
     */
    protected void drawMoneyCounter(float stateTime) {

        Assets.infoFont.setColor(Color.WHITE);
        Assets.scoreFont.setColor(Color.YELLOW);
        Assets.dialogFont.setColor(greyColor);

        drawCaption(context.getMessage());

        drawPlayerTokens(stateTime);

        switch (GameConfig.screenHeight) {

            case 720:
                batch.G(Assets.card, 411f, 341f);
                // The label starts at x = 0 with the full world width for this height (1200 at
                // 720), so its alignment is computed across the whole screen.
                Assets.infoFont.draw(batch, Assets.textBundle.format("prison.card.amount"), 0, 426f, 1200f, 1, true);
                // The count is placed at the card's own x, with a width argument of 375 at 720.
                Assets.scoreFont.draw(batch,
                        "" + context.getActivePlayer().getPrisonCardCount(), 411f,
                        384f,
                        375f, 1, true);
                break;
            case 480:
                batch.G(Assets.card, 274f, 227f);
                Assets.infoFont.draw(batch,
                        Assets.textBundle.format("prison.card.amount"),
                        0, 284f, 800f, 1, true);
                Assets.scoreFont.draw(batch,
                        "" + context.getActivePlayer().getPrisonCardCount(),
                        274f, 256f,
                        250f, 1, true);
                break;
            case 1080:
                batch.G(Assets.card, 617f, 511f);
                Assets.infoFont.draw(batch,
                        Assets.textBundle.format("prison.card.amount"),
                        0, 639f, 1800f, 1, true);
                Assets.scoreFont.draw(batch,
                        "" + context.getActivePlayer().getPrisonCardCount(),
                        617f, 576f,
                        563f, 1, true);
                break;
            case 768:
                batch.G(Assets.card, 325f, 343f);
                Assets.infoFont.draw(batch,
                        Assets.textBundle.format("prison.card.amount"),
                        0, 430f, 1024f, 1, true);
                Assets.scoreFont.draw(batch,
                        "" + context.getActivePlayer().getPrisonCardCount(),
                        325f, 387f,
                        375f, 1, true);
                break;
            default:
                batch.G(Assets.card, 650f, 686f);
                Assets.infoFont.draw(batch,
                        Assets.textBundle.format("prison.card.amount"),
                        0, 860f, 2048f, 1, true);
                Assets.scoreFont.draw(batch,
                        "" + context.getActivePlayer().getPrisonCardCount(),
                        650f, 774f,
                        750f, 1, true);
                break;
        }
    }

    /**
     * Prices are left out only when the game state is RESUME_FAILED.
     */
    protected void drawOverlay() {

        if (context.getState() != GameState.RESUME_FAILED)
            assets.drawPrices(batch);
    }

    protected void updateGame(float delta) {
        context.getActivePlayer().render(batch, delta);
    }

    /**
     * Picks what accompanies the caption from context.getStep(). Steps differ only in the dialog
     * font color and in whether tokens or slots are shown before the caption.
     */
    protected void drawForState(float stateTime) {

        int state = context.getStep();

        switch (state) {

            case 2:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:

                Assets.dialogFont.setColor(greyColor);

                drawCaption(context.getMessage());
                break;
            case 1:
            case 11:
            case 12:
            case 13:
            case 15:

                Assets.dialogFont.setColor(greyColor);
                drawPlayerTokens(stateTime);

                drawCaption(context.getMessage());
                break;
            case 3:
            case 19:
            case 20:
            case 22:

                Assets.dialogFont.setColor(greyColor);
                drawPlayerTokens(stateTime);

                drawCaption(context.getMessage());
                break;
            case 14:

                Assets.dialogFont.setColor(greyColor);

                renderSlots(stateTime);

                drawCaption(context.getMessage());
                break;
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:

                // Steps 30 to 37 are the only ones that use the dark gray caption color.
                Assets.dialogFont.setColor(darkGray);

                drawCaption(context.getMessage());
                break;
            // No color is set here, so the caption keeps whatever dialogFont color was set last,
            // possibly by drawMoneyCounter or an earlier frame.
            default:

                drawCaption(context.getMessage());
        }
    }
}
