/*
 * Draws each frame of the online multiplayer board and HUD, ending with a winner banner. render
 * first runs a fixed sequence: indicators, frame, highlight, a layer switch, overlay and HUD. It
 * then switches on the MultiplayerState from the context's model, and in several states also on
 * the numeric game phase, to choose which draw and update calls run and in what order. The
 * countdown timer is the game's own actionTimer and is drawn only in some waiting states and in
 * PLAYER_SELECT. endFrame closes every frame, whatever the state.
 */
package game.board;

import game.state.MultiplayerState;
import game.state.OnlineWaitState;

import app.assets.Assets;
import app.assets.GameConfig;
import app.city.CountdownTimer;

public class OnlineGameOverRenderer extends AbstractHudPanel<MultiplayerState> {
    /**
     * Holds the same CountdownTimer object as the game's actionTimer, so it shows whatever state
     * the game gives that timer.
     */
    private CountdownTimer countdown;

    public OnlineGameOverRenderer(OnlineGame game) {
        super(game);
        countdown = game.actionTimer;
    }

    private void drawOnlineInfo() {
        // The timer is told whether it is currently the local player's turn.
        countdown.draw(batch, ((OnlineGame) context).isLocalTurn());
    }

    protected void drawWinner() {
        // Final background
        batch.setColor(1, 1, 1, 0.6f);
        Assets.dialogFont.setColor(0.99215686f, 0.95686275f, 0.007843138f, 1);

        // Exact layouts exist for heights 480 and 720. Any other height, for example 1080, uses
        // the default branch with the largest coordinates and wrap width.
        switch (GameConfig.screenHeight) {
            case 480:
                batch.drawPanel(Assets.rectRed, 107, 93, 585, 134);
                batch.setColor(1, 1, 1, 1);
                // The winner shown is whoever is the current player, formatted into the
                // "online.winner" text.
                Assets.dialogFont.draw(batch, Assets.textBundle.format("online.winner",
                        context.getCurrentPlayer().name),
                    123, 209, 550, 8, true);
                break;
            case 720:
                batch.drawPanel(Assets.rectRed, 160, 140, 878, 201);
                batch.setColor(1, 1, 1, 1);
                Assets.dialogFont.draw(batch, Assets.textBundle.format("online.winner",
                        context.getCurrentPlayer().name),
                    185, 314, 825, 8, true);
                break;
            default:
                batch.drawPanel(Assets.rectRed, 240, 208, 1318, 304);
                batch.setColor(1, 1, 1, 1);
                Assets.dialogFont.draw(batch, Assets.textBundle.format("online.winner",
                        context.getCurrentPlayer().name),
                    277, 470, 1238, 8, true);
        }
    }

    public void render(float delta) {
        // Scales delta by 1000; for example 0.016 becomes 16.0. Every update and draw call below
        // receives this scaled value.
        float dT = delta * 1000;

        loadIndicators();

        this.batch.beginFrame();

        drawFrame();
        drawHighlight();

        // Everything after this call, including the whole state switch, is drawn after the layer
        // switch, and the frame and highlight before it.
        this.batch.switchLayer();

        drawOverlay();
        renderHud();

        // Switch scenes
        switch ((MultiplayerState) context.getModel()) {
            case START:
                drawIndicators();
                break;
            case WAITING_MESSAGE:
                OnlineWaitState state = ((OnlineGame) context).waitState;
                // The move counter is hidden only while waiting on a sell.
                if (state != OnlineWaitState.WAIT_SELL) {
                    renderCounter();
                }
                drawBoard();
                Assets.dialogFont.setColor(greyColor);
                drawCaption(context.getMessage());
                drawIndicators();
                // While waiting for dice, tiles receive 0 elapsed time and so do not advance.
                if (state == OnlineWaitState.WAIT_DICE) {
                    updateTiles(0f);
                } else {
                    updateTiles(dT);
                }
                updateGame(dT);
                drawSelection();
                // The countdown appears only for the select and sell waits.
                if (state == OnlineWaitState.WAIT_SELECT ||
                    state == OnlineWaitState.WAIT_SELL) {
                    drawOnlineInfo();
                }
                break;
            // SENDING_MESSAGE and DICE_ROLL share the same sequence.
            case SENDING_MESSAGE:
            case DICE_ROLL:
                renderCounter();
                drawBoard();
                Assets.dialogFont.setColor(greyColor);
                drawCaption(context.getMessage());
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                drawSelection();
                break;
            case DIALOG_NOTE:
            case CHECK_AUCTION:
                renderCounter();
                drawBoard();
                Assets.dialogFont.setColor(greyColor);
                drawCaption(context.getMessage());
                drawIndicators();
                // Phase 5 updates tiles and the right panel but not the game. Phase 37 updates
                // game and camera and draws dice, with the AI turn shown only when the current
                // player is not human.
                switch (context.getGamePhase()) {
                    case 5:
                        updateTiles(dT);
                        updatePanelRight(dT);
                        break;
                    case 37:
                        updateGame(dT);
                        updateCamera(dT);
                        drawDice();
                        if (!context.getCurrentPlayer().isHuman()) {
                            drawAiTurn(dT);
                        }
                        break;
                    default:
                        updateTiles(dT);
                        updateGame(dT);
                        break;
                }
                drawSelection();
                break;
            // Uses renderIcons instead of renderCounter. Phase 47 updates the right panel in place
            // of updateGame.
            case BUY_GROUP:
                renderIcons();
                drawBoard();
                Assets.dialogFont.setColor(greyColor);
                drawCaption(context.getMessage());
                drawIndicators();
                updateTiles(dT);
                if (context.getGamePhase() == 47) {
                    updatePanelRight(dT);
                } else {
                    updateGame(dT);
                }
                drawSelection();
                break;
            // BOX_MOVE draws no counter.
            case BOX_MOVE:
                drawBoard();
                Assets.dialogFont.setColor(greyColor);
                drawCaption(context.getMessage());
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                drawSelection();
                break;
            case CHANCE_RISK:
                renderCounter();
                drawBoard();
                renderOverlay();
                drawForState(dT);
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                // Phases 34 and 43 update the left panel and skip drawSelection.
                switch (context.getGamePhase()) {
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
                renderCounter();
                drawBoard();
                // Phases 8 and 9 skip the overlay. This state alone calls renderHud2, and it draws
                // indicators last.
                switch (context.getGamePhase()) {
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
                renderHud2();
                drawIndicators();
                break;
            case BOX_APPEAR:
                renderCounter();
                drawBoard();
                switch (context.getGamePhase()) {
                    case 8:
                    case 9:
                        break;
                    default:
                        renderOverlay();
                        break;
                }
                drawForState(dT);
                // Effects are rendered only in BOX_APPEAR.
                renderEffects(dT);
                drawIndicators();
                updateTiles(dT);
                updateGame(dT);
                drawSelection();
                break;
            case PLANE:
                renderCounter();
                drawBoard();
                // Only phase 8 skips the overlay here, and renderFrame runs after the selection.
                if (context.getGamePhase() != 8) {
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
                // drawForState runs before the board in this state, unlike the other states.
                drawForState(dT);
                switch (context.getGamePhase()) {
                    // Payment phases 13–15 draw the board before the counter and show payment info
                    // instead of the overlay.
                    case 13:
                    case 14:
                    case 15:
                        drawBoard();
                        renderCounter();
                        updateTiles(dT);
                        renderPaymentInfo();
                        break;
                    // Phase 37 also draws the money counter; phase 11 draws the dice without it.
                    case 37:
                        renderCounter();
                        drawBoard();
                        updateCamera(dT);
                        drawDice();
                        drawMoneyCounter(dT);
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
                // Whatever the phase branch, each PLAYER_SELECT frame then draws indicators and
                // selection, updates the game and draws the countdown.
                drawIndicators();
                drawSelection();
                updateGame(dT);
                drawOnlineInfo();
                break;
            case CHECK_SELL:
                // CHECK_SELL updates game and tiles before drawing anything.
                updateGame(dT);
                updateTiles(dT);
                switch (context.getGamePhase()) {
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
                // Transfer states update game and scene first. Phases 13–15 then draw payment
                // info, and other phases draw the overlay.
                updateGame(dT);
                updateScene(dT);
                switch (context.getGamePhase()) {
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
                updateGame(dT);
                updateScene(dT);
                // The payment is rendered before the board and counter in this state.
                renderPayment();
                switch (context.getGamePhase()) {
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
                // GAME_OVER draws no counter and updates no tiles; the winner banner is followed
                // by the footer.
                drawBoard();
                updateGame(dT);
                drawIndicators();
                drawWinner();
                drawFooter();
                break;
        }

        // Runs for every state, so each beginFrame above is matched by one endFrame.
        this.batch.endFrame();
    }
}
