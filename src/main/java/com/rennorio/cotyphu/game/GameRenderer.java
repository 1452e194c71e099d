/*
 * Draws one frame of the board game through a libGDX SpriteBatch, choosing what to draw from the
 * controller's game state and, inside several states, from its state type number. render opens the
 * batch, draws the parts that come before the state switch, runs the state's own sequence of
 * BoardRenderer helpers, and then closes the batch. The batch paints in call order, so a helper
 * called later lands on top of one called earlier, and the order inside each case sets the
 * layering. drawGameOver is the only drawing method defined here, and it is reached only through
 * the GAME_OVER case.
 */
package com.rennorio.cotyphu.game;

import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.badlogic.gdx.utils.Align;

/**
 * Uses the batch, context, greyColor and the draw and update helpers inherited from BoardRenderer;
 * only the game-over panel and the order of calls for each state are defined here.
 */
public class GameRenderer extends BoardRenderer {

    public GameRenderer(GameController context) {
        super(context);
    }

    /**
     * Draws a red box at 60 percent alpha with a winner message, laid out for
     * GameConfig.VIRTUAL_HEIGHT. The current person is taken as the winner: the text congratulates
     * the player when it is the player, and otherwise says the machine won. At height 720 the box
     * spans x 160 to 1038 and the text runs from x 185 across 825 pixels to 1010, wrapping
     * left-aligned so it stays inside the box.
     */
    protected void drawGameOver() {
        // Final background
        batch.setColor(1, 1, 1, 0.6f);
        // f_dialog is a shared font, so this colour stays on it after the call; for that reason
        // the states that draw a caption set greyColor again before each drawCaption.
        AssetLoader.f_dialog.setColor(0.99215686f, 0.95686275f, 0.007843138f, 1);

        // Heights 480, 720, 768 and 1080 each have their own box; any other height falls to the
        // default layout, which has the largest box (1530 by 430).
        switch (GameConfig.VIRTUAL_HEIGHT) {
            case 480:
                batch.draw(AssetLoader.rect_red, 107, 93, 585, 134);
                // Back to opaque after the box, so the 0.6 alpha does not carry over to the batch
                // draws that follow it.
                batch.setColor(1, 1, 1, 1);
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        123, 209, 550, Align.left, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        123, 209, 550, Align.left, true);
                }
                break;
            case 720:
                batch.draw(AssetLoader.rect_red, 160, 140, 878, 201);
                batch.setColor(1, 1, 1, 1);
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        185, 314, 825, Align.left, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        185, 314, 825, Align.left, true);
                }
                break;
            case 1080:
                batch.draw(AssetLoader.rect_red, 240, 208, 1318, 304);
                batch.setColor(1, 1, 1, 1);
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        277, 470, 1238, Align.left, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        277, 470, 1238, Align.left, true);
                }
                break;
            case 768:
                batch.draw(AssetLoader.rect_red, 130, 128, 765, 215);
                batch.setColor(1, 1, 1, 1);
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        152, 321, 725, Align.left, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        152, 321, 725, Align.left, true);
                }
                break;
            default:
                batch.draw(AssetLoader.rect_red, 260, 256, 1530, 430);
                batch.setColor(1, 1, 1, 1);
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        304, 642, 1450, Align.left, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        304, 642, 1450, Align.left, true);
                }
        }
    }

    /**
     * delta arrives in seconds, and dT is the same value in milliseconds; every animated helper in
     * this frame receives this one dT, so delta 0.016 gives each of them 16.
     */
    public void render(float delta) {
        float dT = delta * 1000;

        // Runs before beginFrame, so persons and boxes are loaded before any drawing in this frame.
        loadPersonsAndBoxes();

        // Everything from here to the closing batch.end() is drawn in one batch pass, in call
        // order.
        this.batch.begin();

        // Frame, prison and cities come before the state switch, so every state's sequence paints
        // over them.
        drawFrame();
        drawPrison();

        // Blending is on before the cities and all state drawing, so the translucent box in
        // drawGameOver and any other alpha in later sprites blends with what lies beneath.
        this.batch.enableBlending();

        drawCities();

        // Switch scenes
        switch (context.getGameState()) {
            // Draws only the HUD and the boxes: no board, dice, highlight or current person yet.
            case START:
                renderHud();
                drawBoxes();
                break;
            // The only state that calls updateAnimation, which runs after the board and before the
            // boxes.
            case SELECT_DICE:
                renderHud();
                renderHighlight();
                drawBoard();
                updateAnimation(dT);
                drawBoxes();
                renderDice(dT);
                renderCurrentPerson(dT);
                drawPlayerList();
                break;
            // Same steps as SELECT_DICE, except that updateAnimation is left out and a grey
            // caption is added; the colour is set first because f_dialog keeps whatever colour it
            // was last given.
            case DICE_ROLL:
                renderHud();
                renderHighlight();
                drawBoard();
                AssetLoader.f_dialog.setColor(greyColor);
                drawCaption(context.getDialogText());
                drawBoxes();
                renderDice(dT);
                renderCurrentPerson(dT);
                drawPlayerList();
                break;
            // DIALOG_NOTE and CHECK_AUCTION share one sequence; the caption goes down before the
            // boxes, so the boxes cover it wherever the two overlap.
            case DIALOG_NOTE:
            case CHECK_AUCTION:
                renderHud();
                renderHighlight();
                drawBoard();
                AssetLoader.f_dialog.setColor(greyColor);
                drawCaption(context.getDialogText());
                drawBoxes();
                // Phase 5 draws the right panel instead of the current person. Phase 37 draws the
                // current person, the halo and the prison card without the dice. Every other phase
                // draws the dice and the current person.
                switch (context.getStateType()) {
                    case 5:
                        renderDice(dT);
                        updatePanelRight(dT);
                        break;
                    case 37:
                        renderCurrentPerson(dT);
                        updateHalo(dT);
                        drawPrisonCard();
                        // The thinking indicator appears in phase 37 only when the current person
                        // is not the player.
                        if (!context.getCurrentPerson().isPlayer()) {
                            drawThinking(dT);
                        }
                        break;
                    default:
                        renderDice(dT);
                        renderCurrentPerson(dT);
                        break;
                }
                drawPlayerList();
                break;
            // renderGroupHighlights takes the place of renderHighlight and, like it, is drawn
            // before the board.
            case BUY_GROUP:
                renderHud();
                renderGroupHighlights();
                drawBoard();
                AssetLoader.f_dialog.setColor(greyColor);
                drawCaption(context.getDialogText());
                drawBoxes();
                renderDice(dT);
                // During phase 47 the right panel is drawn instead of the current person.
                if (context.getStateType() == 47) {
                    updatePanelRight(dT);
                } else {
                    renderCurrentPerson(dT);
                }
                drawPlayerList();
                break;
            // Like START and GAME_OVER, this state draws no highlight of either kind.
            case BOX_MOVE:
                renderHud();
                drawBoard();
                AssetLoader.f_dialog.setColor(greyColor);
                drawCaption(context.getDialogText());
                drawBoxes();
                renderDice(dT);
                renderCurrentPerson(dT);
                drawPlayerList();
                break;
            // renderHighlight is drawn under the board and renderHighlight2 over it; drawForState
            // then adds the state's own layer before the boxes.
            case CHANCE_RISK:
                renderHud();
                renderHighlight();
                drawBoard();
                renderHighlight2();
                drawForState(dT);
                drawBoxes();
                renderDice(dT);
                renderCurrentPerson(dT);
                // Phases 34 and 43 draw the left panel and skip the player list. All other phases
                // draw the player list.
                switch (context.getStateType()) {
                    case 34:
                    case 43:
                        updatePanelLeft(dT);
                        break;
                    default:
                        drawPlayerList();
                        break;
                }
                break;
            // No dice in this state; the halo and the prison card come after the player list, so
            // they sit on top of it.
            case CHANCE_CARD:
                renderHud();
                renderHighlight();
                drawBoard();
                renderHighlight2();
                drawForState(dT);
                drawBoxes();
                renderCurrentPerson(dT);
                drawPlayerList();
                updateHalo(dT);
                drawPrisonCard();
                break;
            case BOX_DISAPPEAR:
                renderHud();
                renderHighlight();
                drawBoard();
                // Phases 8 and 9 leave out the second highlight; every other phase draws it over
                // the board.
                switch (context.getStateType()) {
                    case 8:
                    case 9:
                        break;
                    default:
                        renderHighlight2();
                        break;
                }
                drawForState(dT);
                renderDice(dT);
                renderCurrentPerson(dT);
                drawPlayerList();
                // This state alone draws the hurricane, after the player list and before the
                // boxes.
                renderHurricane();
                drawBoxes();
                break;
            // renderDust runs before drawBoxes, so the boxes cover the dust.
            case BOX_APPEAR:
                renderHud();
                renderHighlight();
                drawBoard();
                switch (context.getStateType()) {
                    case 8:
                    case 9:
                        break;
                    default:
                        renderHighlight2();
                        break;
                }
                drawForState(dT);
                renderDust(dT);
                drawBoxes();
                renderDice(dT);
                renderCurrentPerson(dT);
                drawPlayerList();
                break;
            case PLANE:
                renderHud();
                renderHighlight();
                drawBoard();
                // Only phase 8 skips renderHighlight2 here; unlike the two box states, phase 9
                // still draws it.
                if (context.getStateType() != 8) {
                    renderHighlight2();
                }
                drawForState(dT);
                drawBoxes();
                renderDice(dT);
                renderCurrentPerson(dT);
                drawPlayerList();
                // The plane is drawn last, on top of everything else in the frame.
                renderPlane();
                break;
            case PLAYER_SELECT:
                renderHud();
                drawForState(dT);
                // In phases 13 to 15 the board is drawn before the highlight and payment info is
                // added. Phases 37 and 11 draw the halo and the prison card instead of the dice.
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderHighlight();
                        renderDice(dT);
                        renderPaymentInfo();
                        break;
                    case 37:
                        renderHighlight();
                        drawBoard();
                        updateHalo(dT);
                        drawPrisonCard();
                        break;
                    // Phase 11 runs exactly the same steps as phase 37.
                    case 11:
                        renderHighlight();
                        drawBoard();
                        updateHalo(dT);
                        drawPrisonCard();
                        break;
                    default:
                        renderHighlight();
                        drawBoard();
                        renderDice(dT);
                        break;
                }
                drawBoxes();
                drawPlayerList();
                // The current person is drawn after everything else in this state.
                renderCurrentPerson(dT);
                break;
            // Same drawing as PLAYER_SELECT, except renderCurrentPerson is never called here and
            // drawThinking runs last.
            case AI_SELECT:
                renderHud();
                drawForState(dT);
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderHighlight();
                        renderDice(dT);
                        renderPaymentInfo();
                        break;
                    case 37:
                        renderHighlight();
                        drawBoard();
                        updateHalo(dT);
                        drawPrisonCard();
                        break;
                    case 11:
                        renderHighlight();
                        drawBoard();
                        updateHalo(dT);
                        drawPrisonCard();
                        break;
                    default:
                        renderHighlight();
                        drawBoard();
                        renderDice(dT);
                        break;
                }
                drawBoxes();
                drawPlayerList();
                drawThinking(dT);
                break;
            case CHECK_SELL:
                renderHud();
                // The current person and the dice are drawn before anything else in this state.
                renderCurrentPerson(dT);
                renderDice(dT);
                // In phases 13 to 15 renderHighlight is drawn over the board and renderHighlight2
                // is skipped; the other phases put renderHighlight under the board and
                // renderHighlight2 over it.
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderHighlight();
                        renderPaymentInfo();
                        break;
                    default:
                        renderHighlight();
                        drawBoard();
                        renderHighlight2();
                        break;
                }
                // drawForState, updateScene and the boxes come after the switch, so they cover the
                // board and the highlights drawn above.
                drawForState(dT);
                updateScene(dT);
                drawBoxes();
                break;
            case INIT_TRANSFER:
            case MONEY_TRANSFER:
                // The current person and scene come first. Phases 13 to 15 add payment info and
                // leave out the overlay.
                renderHud();
                renderCurrentPerson(dT);
                updateScene(dT);
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderHighlight();
                        drawBoxes();
                        // In both branches the money sprites follow the boxes, so they appear over
                        // them.
                        renderMoneySprites();
                        renderPaymentInfo();
                        break;
                    default:
                        renderHighlight();
                        drawBoard();
                        renderHighlight2();
                        drawBoxes();
                        renderMoneySprites();
                        break;
                }

                // drawForState runs after the money sprites, so its layer covers them.
                drawForState(dT);
                break;
            // Same steps as the transfer states, with renderMoneyUps added before the board.
            case DO_PAYMENT:
                renderHud();
                renderCurrentPerson(dT);
                updateScene(dT);
                // renderMoneyUps is called before the board and highlight are drawn.
                renderMoneyUps();
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderHighlight();
                        drawBoxes();
                        renderMoneySprites();
                        renderPaymentInfo();
                        break;
                    default:
                        renderHighlight();
                        drawBoard();
                        renderHighlight2();
                        drawBoxes();
                        renderMoneySprites();
                        break;
                }
                drawForState(dT);
                break;
            // No highlight, dice or player list in this state.
            case GAME_OVER:
                renderHud();
                drawBoard();
                renderCurrentPerson(dT);
                drawBoxes();
                // The game-over panel comes after the boxes, and the total money is drawn last.
                drawGameOver();
                drawTotalMoney();
                break;
        }

        // Ends the pass begun before drawFrame; every case, and any state without a case, reaches
        // here.
        this.batch.end();
    }
}
