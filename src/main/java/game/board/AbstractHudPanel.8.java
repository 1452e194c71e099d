package game.board;

import anim.Animation;
import app.assets.Assets;
import app.assets.GameConfig;
import app.city.CoinBurst;
import app.city.CornerActor;
import app.city.DiceSequence;
import app.city.FloatingIcon;
import app.city.HudAnimator;
import app.city.PathObstacle;
import app.city.Prisoner;
import app.city.SceneLayout;
import city.StatusBadge;
import app.city.TextLabel;
import layout.Layout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.k_2;
import com.badlogic.gdx.graphics.g2d.l_2;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

/**
 * Shared drawing steps for the board HUD. Every method draws into the batch field and none of them
 * begins or ends it, so callers must do that around them.
 */
public abstract class AbstractHudPanel<T> {
    protected k_2 camera;
    protected CoinBurst blueIcon;
    protected CoinBurst board;
    protected StatusBadge firstBadge;
    protected StatusBadge secondBadge;
    protected StatusBadge thirdBadge;
    protected StatusBadge fourthBadge;
    protected GameBoard context;
    protected DiceSequence counterOne;
    protected DiceSequence board2;
    protected DiceSequence counterThree;
    protected CornerActor buttonSet;
    protected ArrayList<k_2> actors;
    protected Animation playerAnimation;
    protected Animation noIcon;
    protected Animation tokenC;
    protected Animation oneIcon;
    protected Animation moneyAnimation;
    protected Animation panel;
    protected Animation fourIcon;
    protected SceneLayout fontAtlas;
    protected HudAnimator hud;
    protected Prisoner die1;
    protected Prisoner die2;
    protected TextLabel dieFace;
    protected PathObstacle cardImage;
    protected FloatingIcon hud2;
    protected l_2 batch;

    // Coordinates are laid out per supported screen height.
    protected void drawCaption(String message) {
        // Any resolution not listed falls through to the last branch. The y value is the
        // difference shown, e.g. 754 - 545 = 209 at 480.
        if (GameConfig.resolution == 480) {
            Assets.captionFont.draw(batch, message, 123, 754 - 545, 555, Align.left, true);

        } else if (GameConfig.resolution == 720) {
            Assets.captionFont.draw(batch, message, 185, 1131 - 817, 833, Align.left, true);
        } else if (GameConfig.resolution == 1080) {
            Assets.captionFont.draw(batch, message, 277, 1696 - 1226, 1249, Align.left, true);
        } else if (GameConfig.resolution == 768) {
            Assets.captionFont.draw(batch, message, 152, 1154 - 833, 725, Align.left, true);

        } else {

            Assets.captionFont.draw(batch, message, 304, 2308 - 1666, 1450, Align.left, true);
        }

    }

    /**
     * Display mode 1 draws only counterOne. Every other mode draws board2 and then counterThree.
     */
    protected void updateTiles(float delta) {
        if (GameConfig.displayMode == 1) {
            counterOne.draw(batch, delta);
        } else {
            board2.draw(batch, delta);
            counterThree.draw(batch, delta);
        }
    }

    protected void renderEffects(float delta) {
        dieFace.draw(batch, delta);

    }

    protected void renderIcons() {
        if (Layout.isPrimary()) {
            renderIconsMain();
        } else renderIconsAlt();
    }

    protected void renderIconsMain() {
        // In phases 5 and 47, bounds 8, 23 and 33 are drawn whatever the current node is.
        if (context.getGamePhase() == 5 || context.getGamePhase() == 47) {
            fontAtlas.applyBounds(8);
            fontAtlas.render(batch);
            fontAtlas.applyBounds(23);
            fontAtlas.render(batch);
            fontAtlas.applyBounds(33);
            fontAtlas.render(batch);
        } else {

            // A node that matches no case draws nothing.
            int node = context.getCurrentMovement().getIndex();
            // Every node of a group highlights the whole group.
            switch (node) {
                case 2:
                case 34:
                case 35:
                    fontAtlas.applyBounds(2);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(34);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(35);
                    fontAtlas.render(batch);


                    break;
                case 6:
                case 7:
                case 11:
                    fontAtlas.applyBounds(6);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(7);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(11);
                    fontAtlas.render(batch);
                    break;
                case 12:
                case 13:
                case 14:
                    fontAtlas.applyBounds(12);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(13);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(14);
                    fontAtlas.render(batch);
                    break;
                case 20:
                case 21:
                case 22:
                    fontAtlas.applyBounds(20);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(21);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(22);
                    fontAtlas.render(batch);

                    break;
                case 29:
                case 30:
                case 31:
                case 32:
                    fontAtlas.applyBounds(29);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(30);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(31);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(32);
                    fontAtlas.render(batch);
                    break;



                // The groups here are 2/34/35, 6/7/11, 12/13/14, 20/21/22, 29-32, 3/4/5, 15/16/17
                // and 24/25/26.
                case 3:
                case 4:
                case 5:
                    fontAtlas.applyBounds(3);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(4);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(5);
                    fontAtlas.render(batch);


                    break;
                case 15:
                case 16:
                case 17:
                    fontAtlas.applyBounds(15);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(16);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(17);
                    fontAtlas.render(batch);

                    break;

                case 24:
                case 25:
                case 26:
                    fontAtlas.applyBounds(24);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(25);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(26);
                    fontAtlas.render(batch);
                    break;


            }
        }


    }

    /**
     * This matches renderIconsMain except that the groups are 6/7/10 and 28/30/31/32. Here, nodes
     * 11 and 29 draw nothing.
     */
    protected void renderIconsAlt() {
        if (context.getGamePhase() == 5 || context.getGamePhase() == 47) {
            fontAtlas.applyBounds(8);
            fontAtlas.render(batch);
            fontAtlas.applyBounds(23);
            fontAtlas.render(batch);
            fontAtlas.applyBounds(33);
            fontAtlas.render(batch);
        } else {

            // A node that matches no case draws nothing.
            int node = context.getCurrentMovement().getIndex();
            // Every node of a group highlights the whole group.
            switch (node) {
                case 2:
                case 34:
                case 35:
                    fontAtlas.applyBounds(2);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(34);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(35);
                    fontAtlas.render(batch);


                    break;
                case 6:
                case 7:
                case 10:
                    fontAtlas.applyBounds(6);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(7);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(10);
                    fontAtlas.render(batch);
                    break;
                case 12:
                case 13:
                case 14:
                    fontAtlas.applyBounds(12);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(13);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(14);
                    fontAtlas.render(batch);
                    break;
                case 20:
                case 21:
                case 22:
                    fontAtlas.applyBounds(20);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(21);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(22);
                    fontAtlas.render(batch);

                    break;
                case 28:
                case 30:
                case 31:
                case 32:
                    fontAtlas.applyBounds(28);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(30);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(31);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(32);
                    fontAtlas.render(batch);
                    break;



               case 3:
                case 4:
                case 5:
                    fontAtlas.applyBounds(3);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(4);
                    fontAtlas.render(batch);
                    fontAtlas.applyBounds(5);
                    fontAtlas.render(batch);


                    break;
                case 15:
                case 16:
                case 17:
                    fontAtlas.applyBounds(15);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(16);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(17);
                    fontAtlas.render(batch);

                    break;

                case 24:
                case 25:
                case 26:
                    fontAtlas.applyBounds(24);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(25);
                    fontAtlas.render(batch);

                    fontAtlas.applyBounds(26);
                    fontAtlas.render(batch);
                    break;


            }
        }


    }


    protected void updateCamera(float delta) {
        // The value passed on is delta × 0.02. With delta 0.016 that is 0.00032.
        float half = delta * 2 * 0.01f;
        camera.B(half);
        camera.o(batch);
    }

    /**
     * This renders with whatever bounds were applied last, for example the final group bounds from
     * renderIcons.
     */
    protected void renderCounter() {
        fontAtlas.render(batch);

    }

    /**
     * The HUD is drawn only in phases 6 and 16, and in any phase below 0 or above 18. Every other
     * listed phase draws nothing.
     */
    protected void renderOverlay() {
        switch (context.getGamePhase()) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 5:
                break;
            case 0:
                break;
            case 4:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 11:
            case 10:
                break;
            case 12:
                break;
            case 15:
            case 13:
            case 14:
            case 17:
            case 18:
                break;

            default:
                hud.draw(batch);
        }
    }

    protected void renderHud2() {
        hud2.draw(batch);
    }

    protected void renderActors() {
        // Actors are drawn in list order, so later entries are drawn after earlier ones. The size
        // is read again on every pass.
        for (int loop = 0; loop < actors.size(); loop++) {
            actors.get(loop).o(batch);
        }
    }

    protected void renderPaymentInfo() {
        // These colours are set on the shared fonts and stay set after this method returns.
        Assets.labelFont.setColor(Color.WHITE);
        Assets.amountFont.setColor(Color.RED);
        if (GameConfig.resolution == 480) {
            // The y values are differences, e.g. 511 - 284 = 227 for the panel at 480. The label
            // sits at 284 and the amount at 256.
            batch.G(Assets.paymentPanel, 274, 511 - 284);
            Assets.labelFont.draw(batch, Assets.strings.f("money.to.pay"), 274, 1066 - 782, 250, Align.center, true);
            // The amount is joined after "$", so 150 shows as "$150".
            Assets.amountFont.draw(batch, "$" + context.getAmountDue(), 274, 1024 - 768, 250, Align.center, true);

        } else if (GameConfig.resolution == 720) {
            batch.G(Assets.paymentPanel, 411, 767 - 426);
            Assets.labelFont.draw(batch, Assets.strings.f("money.to.pay"), 411, 1599 - 1173, 375, Align.center, true);
            Assets.amountFont.draw(batch, "$" + context.getAmountDue(), 411, 1536 - 1152, 375, Align.center, true);

        } else if (GameConfig.resolution == 1080) {
            batch.G(Assets.paymentPanel, 617, 1151 - 640);
            Assets.labelFont.draw(batch, Assets.strings.f("money.to.pay"), 617, 2399 - 1760, 563, Align.center, true);
            Assets.amountFont.draw(batch, "$" + context.getAmountDue(), 617, 2304 - 1728, 563, Align.center, true);

        } else if (GameConfig.resolution == 768) {
            batch.G(Assets.paymentPanel, 325, 773 - 430);
            Assets.labelFont.draw(batch, Assets.strings.f("money.to.pay"), 325, 1614 - 1184, 375, Align.center, true);
            Assets.amountFont.draw(batch, "$" + context.getAmountDue(), 325, 1552 - 1165, 375, Align.center, true);

        } else {
            batch.G(Assets.paymentPanel, 650, 686);
            Assets.labelFont.draw(batch, Assets.strings.f("money.to.pay"), 650, 860, 750, Align.center, true);
            Assets.amountFont.draw(batch, "$" + context.getAmountDue(), 650, 774, 750, Align.center, true);

        }

    }

    protected void updateLabels() {

        // die1 is drawn before die2, so die2 is drawn over it where they overlap.
        die1.draw(batch);
        die2.draw(batch);

    }

    // Draws the animated slot when it is the target (or none is set), else its static frame.
    protected void renderSlot(float delta, int position) {
        int targetPosition = context.getBoardPosition();
        // Nothing is drawn when no target is set, unless the current player is active.
        if (targetPosition != -1 || context.getCurrentPlayer().isActive()) {
            // A position outside 0 to 4 draws nothing.
            switch (position) {
                case 0:
                    // With target -1, every slot plays its animation. Otherwise only the slot
                    // whose position equals the target animates.
                    if (targetPosition == 0 || targetPosition == -1) {
                        tokenC.draw(batch, delta);
                    } else {
                        // Non-target slots draw frame 2 of their button list. The y is a
                        // difference, e.g. 480 - 368 = 112.
                        if (GameConfig.resolution == 480) batch.G(Assets.btn0.get(2), 577, 480 - 368);
                        else if (GameConfig.resolution == 720) batch.G(Assets.btn0.get(2), 866, 720 - 552);
                        else if (GameConfig.resolution == 1080) batch.G(Assets.btn0.get(2), 1298, 1080 - 828);
                        else if (GameConfig.resolution == 768) batch.G(Assets.btn0.get(2), 748, 768 - 619);
                        else batch.G(Assets.btn0.get(2), 1495, 1920 - 1622);

                    }
                    break;
                case 1:
                    if (targetPosition == 1 || targetPosition == -1) {
                        oneIcon.draw(batch, delta);
                    } else {
                        // This is the same row as slot 0, shifted left by 105 at 480.
                        if (GameConfig.resolution == 480) batch.G(Assets.btn1.get(2), 472, 480 - 368);
                        else if (GameConfig.resolution == 720) batch.G(Assets.btn1.get(2), 708, 720 - 552);
                        else if (GameConfig.resolution == 1080) batch.G(Assets.btn1.get(2), 1062, 1080 - 828);
                        else if (GameConfig.resolution == 768) batch.G(Assets.btn1.get(2), 612, 768 - 619);
                        else batch.G(Assets.btn1.get(2), 1223, 1920 - 1622);

                    }
                    break;
                case 2:
                    if (targetPosition == 2 || targetPosition == -1) {
                        moneyAnimation.draw(batch, delta);
                    } else {
                        if (GameConfig.resolution == 480) batch.G(Assets.btn2.get(2), 367, 480 - 368);
                        else if (GameConfig.resolution == 720) batch.G(Assets.btn2.get(2), 551, 720 - 552);
                        else if (GameConfig.resolution == 1080) batch.G(Assets.btn2.get(2), 826, 1080 - 828);
                        else if (GameConfig.resolution == 768) batch.G(Assets.btn2.get(2), 476, 768 - 619);
                        else batch.G(Assets.btn2.get(2), 951, 1920 - 1622);

                    }
                    break;
                case 3:
                    if (targetPosition == 3 || targetPosition == -1) {
                        panel.draw(batch, delta);
                    } else {
                        if (GameConfig.resolution == 480) batch.G(Assets.btn3.get(2), 262, 480 - 368);
                        else if (GameConfig.resolution == 720) batch.G(Assets.btn3.get(2), 393, 720 - 552);
                        else if (GameConfig.resolution == 1080) batch.G(Assets.btn3.get(2), 590, 1080 - 828);
                        else if (GameConfig.resolution == 768) batch.G(Assets.btn3.get(2), 340, 768 - 619);
                        else batch.G(Assets.btn3.get(2), 679, 1920 - 1622);

                    }
                    break;
                case 4:
                    if (targetPosition == 4 || targetPosition == -1) {
                        fourIcon.draw(batch, delta);


                    } else {
                        if (GameConfig.resolution == 480) batch.G(Assets.btn4.get(2), 157, 480 - 368);
                        else if (GameConfig.resolution == 720) batch.G(Assets.btn4.get(2), 236, 720 - 552);
                        else if (GameConfig.resolution == 1080) batch.G(Assets.btn4.get(2), 353, 1080 - 828);
                        else if (GameConfig.resolution == 768) batch.G(Assets.btn4.get(2), 204, 768 - 619);
                        else batch.G(Assets.btn4.get(2), 407, 1920 - 1622);

                    }
                    break;
            }
        }
    }

    /**
     * The loop is inclusive. A count of 0 still draws slot 0, and a count of 4 draws slots 0 to 4.
     * Counts above 4 add positions that draw nothing, and a negative count draws no slot.
     */
    protected void renderSlots(float delta) {
        int slotIndex = context.getPropertyCount();
        for (int loop = 0; loop <= slotIndex; loop++)
            renderSlot(delta, loop);
    }

    protected void updatePanelLeft(float delta) {
        // The left panel always comes from the other player.
        context.getOtherPlayer().drawLeftPanel(batch, delta);
    }

    protected void updatePanelRight(float delta) {
        // The right panel always comes from the selected player.
        context.getSelectedPlayer().drawRightPanel(batch, delta);
    }


    protected void renderFrame() {
        cardImage.draw(batch);
    }
}
