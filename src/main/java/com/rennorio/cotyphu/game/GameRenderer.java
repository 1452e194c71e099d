package com.rennorio.cotyphu.game;

import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;

/**
 * Draws the local game each frame, choosing what to draw and update from the GameState model and
 * the numeric game phase.
 */
public class GameRenderer extends BoardRenderer {

    public GameRenderer(GameController context) {
        super(context);
    }

    /**
     * The layout is chosen by screen height. Heights 480, 720, 768 and 1080 have their own
     * layouts, and any other height uses the default, largest one. Text sits inside the panel: at
     * 720 the panel spans x 160 to 1038 and the text x 185 to 1010, leaving margins of 25 and 28.
     */
    protected void drawGameOver() {
        // Final background
        batch.setColor(1, 1, 1, 0.6f);
        // Set once before the switch, so all branches share this color. Other states set greyColor
        // again before drawing their captions.
        AssetLoader.f_dialog.setColor(0.99215686f, 0.95686275f, 0.007843138f, 1);

        switch (GameConfig.VIRTUAL_HEIGHT) {
            case 480:
                batch.draw(AssetLoader.rect_red, 107, 93, 585, 134);
                batch.setColor(1, 1, 1, 1);
                // The message key depends only on whether the current player is human. Position
                // and wrap width are the same for both.
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        123, 209, 550, 8, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        123, 209, 550, 8, true);
                }
                break;
            case 720:
                batch.draw(AssetLoader.rect_red, 160, 140, 878, 201);
                batch.setColor(1, 1, 1, 1);
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        185, 314, 825, 8, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        185, 314, 825, 8, true);
                }
                break;
            case 1080:
                batch.draw(AssetLoader.rect_red, 240, 208, 1318, 304);
                batch.setColor(1, 1, 1, 1);
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        277, 470, 1238, 8, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        277, 470, 1238, 8, true);
                }
                break;
            case 768:
                batch.draw(AssetLoader.rect_red, 130, 128, 765, 215);
                batch.setColor(1, 1, 1, 1);
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        152, 321, 725, 8, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        152, 321, 725, 8, true);
                }
                break;
            default:
                batch.draw(AssetLoader.rect_red, 260, 256, 1530, 430);
                batch.setColor(1, 1, 1, 1);
                if (context.getCurrentPerson().isPlayer()) {
                    AssetLoader.f_dialog.draw(batch, "Chúc mừng bạn đã chiến thắng!",
                        304, 642, 1450, 8, true);
                } else {
                    AssetLoader.f_dialog.draw(batch, "Máy đã chiến thắng!",
                        304, 642, 1450, 8, true);
                }
        }
    }

    public void render(float delta) {
        // dT is delta × 1000, so a delta of 0.016 gives 16. Every update and draw call below gets
        // this scaled value.
        float dT = delta * 1000;

        // Runs before beginFrame, so indicators are loaded before any drawing in this frame.
        loadIndicators();

        this.batch.begin();

        drawFrame();
        drawHighlight();

        // Frame and highlight are drawn before the layer switch. The overlay and all state content
        // are drawn after it.
        this.batch.enableBlending();

        drawOverlay();

        // Switch scenes
        switch (context.getGameState()) {
            case START:
                renderHud();
                drawIndicators();
                break;
            case SELECT_DICE:
                renderHud();
                renderCounter();
                drawBoard();
                updateAnimation(dT);
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                drawSelection();
                break;
            case DICE_ROLL:
                renderHud();
                renderCounter();
                drawBoard();
                AssetLoader.f_dialog.setColor(greyColor);
                drawCaption(context.getDialogText());
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                drawSelection();
                break;
            case DIALOG_NOTE:
            case CHECK_AUCTION:
                renderHud();
                renderCounter();
                drawBoard();
                AssetLoader.f_dialog.setColor(greyColor);
                drawCaption(context.getDialogText());
                drawIndicators();
                // Phase 5 advances the right panel instead of the game. Phase 37 advances game,
                // camera and dice without tiles. Every other phase advances tiles and game.
                switch (context.getStateType()) {
                    case 5:
                        updateTiles(dT);
                        updatePanelRight(dT);
                        break;
                    case 37:
                        updateGame(dT);
                        updateCamera(dT);
                        drawDice();
                        // The AI-turn display is drawn only while a non-human player is current.
                        if (!context.getCurrentPerson().isPlayer()) {
                            drawTitle(dT);
                        }
                        break;
                    default:
                        updateTiles(dT);
                        updateGame(dT);
                        break;
                }
                drawSelection();
                break;
            case BUY_GROUP:
                renderHud();
                renderIcons();
                drawBoard();
                AssetLoader.f_dialog.setColor(greyColor);
                drawCaption(context.getDialogText());
                drawIndicators();
                updateTiles(dT);
                // During phase 47 the right panel is advanced instead of updateGame, so the game
                // does not step in that phase.
                if (context.getStateType() == 47) {
                    updatePanelRight(dT);
                } else {
                    updateGame(dT);
                }
                drawSelection();
                break;
            case BOX_MOVE:
                renderHud();
                drawBoard();
                AssetLoader.f_dialog.setColor(greyColor);
                drawCaption(context.getDialogText());
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                drawSelection();
                break;
            case CHANCE_RISK:
                renderHud();
                renderCounter();
                drawBoard();
                renderOverlay();
                drawForState(dT);
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                // Phases 34 and 43 advance the left panel and skip drawSelection. All other phases
                // draw the selection.
                switch (context.getStateType()) {
                    case 34:
                    case 43:
                        updatePanelLeft(dT);
                        break;
                    default:
                        drawSelection();
                        break;
                }
                break;
            case CHANCE_CARD:
                renderHud();
                renderCounter();
                drawBoard();
                renderOverlay();
                drawForState(dT);
                drawIndicators();
                updateGame(dT);
                drawSelection();
                updateCamera(dT);
                drawDice();
                break;
            case BOX_DISAPPEAR:
                renderHud();
                renderCounter();
                drawBoard();
                // Phases 8 and 9 skip the overlay. All other phases render it before the state
                // drawing.
                switch (context.getStateType()) {
                    case 8:
                    case 9:
                        break;
                    default:
                        renderOverlay();
                        break;
                }
                drawForState(dT);
                updateTiles(dT);
                updateGame(dT);
                drawSelection();
                // This state alone draws renderHud2, after the selection and before the
                // indicators.
                renderHud2();
                drawIndicators();
                break;
            case BOX_APPEAR:
                renderHud();
                renderCounter();
                drawBoard();
                switch (context.getStateType()) {
                    case 8:
                    case 9:
                        break;
                    default:
                        renderOverlay();
                        break;
                }
                drawForState(dT);
                renderEffects(dT);
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                drawSelection();
                break;
            case PLANE:
                renderHud();
                renderCounter();
                drawBoard();
                if (context.getStateType() != 8) {
                    renderOverlay();
                }
                drawForState(dT);
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                drawSelection();
                renderFrame();
                break;
            case PLAYER_SELECT:
                renderHud();
                drawForState(dT);
                // In phases 13 to 15 the board is drawn before the counter and payment info is
                // added. Phases 37 and 11 advance the camera and draw dice instead of updating
                // tiles.
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderCounter();
                        updateTiles(dT);
                        renderPaymentInfo();
                        break;
                    case 37:
                        renderCounter();
                        drawBoard();
                        updateCamera(dT);
                        drawDice();
                        break;
                    case 11:
                        renderCounter();
                        drawBoard();
                        updateCamera(dT);
                        drawDice();
                        break;
                    default:
                        renderCounter();
                        drawBoard();
                        updateTiles(dT);
                        break;
                }
                drawIndicators();
                drawSelection();
                // The game is advanced after all drawing in this state.
                updateGame(dT);
                break;
            // Same drawing as PLAYER_SELECT, except updateGame is never called here and drawTitle
            // runs last.
            case AI_SELECT:
                renderHud();
                drawForState(dT);
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderCounter();
                        updateTiles(dT);
                        renderPaymentInfo();
                        break;
                    case 37:
                        renderCounter();
                        drawBoard();
                        updateCamera(dT);
                        drawDice();
                        break;
                    case 11:
                        renderCounter();
                        drawBoard();
                        updateCamera(dT);
                        drawDice();
                        break;
                    default:
                        renderCounter();
                        drawBoard();
                        updateTiles(dT);
                        break;
                }
                drawIndicators();
                drawSelection();
                drawTitle(dT);
                break;
            case CHECK_SELL:
                renderHud();
                // Game and tiles are advanced before anything in this state is drawn.
                updateGame(dT);
                updateTiles(dT);
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderCounter();
                        renderPaymentInfo();
                        break;
                    default:
                        renderCounter();
                        drawBoard();
                        renderOverlay();
                        break;
                }
                drawForState(dT);
                updateScene(dT);
                drawIndicators();
                break;
            case INIT_TRANSFER:
            case MONEY_TRANSFER:
                // Game and scene are advanced before drawing. Phases 13 to 15 add payment info and
                // leave out the overlay.
                renderHud();
                updateGame(dT);
                updateScene(dT);
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderCounter();
                        drawIndicators();
                        renderActors();
                        renderPaymentInfo();
                        break;
                    default:
                        renderCounter();
                        drawBoard();
                        renderOverlay();
                        drawIndicators();
                        renderActors();
                        break;
                }

                drawForState(dT);
                break;
            case DO_PAYMENT:
                renderHud();
                updateGame(dT);
                updateScene(dT);
                // renderPayment is called before the board and counter are drawn.
                renderPayment();
                switch (context.getStateType()) {
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderCounter();
                        drawIndicators();
                        renderActors();
                        renderPaymentInfo();
                        break;
                    default:
                        renderCounter();
                        drawBoard();
                        renderOverlay();
                        drawIndicators();
                        renderActors();
                        break;
                }
                drawForState(dT);
                break;
            case GAME_OVER:
                renderHud();
                drawBoard();
                updateGame(dT);
                drawIndicators();
                // The game-over panel comes after the indicators, and the footer is drawn last.
                drawGameOver();
                drawFooter();
                break;
        }

        // Reached for every state, including those without a case.
        this.batch.end();
    }
}
