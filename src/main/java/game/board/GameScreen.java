/*
 * Runs one game on the board as a per-frame state machine. updateTurn first handles any touch
 * through updateGame, then advances the GameState held in model, while gamePhase records which
 * purchase, rent, auction, prison or chance/risk step the current question or money transfer
 * belongs to. A turn runs from beginTurn through the dice, the box move and handleLandedCell, then
 * into questions answered by onSpaceAction and transfers that settleMoneyDue starts and DO_PAYMENT
 * finishes. Timed waits share moveTimer and the isAnimating flag. saveGame writes the fields to
 * Prefs with a checksum, and the constructor's resume path restores them and rejects a save whose
 * checksum does not match.
 */
package game.board;

import I0.r_2;

import app.draretec.Game;

import app.assets.Assets;
import core.Checksum;
import app.assets.GameConfig;
import app.assets.Prefs;

import app.dialog.HelpDialog;
import app.dialog.MessageDialog;

import app.city.ChanceRules;
import app.city.CoinBurst;
import app.city.DiceSequence;
import app.city.Prisoner;

import save.AmountState;
import save.BoxState;
import save.ChanceState;
import save.DiceState;
import save.GameSnapshot;
import save.HighlightState;
import save.PersonState;
import save.PlaneState;
import save.RiskState;
import save.SaveData;
import save.SavedState;
import save.SpriteState;

import app.screens.HelpScreen;

import state.GameState;
import state.Mood;
import state.PlayerColor;

import util.CountdownTimer;
import util.Layout;

import i0.i_2;

import java.util.ArrayList;
import com.badlogic.gdx.math.MathUtils;

/**
 * Main game screen: runs the turn state machine, handles input and saves or
 * resumes a game.
 */
public class GameScreen extends GameBoard<GameState> {
    /**
     * Help dialog shown at the start of a new game when help is enabled; the START state polls its
     * visibility and begins the first turn once it has been hidden.
     */
    public HelpDialog startView;

    /**
     * Either restores a saved game or sets up a fresh board, depending on
     * GameConfig.resumeRequested. The instruction dialog is kept in rules so that resume failures
     * can be reported.
     */
    public GameScreen(Game game, HelpDialog startSite, MessageDialog instruction) {
        super(game);
        startView = startSite;
        rules = instruction;
        // Runs before both paths, so whatever Prefs.resetGameState clears is cleared for a resumed
        // game as well as a new one.
        Prefs.resetGameState();
        if (GameConfig.resumeRequested) {
            resumeSavedGame();
        } else {
            // cardManager is initialised before gameState because gameState.init receives it, and
            // pickPlaneText then reads cell names from cardManager.getNames().
            cardManager.init(game.getSession());
            gameState.init(this, cardManager);
            pickPlaneText();
            // One die or two, depending on the configured dice count.
            if (GameConfig.numDice == 1) {
                singleDie = new DiceSequence(false, 0);
                singleDie.reset();
            } else {
                firstDie = new DiceSequence(false, 1);
                secondDie = new DiceSequence(false, 2);
                firstDie.reset();
                secondDie.reset();
            }
            // The board is set up and the first turn slot selected before any dice are rolled,
            // because beginTurn reads currentPlayer.
            setupBoard();
            selectTurn(0);
            // With help enabled the game waits in START, with the banner shown, until startView is
            // hidden. Otherwise the first turn begins at once.
            if (GameConfig.helpEnabled) {
                startView.setVisible(true);
                game.getPlatform().setBannerVisible(true);
                model = GameState.START;
            } else {
                beginTurn();
            }
        }
        // Runs after both the new-game path and the resume path, so debug positions, money and
        // dice values override whatever was restored.
        if (GameConfig.debugMode) {
            applyDebugSetup();
        }
    }

    /**
     * Rolls the dice when the screen is touched while waiting for the player to roll.
     */
    private void rollDice() {
        // Checks the same i_2.d.h() condition that updateGame checked before calling this method,
        // so the dice roll only on that input.
        if (i_2.d.h()) {
            if (GameConfig.numDice == 1) {
                // The extra-turn text is chosen from the values the dice hold before roll() is
                // called, i.e. the previous throw.
                if (singleDie.getValue() == 6) {
                    message = Assets.textBundle.get("turn.extra");
                } else {
                    message = "";
                }
                singleDie.roll();
            } else {
                if (firstDie.getValue() == secondDie.getValue()) {
                    message = Assets.textBundle.get("turn.extra");
                } else {
                    message = "";
                }
                firstDie.roll();
                secondDie.roll();
            }
            // DICE_ROLL then waits in updateTurn until every die has stopped before moving the
            // box.
            model = GameState.DICE_ROLL;
        }
    }

    /**
     * Places the current box on the given cell and starts its appear animation.
     */
    private void placeBox(int moves) {
        // The argument is used as a cell index for the current box, not as a step count.
        // BOX_DISAPPEAR passes it a target found by findTarget.
        movement.setPosition(moves);
        startBoxAppear();
        // The highlight follows the box's new cell, so spaceResults marks the cell where the box
        // reappears.
        spaceResults.setPosition(movement.getPosition());
        Assets.soundAppear.play(GameConfig.soundVolume);
        model = GameState.BOX_APPEAR;
    }

    /**
     * Restores the saved game and rejects it when its checksum does not match.
     */
    private void resumeSavedGame() {
        // Any exception thrown while restoring is caught below and turns the screen into
        // RESUME_FAILED instead of leaving a half-restored game running.
        try {
            // The player, computer and dice counts are restored first, because the checksum and
            // the one-die or two-dice branch further down read them from GameConfig.
            GameConfig.numComputers = GameSnapshot.numComputers;
            GameConfig.numPlayers = GameSnapshot.numPlayers;
            GameConfig.numDice = GameSnapshot.numDice;
            model = GameSnapshot.state;
            // A null box or player in the snapshot stands for an absent colour. buildSaveBundle
            // writes null for such colours, and the field is set to null here so the rest of the
            // screen skips that colour.
            if (GameSnapshot.blueBox == null) {
                blueMovement = null;
            } else {
                blueMovement = new CoinBurst();
                blueMovement.restore(GameSnapshot.blueBox);
            }
            if (GameSnapshot.greenBox == null) {
                greenMovement = null;
            } else {
                greenMovement = new CoinBurst();
                greenMovement.restore(GameSnapshot.greenBox);
            }
            if (GameSnapshot.redBox == null) {
                redMovement = null;
            } else {
                redMovement = new CoinBurst();
                redMovement.restore(GameSnapshot.redBox);
            }
            if (GameSnapshot.yellowBox == null) {
                yellowMovement = null;
            } else {
                yellowMovement = new CoinBurst();
                yellowMovement.restore(GameSnapshot.yellowBox);
            }
            if (GameSnapshot.bluePlayer == null) {
                bluePlayer = null;
            } else {
                bluePlayer = new Prisoner();
                bluePlayer.restore(GameSnapshot.bluePlayer);
            }
            if (GameSnapshot.greenPlayer == null) {
                greenPlayer = null;
            } else {
                greenPlayer = new Prisoner();
                greenPlayer.restore(GameSnapshot.greenPlayer);
            }
            if (GameSnapshot.redPlayer == null) {
                redPlayer = null;
            } else {
                redPlayer = new Prisoner();
                redPlayer.restore(GameSnapshot.redPlayer);
            }
            if (GameSnapshot.yellowPlayer == null) {
                yellowPlayer = null;
            } else {
                yellowPlayer = new Prisoner();
                yellowPlayer.restore(GameSnapshot.yellowPlayer);
            }
            // currentPlayer and movement have to be set before selectPlayer and
            // spaceResults.setPosition, which rely on the current colour and its box.
            currentPlayer = getPlayerByColor(GameSnapshot.currentColor);
            movement = getMovementFor(GameSnapshot.currentColor);
            selectPlayer(GameSnapshot.currentColor);
            cardManager.restore(GameSnapshot.cardManager, game.getSession());
            gameState.restore(this, GameSnapshot.bank);
            dialogManager.restore(GameSnapshot.chanceCard);
            soundManager.restore(GameSnapshot.riskCard);
            message = GameSnapshot.dialogText;
            planeText = GameSnapshot.planeText;
            planeIndex = GameSnapshot.planeIndex;
            turnOrder = GameSnapshot.turnOrder;
            turnIndex = GameSnapshot.turnIndex;
            isAnimating = GameSnapshot.isAnimating;
            gamePhase = GameSnapshot.gamePhase;
            stepCounter = GameSnapshot.stepCounter;
            propertyCount = GameSnapshot.propertyCount;
            moneyBalance = GameSnapshot.moneyBalance;
            pendingAction = GameSnapshot.pendingAction;
            turnCounter = GameSnapshot.turnCounter;
            elapsedTime = GameSnapshot.elapsedTime;
            lastUpdateTime = GameSnapshot.lastUpdateTime;
            // The fields that feed the checksum are all restored by this point, in the same order
            // saveGame passes them. A missing player counts as 0 money, matching saveGame, so a
            // game with fewer colours still produces the same value.
            String calculated = Checksum.compute(model, GameConfig.numPlayers, GameConfig.numComputers,
                    GameConfig.numDice, moneyBalance, elapsedTime, lastUpdateTime, propertyCount,
                    (redPlayer == null ? 0L : redPlayer.money),
                    (greenPlayer == null ? 0L : greenPlayer.money),
                    (bluePlayer == null ? 0L : bluePlayer.money),
                    (yellowPlayer == null ? 0L : yellowPlayer.money)
            );
            String stored = Prefs.store.getString("saved_game_checksum");
            // On a mismatch the method returns before dice, timers and labels are restored, and
            // GameSnapshot.clear() is skipped. A touch in RESUME_FAILED then calls start().
            if (!calculated.equals(stored)) {
                rules.show(Assets.textBundle.get("resume.failed.fake"));
                model = GameState.RESUME_FAILED;
                return;
            }
            // Only the dice for the restored dice count are created, so the die fields for the
            // other count stay unset.
            if (GameConfig.numDice == 1) {
                singleDie = new DiceSequence(false, 0);
                singleDie.restore(GameSnapshot.singleDie);
            } else {
                firstDie = new DiceSequence(false, 1);
                secondDie = new DiceSequence(false, 2);
                firstDie.restore(GameSnapshot.firstDie);
                secondDie.restore(GameSnapshot.secondDie);
            }
            moveTimer = GameSnapshot.moveTimer;
            canMove = GameSnapshot.canMove;
            // saveGame stores an empty string for a null player reference, so an empty name is
            // turned back into null rather than looked up.
            otherPlayer = GameSnapshot.otherPlayerName.equals("") ? null : getPlayerByName(GameSnapshot.otherPlayerName);
            previousPlayer = GameSnapshot.previousPlayerName.equals("") ? null : getPlayerByName(GameSnapshot.previousPlayerName);
            selectedPlayer = GameSnapshot.selectedPlayerName.equals("") ? null : getPlayerByName(GameSnapshot.selectedPlayerName);
            spacesMoved = GameSnapshot.spacesMoved;
            boardPosition = GameSnapshot.boardPosition;
            spaceResults.restore(GameSnapshot.spaceResults);
            // After spaceResults is restored, the highlight is moved back to the current box's
            // cell. The switch below may move it again for the plane state.
            spaceResults.setPosition(movement.getPosition());
            leftAmountLabels.restore(GameSnapshot.leftAmounts);
            rightAmountLabels.restore(GameSnapshot.rightAmounts);
            timerQueue.restore(GameSnapshot.timerQueue);
            // The rent tracker is given the restored gamePhase so that its state matches the phase
            // the game was saved in.
            rentTracker.setState(gamePhase);
            tradeRecords.restore(GameSnapshot.tradeRecords);
            if (GameConfig.debugMode)
                System.out.println("Resume: " + model.toString() + ", state: " + gamePhase);
            // Restores per-state details, keyed by the state's ordinal.
            switch (model.ordinal()) {
                case 2:
                case 11:
                    // Ordinals 2 and 11 restart the 15000 ms idle timer, the same value that
                    // beginTurn and showMessage use.
                    idleTimer.start(15000.0F);
                    break;
                case 5:
                    // Reapplies the box's own position and marks its move as done, so the restored
                    // box does not animate from a stale place.
                    movement.setPosition(movement.getPosition());
                    movement.done = true;
                    break;
                case 15:
                    leftAmountLabels.flagged = true;
                    break;
                case 8:
                    movement.fadedOut = true;
                    break;
                case 9:
                    startBoxAppear();
                    break;
                case 10:
                    // Puts the highlight on the plane's target cell instead of on the box's cell
                    // set above.
                    spaceResults.setPosition(tradeRecords.getTarget());
                    break;
                default:
                    break;
            }
            // The snapshot is cleared only after a resume that passes the checksum and throws
            // nothing.
            GameSnapshot.clear();
        } catch (Exception e) {
            // Any exception during restore ends up here with the same RESUME_FAILED state as a
            // checksum mismatch, but with a different message.
            rules.show(Assets.textBundle.get("resume.failed.exception"));
            model = GameState.RESUME_FAILED;
        }
    }

    /**
     * Debug setup: fixed positions, properties and dice values for testing.
     */
    private void applyDebugSetup() {
        // The saved or default turn order is replaced with the colours that are present, always in
        // the order blue, red, green, yellow, before selectTurn(0) runs.
        turnOrder = new ArrayList<>();
        if (bluePlayer != null) {
            // Blue starts with money 1 and owns cell 8, set to value 1000 and upgraded. The other
            // colours get value -1 at cell 8, which onSpaceAction's auction decline treats as
            // having no right.
            bluePlayer.money = 1L;
            bluePlayer.setPropertyValue(1000L, 8);
            gameState.upgradeProperty(8);
            gameState.assignProperty(bluePlayer, 8);
            blueMovement.setPosition(2);
            turnOrder.add(PlayerColor.B);
        }
        if (redPlayer != null) {
            redPlayer.setPropertyValue(-1L, 8);
            // Red's box is put on cell 5 and red gets houses there via buildHouses.
            redMovement.setPosition(5);
            gameState.buildHouses(redPlayer, 5);
            turnOrder.add(PlayerColor.R);
        }
        if (greenPlayer != null) {
            greenPlayer.setPropertyValue(-1L, 8);
            greenMovement.setPosition(5);
            turnOrder.add(PlayerColor.G);
        }
        if (yellowPlayer != null) {
            yellowPlayer.setPropertyValue(-1L, 8);
            yellowMovement.setPosition(5);
            turnOrder.add(PlayerColor.Y);
        }
        selectTurn(0);
        // Fixed dice give 3 with one die and 1 + 2 = 3 with two dice, so either setup moves a box
        // three cells. Blue, starting on cell 2, would reach cell 5.
        if (singleDie != null) {
            singleDie.setFixedValue(true, 3);
            singleDie.roll();
        }
        if (firstDie != null) {
            firstDie.setFixedValue(true, 1);
            firstDie.roll();
        }
        if (secondDie != null) {
            secondDie.setFixedValue(true, 2);
            secondDie.roll();
        }
    }

    /**
     * Ends the game when fewer than two players are left, otherwise starts the next turn
     * or skips it when the current player lost it.
     */
    @Override
    protected void startNextTurn() {
        // With fewer than two players left, currentPlayer is treated as the winner: the game is
        // finished, the saved game state is reset and the screen enters GAME_OVER.
        if (countPlayers() < 2) {
            gameState.finishGame();
            currentPlayer.setMood(Mood.HAPPY);
            Prefs.resetGameState();
            model = GameState.GAME_OVER;
        } else {
            // gamePhase is reset to 0 so the next turn does not inherit a phase from the previous
            // one.
            gamePhase = 0;
            spaceResults.setPosition(movement.getPosition());
            // The skip flag set by risk phase 45 is consumed here. The player loses exactly this
            // turn, and the alert then goes through DIALOG_NOTE's default turn-end delay.
            if (currentPlayer.isSkippingTurn()) {
                gamePhase = 45;
                currentPlayer.setMood(Mood.ANGRY);
                currentPlayer.setSkippingTurn(false);
                showAlert(Assets.textBundle.get("turn.lost"));
            } else {
                beginTurn();
            }
        }
    }

    /**
     * Applies the choice made by the player or the AI for the current state type.
     *
     * @param choice selected button index
     */
    @Override
    protected void onSpaceAction(int choice) {
        // choice 1 is the first button and any other value is the second, except in phase 14,
        // where choice is the number of houses to sell (0 declines). spacesMoved records the
        // button for saving as "btnYN_selected".
        int position = movement.getPosition();
        switch (gamePhase) {
            // Buying the landed property: elapsedTime holds the price and stepCounter 1 tells
            // settleMoneyDue which message and phase to use. If the player cannot pay, phase 20
            // asks again with a not-enough-money text.
            case 1:
                if (choice == 1) {
                    spacesMoved = 1;
                    elapsedTime = gameState.getBuyPrice(position);
                    if (currentPlayer.canPay(elapsedTime)) {
                        stepCounter = 1;
                        settleMoneyDue();
                    } else {
                        gamePhase = 20;
                        showMessage(Assets.textBundle.get("money.not.enough"));
                    }
                } else {
                    spacesMoved = 2;
                    showAlert(Assets.textBundle.get("property.skip"));
                }
                break;

            // An auction bid pays the auction price minus the value already held by the player for
            // this cell. For example, with a price of 1500 and a held value of 1000, the player
            // transfers 500.
            case 3:
                if (choice == 1) {
                    spacesMoved = 1;
                    long amount = gameState.getAuctionPrice(position) - currentPlayer.getPropertyValue(position);
                    if (currentPlayer.canPay(amount)) {
                        message = Assets.textBundle.get("auction.bid");
                        gameState.setDisplayedAmount(0L);
                        gameState.startTransfer(amount);
                        // Phase 3 makes INIT_TRANSFER use updatePayTransfer, and DO_PAYMENT later
                        // moves to CHECK_AUCTION.
                        gamePhase = 3;
                        model = GameState.INIT_TRANSFER;
                    } else {
                        showAlert(Assets.textBundle.get("auction.not.enough.money"));
                    }
                } else {
                    spacesMoved = 2;
                    long amount = currentPlayer.getPropertyValue(position);
                    // Declining depends on the held value. A negative value means no right. Zero
                    // is set to -1, so a later decline on this cell also reports no right. A
                    // positive value is paid back to the player through phase 4.
                    if (amount < 0) {
                        showAlert(Assets.textBundle.get("auction.no.right"));
                    } else if (amount == 0) {
                        currentPlayer.setPropertyValue(-1L, position);
                        showAlert(Assets.textBundle.get("auction.skip"));
                    } else {
                        message = Assets.textBundle.get("auction.take.back");
                        amount = currentPlayer.getPropertyValue(position);
                        gameState.setDisplayedAmount(amount);
                        gameState.startTransfer(amount);
                        gamePhase = 4;
                        model = GameState.INIT_TRANSFER;
                    }
                }
                break;

            // Using the prison card frees the player at once via finishMove(false) and consumes
            // the card. Declining falls through to the money offer of phase 12.
            case 11:
                if (choice == 1) {
                    spacesMoved = 1;
                    finishMove(false);
                    currentPlayer.setHasPrisonCard(false);
                    showAlert(Assets.textBundle.get("prison.card.used"));
                } else {
                    gamePhase = 12;
                    showMessage(Assets.textBundle.get("prison.use.money"));
                }
                break;

            // Paying the fixed prison fine of 500 uses stepCounter 12, so settleMoneyDue's
            // phase-12 case frees the player. If the player cannot pay, phase 19 repeats the offer
            // so that property can be sold.
            case 12:
                if (choice == 1) {
                    spacesMoved = 1;
                    elapsedTime = 500L;
                    if (currentPlayer.canPay(500L)) {
                        stepCounter = 12;
                        settleMoneyDue();
                    } else {
                        gamePhase = 19;
                        showMessage(Assets.textBundle.get("money.not.enough"));
                    }
                } else {
                    spacesMoved = 2;
                    currentPlayer.addPrisonTurn();
                    // Each refusal adds a prison turn. On the third, getPrisonTurns() reaches 3
                    // and phase 21 is set, so DIALOG_NOTE runs updateForceMoney and charges the
                    // 500 anyway.
                    if (currentPlayer.getPrisonTurns() >= 3) {
                        gamePhase = 21;
                        showAlert(Assets.textBundle.get("prison.force.out"));
                    } else {
                        showAlert(Assets.textBundle.get("prison.stay"));
                    }
                }
                break;

            // Phase 13 is the sell-hotel question. Accepting sells with count 5. Declining sets
            // phase 16 and re-runs settleMoneyDue.
            case 13:
                if (choice == 1) {
                    spacesMoved = 1;
                    sellProperty(Assets.textBundle.get("property.sold.hotel"), 5);
                } else {
                    spacesMoved = 2;
                    // Setting gamePhase to 16 before settleMoneyDue means its phase-34 payer swap
                    // is skipped on this call.
                    gamePhase = 16;
                    settleMoneyDue();
                }
                break;

            // Phase 14 is the sell-houses question. The chosen count 1 to 4 is stored in
            // boardPosition and passed to sellProperty. Choice 0 declines and returns to
            // settleMoneyDue.
            case 14:
                switch (choice) {
                    case 0:
                        boardPosition = 0;
                        gamePhase = 16;
                        settleMoneyDue();
                        break;
                    case 1:
                        boardPosition = 1;
                        sellProperty(Assets.textBundle.get("property.sold.1"), 1);
                        break;
                    case 2:
                        boardPosition = 2;
                        sellProperty(Assets.textBundle.get("property.sold.2"), 2);
                        break;
                    case 3:
                        boardPosition = 3;
                        sellProperty(Assets.textBundle.get("property.sold.3"), 3);
                        break;
                    case 4:
                        boardPosition = 4;
                        sellProperty(Assets.textBundle.get("property.sold.4"), 4);
                        break;
                    default:
                        break;
                }
                break;

            // Phase 15 sells the bare property (count 0) or declines the same way as phases 13 and
            // 14.
            case 15:
                if (choice == 1) {
                    spacesMoved = 1;
                    sellProperty(Assets.textBundle.get("property.sold"), 0);
                } else {
                    spacesMoved = 2;
                    gamePhase = 16;
                    settleMoneyDue();
                }
                break;

            // Phase 19 is the second fine offer after a failed payment. Accepting goes straight to
            // settleMoneyDue without a canPay check, so its selling branches can raise the 500.
            case 19:
                if (choice == 1) {
                    spacesMoved = 1;
                    stepCounter = 12;
                    elapsedTime = 500L;
                    settleMoneyDue();
                } else {
                    currentPlayer.addPrisonTurn();
                    if (currentPlayer.getPrisonTurns() >= 3) {
                        gamePhase = 21;
                        showAlert(Assets.textBundle.get("prison.force.out"));
                    } else {
                        showAlert(Assets.textBundle.get("prison.stay"));
                    }
                }
                break;

            // Phase 20 repeats the purchase after a failed payment. Accepting goes straight to
            // settleMoneyDue with stepCounter 1, which either starts selling or, if nothing can be
            // raised, shows the not-enough-money alert.
            case 20:
                if (choice == 1) {
                    spacesMoved = 1;
                    elapsedTime = gameState.getBuyPrice(position);
                    stepCounter = 1;
                    settleMoneyDue();
                } else {
                    spacesMoved = 2;
                    showAlert(Assets.textBundle.get("property.skip"));
                }
                break;

            // Phase 22 repeats the prison card purchase for dialogManager.amount without a canPay
            // check, under stepCounter 37.
            case 22:
                if (choice == 1) {
                    spacesMoved = 1;
                    elapsedTime = dialogManager.amount;
                    stepCounter = 37;
                    settleMoneyDue();
                } else {
                    spacesMoved = 2;
                    showAlert(Assets.textBundle.get("prison.card.skip"));
                }
                break;

            // Phase 37 offers a prison card for dialogManager.amount. If the player can pay,
            // settleMoneyDue's phase-37 case grants the card. If not, phase 22 asks again.
            case 37:
                if (choice == 1) {
                    spacesMoved = 1;
                    elapsedTime = dialogManager.amount;
                    if (currentPlayer.canPay(elapsedTime)) {
                        stepCounter = 37;
                        settleMoneyDue();
                    } else {
                        gamePhase = 22;
                        showMessage(Assets.textBundle.get("money.not.enough"));
                    }
                } else {
                    spacesMoved = 0;
                    showAlert(Assets.textBundle.get("prison.card.skip"));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Gives the auctioned property to the winner and shows the result.
     *
     * @param choice cell index of the auctioned property
     */
    @Override
    protected void onCardAction(int choice) {
        // The winner text is read before assignProperty changes ownership. Phase 5 makes
        // DIALOG_NOTE run animateBack after the note.
        message = gameState.getAuctionWinText(choice);
        gameState.assignProperty(selectedPlayer, choice);
        selectedPlayer.setMood(Mood.HAPPY);
        gamePhase = 5;
        model = GameState.DIALOG_NOTE;
    }

    /**
     * Starts a turn: a human player picks the dice, otherwise the dice are rolled directly.
     */
    @Override
    public void beginTurn() {
        // A human without auto dice waits in SELECT_DICE for a touch, with the 15000 ms idle timer
        // running. Computers, and humans with auto dice, roll at once.
        if (currentPlayer.isHuman() && !GameConfig.autoDice) {
            idleTimer.start(15000.0F);
            gamePhase = 18;
            model = GameState.SELECT_DICE;
        } else {
            if (GameConfig.numDice == 1) {
                // The extra-turn text also requires getBonusTurns() > 0, unlike rollDice, which
                // checks only the dice values.
                if (singleDie.getValue() == 6 && currentPlayer.getBonusTurns() > 0) {
                    message = Assets.textBundle.get("turn.extra");
                } else {
                    message = "";
                }
                singleDie.roll();
            } else {
                if (firstDie.getValue() == secondDie.getValue() && currentPlayer.getBonusTurns() > 0) {
                    message = Assets.textBundle.get("turn.extra");
                } else {
                    message = "";
                }
                firstDie.roll();
                secondDie.roll();
            }
            model = GameState.DICE_ROLL;
        }
    }

    /**
     * Charges rent for the property at the given cell unless its owner is in prison.
     */
    @Override
    protected void onPurchaseRequested(int position) {
        // The owner's rent is skipped while the owner is in prison. Otherwise stepCounter 2, the
        // rent amount and its text are set, and CHECK_SELL runs settleMoneyDue on the next frame.
        otherPlayer = gameState.getOwner(position);
        if (otherPlayer.isInPrison()) {
            showAlert(Assets.textBundle.get("property.owner.prison"));
        } else {
            stepCounter = 2;
            elapsedTime = gameState.getRent(position);
            message = gameState.getRentText(position);
            model = GameState.CHECK_SELL;
        }
    }

    /**
     * Shows a question and waits for the human player or the AI to answer.
     */
    @Override
    protected void showMessage(String text){
        // spacesMoved is reset to 0 so that no earlier button choice carries over to the new
        // question.
        message = text;
        spacesMoved = 0;
        // A human answers by touch in PLAYER_SELECT within the idle timer. A computer waits in
        // AI_SELECT for the move timer, after which ChanceRules.decide supplies the choice.
        if (currentPlayer.isHuman()) {
            idleTimer.start(15000.0F);
            Assets.soundSelect.play(GameConfig.soundVolume);
            model = GameState.PLAYER_SELECT;
        } else {
            // The 2000 ms AI delay is scaled by game speed, using integer division: speed 3 gives
            // 666 ms. GameConfig.gameSpeed must be non-zero here and in every other delay.
            moveTimer.start(2000 / GameConfig.gameSpeed);
            model = GameState.AI_SELECT;
        }
    }

    @Override
    protected void onMoveFinished() {
        // The box is attached to timerQueue before it starts, and BOX_DISAPPEAR updates both until
        // the box has vanished. The next step then depends on gamePhase.
        movement.startDisappear();
        timerQueue.attach(movement);
        timerQueue.start();
        Assets.soundBoxDisappear.play(GameConfig.soundVolume);
        model = GameState.BOX_DISAPPEAR;
    }

    /**
     * Offers the purchase of a whole group; 47 means the auction winner is offered.
     */
    @Override
    protected void showPrompt(int state) {
        // Phase 47 praises the auction winner held in selectedPlayer, while phase 46 praises the
        // buyer. BUY_GROUP then ends the turn after a 5000 ms delay.
        message = Assets.textBundle.get("group.buy");
        gamePhase = state;
        if (state == 47) {
            selectedPlayer.setMood(Mood.HAPPY);
        } else {
            currentPlayer.setMood(Mood.HAPPY);
        }
        model = GameState.BUY_GROUP;
    }

    @Override
    protected void showAlert(String text) {
        // Every alert ends in DIALOG_NOTE, where gamePhase decides what happens after the pause.
        // Callers therefore set gamePhase before calling this method when the next step matters.
        message = text;
        model = GameState.DIALOG_NOTE;
    }

    /**
     * Handles the cell the current box landed on.
     */
    protected void handleLandedCell(){
        // Cells are dispatched by index. Cells 10/11 and 28/29 swap roles with the layout, and any
        // cell not listed is offered for purchase through tryBuyProperty.
        currentPlayer.setMood(Mood.NORMAL);
        PlayerColor player = currentPlayer.color;
        int position = movement.getPosition();
        switch (movement.getPosition()) {
            case 0:
                // Landing exactly on cell 0 pays nothing. The bonus is paid only when a move
                // passes cell 0, in BOX_MOVE.
                message = Assets.textBundle.get("start.no.bonus");
                currentPlayer.setMood(Mood.ANGRY);
                model = GameState.DIALOG_NOTE;
                break;

            case 8:
            case 23:
            case 33:
                // For cells 8, 23 and 33, checkProperty returns 0 to start an auction (if the
                // player has the right), 1 to reject, and any other value to charge the owner
                // through onPurchaseRequested.
                int action = gameState.checkProperty(player.toString(), position);
                if (action == 0) {
                    if (!gameState.canAuction(currentPlayer, position)) {
                        showAlert(Assets.textBundle.get("auction.no.right"));
                        return;
                    }
                    gamePhase = 3;
                    showMessage(gameState.getAuctionText(currentPlayer, position));
                } else if (action == 1) {
                    showAlert(Assets.textBundle.get("property.reject"));
                } else {
                    onPurchaseRequested(position);
                }
                break;

            case 10:
                // On a wide layout cell 10 is the prison cell and cell 11 is a property. The
                // narrow layout swaps them, matching the prison cell used in BOX_DISAPPEAR and the
                // cells allowed in pickPlaneText.
                if (Layout.isWide()) {
                    sendToPrison();
                } else {
                    tryBuyProperty(player.toString(), position);
                }
                break;

            case 11:
                if (Layout.isWide()) {
                    tryBuyProperty(player.toString(), position);
                } else {
                    sendToPrison();
                }
                break;

            // Cells 28 and 29 swap between the special cell and a property in the same way.
            case 28:
                if (Layout.isWide()) {
                    handleSpecialCell();
                } else {
                    tryBuyProperty(player.toString(), position);
                }
                break;

            case 29:
                if (Layout.isWide()) {
                    tryBuyProperty(player.toString(), position);
                } else {
                    handleSpecialCell();
                }
                break;

            // The plane cell sets phase 8 and makes the box disappear. BOX_DISAPPEAR then flies it
            // to planeIndex, and PLANE puts the box there.
            case 18:
                gamePhase = 8;
                message = Assets.textBundle.format("plane.flying.to", planeText);
                onMoveFinished();
                break;

            case 1:
            case 19:
                // Cells 1 and 19 draw from dialogManager. The switch below reads gamePhase as it
                // stands after draw and rentTracker.show have run, and CHANCE_RISK waits for the
                // tracker before acting.
                dialogManager.draw(currentPlayer);
                rentTracker.show(gamePhase);
                message = dialogManager.text;
                switch (gamePhase) {
                    case 30:
                    case 32:
                    case 36:
                        // Phases 30, 32 and 36 prepare a money transfer of the drawn amount, which
                        // CHANCE_RISK starts as INIT_TRANSFER after a 1500 ms delay.
                        gameState.setDisplayedAmount(dialogManager.amount);
                        gameState.startTransfer(dialogManager.amount);
                        break;
                    case 31:
                        movement.startDisappear();
                        timerQueue.attach(movement);
                        break;
                    case 33:
                        currentPlayer.setHasPrisonCard(true);
                        break;
                    case 34:
                        // Phase 34 picks another player, who must pay the drawn amount.
                        // settleMoneyDue swaps that player in as payer and back again.
                        otherPlayer = pickRandomPlayer();
                        gameState.startTransfer(dialogManager.amount);
                        break;
                    case 35:
                        currentPlayer.setMood(Mood.HAPPY);
                        currentPlayer.setLucky(true);
                        break;
                    default:
                        break;
                }
                model = GameState.CHANCE_RISK;
                break;

            case 9:
            case 27:
                // Cells 9 and 27 draw from soundManager. stepCounter keeps the drawn phase, so
                // that settleMoneyDue restores it after any sell cycle, and elapsedTime takes the
                // amount due.
                soundManager.draw(currentPlayer);
                stepCounter = gamePhase;
                rentTracker.show(gamePhase);
                message = soundManager.getText();
                elapsedTime = soundManager.getAmount();
                switch (gamePhase) {
                    case 40:
                        movement.startDisappear();
                        timerQueue.attach(movement);
                        break;
                    case 42:
                        currentPlayer.setMood(Mood.ANGRY);
                        movement.startDisappear();
                        timerQueue.attach(movement);
                        break;
                    case 43:
                        otherPlayer = pickRandomPlayer();
                        break;
                    // Phase 45 marks the player to lose the next turn. startNextTurn consumes the
                    // mark.
                    case 45:
                        currentPlayer.setMood(Mood.ANGRY);
                        currentPlayer.setSkippingTurn(true);
                        break;
                    default:
                        break;
                }
                model = GameState.CHANCE_RISK;
                break;
            default:
                tryBuyProperty(player.toString(), position);
                break;
        }
    }

    /**
     * After the delay, records the result and either asks for a high score or
     * returns to the menu screen.
     */
    protected void updateGameOver(float deltaTime,int delay) {
        // The first call starts the delay. isAnimating is not cleared here, so the timer is not
        // restarted on later frames. The block is held off while tradeController is visible.
        if (!isAnimating) {
            moveTimer.start(delay);
            isAnimating = true;
        }
        moveTimer.update(deltaTime);
        if (moveTimer.isFinished() && !tradeController.isVisible()) {
            GameConfig.finalScore = currentPlayer.money;
            GameConfig.winnerColor = currentPlayer.color;
            if (currentPlayer.isHuman()) {
                GameConfig.playerWon = true;
                // Only scores up to 100,000,000 are submitted to the score service. The local
                // high-score check below still runs for higher scores.
                if (GameConfig.finalScore <= 100000000L) {
                    game.getScoreService().submitScore(GameConfig.finalScore);
                }
                Prefs.loadHighscores();
                // The high-score entry opens only in a one-player game whose final money beats the
                // stored high score. Any other human win goes straight to HelpScreen page 5.
                boolean highscore = GameConfig.finalScore > Prefs.getHighscore() && GameConfig.numPlayers == 1;
                if (highscore) {
                    tradeController.show();
                } else {
                    game.setScreen(new HelpScreen(game, 5));
                    gameOver = true;
                }
            } else {
                GameConfig.playerWon = false;
                game.setScreen(new HelpScreen(game, 5));
                gameOver = true;
            }
        }
    }

    /**
     * Waits the given delay, then updates the player faces and moves to MONEY_TRANSFER. It clears
     * isAnimating so the next delay helper starts its own timer.
     */
    protected void updateMoneyTransfer(float deltaTime, int delay) {
        if (!isAnimating) {
            moveTimer.start(delay);
            isAnimating = true;
        }
        moveTimer.update(deltaTime);
        if (moveTimer.isFinished()) {
            isAnimating = false;
            updatePlayerFaces();
            model = GameState.MONEY_TRANSFER;
        }
    }

    /**
     * After the delay, makes the player pay the prison fine.
     */
    protected void updateForceMoney(float deltaTime, int delay) {
        if (!isAnimating) {
            moveTimer.start(delay);
            isAnimating = true;
        }
        moveTimer.update(deltaTime);
        if (moveTimer.isFinished()) {
            isAnimating = false;
            // Sets up the same fine as phase 12 (stepCounter 12, 500), so that settleMoneyDue
            // frees the player once the fine is paid or raised.
            stepCounter = 12;
            elapsedTime = 500L;
            message = Assets.textBundle.get("prison.force.money");
            settleMoneyDue();
        }
    }

    /**
     * Switches to the given state once the delay has passed.
     */
    protected void waitThenSetState(float deltaTime, int delay, GameState nextState) {
        // Generic delay: the first call starts moveTimer and later frames only tick it, which
        // works because isAnimating is cleared again when the state changes.
        if (!isAnimating) {
            moveTimer.start(delay);
            isAnimating = true;
        }
        moveTimer.update(deltaTime);
        if (moveTimer.isFinished()) {
            isAnimating = false;
            model = nextState;
        }
    }

    @Override
    public GameState getModel() {
        return this.model;
    }

    /**
     * Collects the amount due; when the player can't pay, sells property or
     * takes what money is left.
     */
    protected void settleMoneyDue() {
        // For phase 34 the chosen other player pays: previousPlayer keeps the current player,
        // currentPlayer becomes the payer, and every branch below that starts a transfer swaps
        // them back.
        if (gamePhase == 34) {
            stepCounter = 34;
            previousPlayer = currentPlayer;
            currentPlayer = otherPlayer;
            elapsedTime = dialogManager.amount;
        }
        // When the player can pay, gamePhase takes stepCounter so that INIT_TRANSFER,
        // MONEY_TRANSFER and DO_PAYMENT use the original charge's phase, and the switch picks that
        // charge's message.
        if (currentPlayer.canPay(elapsedTime)) {
            int space = movement.getPosition();
            gamePhase = stepCounter;
            spaceResults.setPosition(space);
            switch (gamePhase) {
                case 34:
                    otherPlayer = currentPlayer;
                    currentPlayer = previousPlayer;
                    message = dialogManager.text;
                    break;
                case 41:
                case 43:
                case 44:
                    message = soundManager.getText();
                    break;
                case 2:
                    message = gameState.getRentText(space);
                    break;
                case 37:
                    currentPlayer.setHasPrisonCard(true);
                    message = Assets.textBundle.get("prison.card.bought");
                    break;
                case 1:
                    message = gameState.getBuyText(space);
                    break;
                case 12:
                    // Paying the fine for stepCounter 12 frees the player here, before the
                    // transfer animates.
                    finishMove(false);
                    message = Assets.textBundle.get("prison.paid");
                    break;
                default:
                    break;
            }
            gameState.setDisplayedAmount(0L);
            gameState.startTransfer(elapsedTime);
            model = GameState.INIT_TRANSFER;
        } else if (currentPlayer.cannotRaise(elapsedTime)) {
            gamePhase = stepCounter;
            if (gamePhase != 1) {
                long bonus = currentPlayer.money;
                if (bonus <= 0L) {
                    goBankrupt();
                } else {
                    gameState.startTransfer(bonus);
                    if (gamePhase == 34) {
                        otherPlayer = currentPlayer;
                        currentPlayer = previousPlayer;
                    }
                    model = GameState.INIT_TRANSFER;
                }
            } else {
                showAlert(Assets.textBundle.get("property.not.enough.money"));
                currentPlayer.setBuying(false);
            }
        } else if (currentPlayer.countSellable() > 0) {
            if (currentPlayer.isHuman()) {
                turnCounter = currentPlayer.chooseSellIndex(gamePhase);
            } else {
                ChanceRules.planSale(currentPlayer, gameState);
                turnCounter = currentPlayer.getSellIndex(0);
            }
            spaceResults.markSell(turnCounter);
            gamePhase = gameState.getSellType(turnCounter);
            if (gamePhase == 13) {
                propertyCount = 5;
                boardPosition = 5;
                showMessage(gameState.getSellHotelText(turnCounter));
            } else if (gamePhase == 14) {
                propertyCount = gameState.getHouseCount(turnCounter);
                boardPosition = -1;
                showMessage(gameState.getSellHousesText(turnCounter));
            } else {
                propertyCount = 0;
                boardPosition = 0;
                showMessage(gameState.getSellPropertyText(turnCounter));
            }
        } else {
            gamePhase = stepCounter;
            gameState.startTransfer(currentPlayer.money);
            if (gamePhase == 34) {
                otherPlayer = currentPlayer;
                currentPlayer = previousPlayer;
            }
            model = GameState.INIT_TRANSFER;
        }
    }

    protected void sendToPrison() {
        // Needs all four player slots to check the move. When the check fails only its text is
        // shown. Otherwise phase 7 charges popupPanel.getAmount() through a pay transfer, and
        // DO_PAYMENT's default case ends the turn.
        if (!popupPanel.check(currentPlayer, redPlayer, yellowPlayer, greenPlayer, bluePlayer)) {
            showAlert(popupPanel.getFailText());
        } else {
            gamePhase = 7;
            gameState.startTransfer(popupPanel.getAmount());
            message = popupPanel.getText();
            model = GameState.INIT_TRANSFER;
        }
    }

    /**
     * Picks a random destination cell for the plane; the cells differ with the layout.
     */
    protected void pickPlaneText() {
        // The plane may only pick cells that handleLandedCell sends to a purchase. Cells 0, 1, 8,
        // 9, 18, 19, 23, 27 and 33 and the layout's prison and special cells are left out. The
        // items array and the index array must stay aligned entry by entry.
        String[] texts = cardManager.getNames();
        if (Layout.isWide()) {
            String[] items = new String[]{texts[2], texts[3], texts[4], texts[5], texts[6], texts[7],
                    texts[11], texts[12], texts[13], texts[14], texts[15], texts[16], texts[17],
                    texts[20], texts[21], texts[22], texts[24], texts[25], texts[26],
                    texts[29], texts[30], texts[31], texts[32], texts[34], texts[35]};
            // MathUtils.random(24) returns 0 to 24 inclusive, covering all 25 entries. For
            // example, a roll of 6 gives cell 11 on the wide layout and cell 10 on the narrow one.
            int roll = MathUtils.random(24);
            int indice = new int[]{2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17, 20, 21, 22,
                    24, 25, 26, 29, 30, 31, 32, 34, 35}[roll];
            planeText = items[roll];
            planeIndex = indice;
        } else {
            String[] items = new String[]{texts[2], texts[3], texts[4], texts[5], texts[6], texts[7],
                    texts[10], texts[12], texts[13], texts[14], texts[15], texts[16], texts[17],
                    texts[20], texts[21], texts[22], texts[24], texts[25], texts[26],
                    texts[28], texts[30], texts[31], texts[32], texts[34], texts[35]};
            int roll = MathUtils.random(24);
            int indice = new int[]{2, 3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 16, 17,
                    20, 21, 22, 24, 25, 26, 28, 30, 31, 32, 34, 35}[roll];
            planeText = items[roll];
            planeIndex = indice;
        }
    }

    /**
     * The position argument is the count to sell (5 for a hotel, 1 to 4 houses, 0 for the
     * property), passed to getSellPrice together with the cell in turnCounter. The price is kept
     * in lastUpdateTime, which is saved and covered by the checksum.
     */
    protected void sellProperty(String text,int position){
        message = text;
        long amount = lastUpdateTime = gameState.getSellPrice(position, turnCounter);
        gameState.setDisplayedAmount(amount);
        // Phases 13 to 15 receive this money in INIT_TRANSFER. DO_PAYMENT then returns to
        // CHECK_SELL, so settleMoneyDue keeps selling until the charge can be paid.
        gameState.startTransfer(lastUpdateTime);
        model = GameState.INIT_TRANSFER;
    }

    /**
     * Handles a touch on the screen for the current state.
     */
    protected void updateGame(){
        if (i_2.d.h()) {
            // A touch while the overlay is visible only closes the overlay and the banner. It does
            // not reach the state handlers.
            if (overlayPanel.isVisible()) {
                game.getPlatform().setBannerVisible(false);
                hideOverlay();
                return;
            }
            if (model == GameState.GAME_OVER || GameConfig.paused) {
                return;
            }
            // The touch position from i_2.d.k() and i_2.d.m() is passed through camera.unproject
            // with the viewport values, so handleTouch receives camera coordinates.
            touchPoint.l(i_2.d.k(), i_2.d.m(), 0.0F);
            camera.unproject(touchPoint, viewport.f(), viewport.g(), viewport.e(), viewport.d());
            switch (model) {
                case SELECT_DICE:
                    rollDice();
                    break;
                case PLAYER_SELECT:
                    handleTouch(touchPoint);
                    break;
                // After a failed resume, the next touch calls start().
                case RESUME_FAILED:
                    start();
                    break;
                default:
                    break;
            }
            hideOverlay();
        }
    }

    /**
     * Saves the running game together with a checksum of its key values.
     *
     * @param exitToMenu whether to return to the menu screen afterwards
     */
    public void saveGame(boolean exitToMenu) {
        // Nothing is saved before the first turn, after the game ends, or after a failed resume.
        // In those cases the previous save and its checksum stay as they are.
        if (model == GameState.START || model == GameState.GAME_OVER || model == GameState.RESUME_FAILED) {
            return;
        }
        r_2 json = new r_2();
        Prefs.store.putInteger("num_player", GameConfig.numPlayers);
        Prefs.store.putInteger("num_computer", GameConfig.numComputers);
        Prefs.store.putInteger("num_dice", GameConfig.numDice);
        Prefs.store.putString("game_state", model.toString());
        Prefs.store.putString("dialog_text", message);
        Prefs.store.putString("plane_text", planeText);
        Prefs.store.putInteger("plane_index", planeIndex);
        Prefs.store.putString("turn_array", json.x(turnOrder));
        Prefs.store.putInteger("turn_index", turnIndex);
        Prefs.store.putBoolean("init_delay", isAnimating);
        Prefs.store.putInteger("state_type", gamePhase);
        Prefs.store.putInteger("prev_state_type", stepCounter);
        Prefs.store.putInteger("total_sell_house", propertyCount);
        Prefs.store.putLong("money_payment", moneyBalance);
        Prefs.store.putInteger("old_index", pendingAction);
        Prefs.store.putInteger("sell_index", turnCounter);
        Prefs.store.putLong("money_to_pay", elapsedTime);
        Prefs.store.putLong("sell_price", lastUpdateTime);
        Prefs.store.putString("current_person", currentPlayer.color.toString());
        // Each field is stored under its own key, and GameSnapshot supplies the same fields back
        // on resume. A null player reference is stored as an empty string.
        Prefs.store.putBoolean("bankrupt_process", canMove);
        if (otherPlayer == null) {
            Prefs.store.putString("opponent_person", "");
        } else {
            Prefs.store.putString("opponent_person", otherPlayer.color.toString());
        }
        if (previousPlayer == null) {
            Prefs.store.putString("prev_person", "");
        } else {
            Prefs.store.putString("prev_person", previousPlayer.color.toString());
        }
        if (selectedPlayer == null) {
            Prefs.store.putString("person_winner", "");
        } else {
            Prefs.store.putString("person_winner", selectedPlayer.color.toString());
        }
        Prefs.store.putInteger("btnYN_selected", spacesMoved);
        Prefs.store.putInteger("btnNum_selected", boardPosition);
        // The board objects are written before the checksum is computed, but only the scalar
        // fields and the player money go into the checksum.
        buildSaveBundle();
        long bluePersonMoney = bluePlayer != null ? bluePlayer.money : 0L;
        long greenPersonMoney = greenPlayer != null ? greenPlayer.money : 0L;
        long redPersonMoney = redPlayer != null ? redPlayer.money : 0L;
        long yellowPersonMoney = yellowPlayer != null ? yellowPlayer.money : 0L;
        // The arguments follow the same order as in resumeSavedGame. Changing the order, or the
        // set of fields, in only one place makes every resume fail with RESUME_FAILED.
        String material = Checksum.compute(model, GameConfig.numPlayers, GameConfig.numComputers,
                GameConfig.numDice, moneyBalance, elapsedTime, lastUpdateTime, propertyCount,
                redPersonMoney, greenPersonMoney, bluePersonMoney, yellowPersonMoney);
        Prefs.store.putString("saved_game_checksum", material);
        // flush writes the keys to the store. resumeRequested is then cleared, so a new GameScreen
        // starts fresh unless it is requested again.
        Prefs.store.flush();
        GameConfig.resumeRequested = false;
        if (GameConfig.debugMode) {
            System.out.println("Saved: " + model.toString());
        }
        // With exitToMenu the screen switches to HelpScreen page 0 and marks itself finished.
        if (exitToMenu) {
            game.setScreen(new HelpScreen(game, 0));
            gameOver = true;
        }
    }

    /**
     * Stores the state of the board objects as JSON strings.
     */
    protected void buildSaveBundle() {
        r_2 json = new r_2();
        SavedState bank = new SavedState();
        bank.capture(gameState);
        Prefs.store.putString("bank", json.y(bank, SavedState.class));
        // One BoxState is reused for all four boxes. Each capture is serialised before the next
        // capture overwrites it, so that order must be kept. Absent colours are written as null.
        BoxState boxState = new BoxState();
        if (blueMovement != null) {
            boxState.capture(blueMovement);
            Prefs.store.putString("box_blue", json.y(boxState, BoxState.class));
        } else {
            Prefs.store.putString("box_blue", json.y(null, BoxState.class));
        }
        if (greenMovement != null) {
            boxState.capture(greenMovement);
            Prefs.store.putString("box_green", json.y(boxState, BoxState.class));
        } else {
            Prefs.store.putString("box_green", json.y(null, BoxState.class));
        }
        if (redMovement != null) {
            boxState.capture(redMovement);
            Prefs.store.putString("box_red", json.y(boxState, BoxState.class));
        } else {
            Prefs.store.putString("box_red", json.y(null, BoxState.class));
        }
        if (yellowMovement != null) {
            boxState.capture(yellowMovement);
            Prefs.store.putString("box_yellow", json.y(boxState, BoxState.class));
        } else {
            Prefs.store.putString("box_yellow", json.y(null, BoxState.class));
        }
        ChanceState chance = new ChanceState();
        chance.capture(dialogManager);
        Prefs.store.putString("chance", json.y(chance, ChanceState.class));
        RiskState risk = new RiskState();
        risk.capture(soundManager);
        Prefs.store.putString("risk", json.y(risk, RiskState.class));
        // PersonState is reused the same way as BoxState, serialised straight after each capture.
        PersonState personState = new PersonState();
        if (bluePlayer != null) {
            personState.capture(bluePlayer);
            Prefs.store.putString("person_blue", json.y(personState, PersonState.class));
        } else {
            Prefs.store.putString("person_blue", json.y(null, PersonState.class));
        }
        if (greenPlayer != null) {
            personState.capture(greenPlayer);
            Prefs.store.putString("person_green", json.y(personState, PersonState.class));
        } else {
            Prefs.store.putString("person_green", json.y(null, PersonState.class));
        }
        if (redPlayer != null) {
            personState.capture(redPlayer);
            Prefs.store.putString("person_red", json.y(personState, PersonState.class));
        } else {
            Prefs.store.putString("person_red", json.y(null, PersonState.class));
        }
        if (yellowPlayer != null) {
            personState.capture(yellowPlayer);
            Prefs.store.putString("person_yellow", json.y(personState, PersonState.class));
        } else {
            Prefs.store.putString("person_yellow", json.y(null, PersonState.class));
        }
        DiceState diceState = new DiceState();
        // One-die games write "dice", while two-dice games write "dice1" and "dice2" from a shared
        // DiceState.
        if (GameConfig.numDice == 1) {
            diceState.capture(this.singleDie);
            Prefs.store.putString("dice", json.y(diceState, DiceState.class));
        } else {
            diceState.capture(this.firstDie);
            Prefs.store.putString("dice1", json.y(diceState, DiceState.class));
            diceState.capture(this.secondDie);
            Prefs.store.putString("dice2", json.y(diceState, DiceState.class));
        }
        // moveTimer and the isAnimating flag ("init_delay") are both saved, so a delay that was
        // running continues after a resume instead of restarting.
        Prefs.store.putString("timer", json.y(moveTimer, CountdownTimer.class));
        HighlightState highlight = new HighlightState();
        highlight.capture(this.spaceResults);
        Prefs.store.putString("highlight", json.y(highlight, HighlightState.class));
        AmountState amountLabels = new AmountState();
        amountLabels.capture(leftAmountLabels);
        Prefs.store.putString("money1", json.y(amountLabels, AmountState.class));
        // The left labels are captured and serialised before the right labels reuse the same
        // AmountState.
        amountLabels.capture(rightAmountLabels);
        Prefs.store.putString("money2", json.y(amountLabels, AmountState.class));
        SpriteState hurricane = new SpriteState();
        hurricane.capture(this.timerQueue);
        Prefs.store.putString("hurricane", json.y(hurricane, SpriteState.class));
        PlaneState plane = new PlaneState();
        plane.capture(this.tradeRecords);
        Prefs.store.putString("plane", json.y(plane, PlaneState.class));
        SaveData controller = new SaveData();
        controller.capture(cardManager);
        Prefs.store.putString("city_manager", json.y(controller, SaveData.class));
    }

    /**
     * Advances the game by one frame.
     *
     * @param deltaTime frame time in seconds
     */
    public void updateTurn(float deltaTime)
    {
        // Converts seconds to milliseconds. Every timer, delay and animation update in this method
        // works in milliseconds, so a 1000 ms delay at speed 1 lasts one second.
        float delta=deltaTime*1000f;
        // Input is handled before the state switch, so a touch that changes model takes effect in
        // the same frame.
        updateGame();
        switch (model){
            case START:
                // Leaving START depends only on the help dialog being hidden. The banner is hidden
                // at the same time.
                if (!startView.isVisible()) {
                    game.getPlatform().setBannerVisible(false);
                    beginTurn();
                }
                break;
            case DICE_ROLL:
                spaceResults.update(delta);
                if (GameConfig.numDice == 1) {
                    // Nothing happens until the die has stopped. Then a 1000 ms delay, scaled by
                    // speed, passes before the result is used.
                    if (singleDie.isStopped()) {
                        if (!isAnimating) {
                            moveTimer.start(1000 / GameConfig.gameSpeed);
                            isAnimating = true;
                        }
                        moveTimer.update(delta);
                        if (moveTimer.isFinished()) {
                            if (currentPlayer.isInPrison()) {
                                // A prisoner is freed by a 6. Otherwise the prisoner is offered
                                // the card (phase 11) if one is held, or the 500 fine (phase 12).
                                if (singleDie.getValue() == 6) {
                                    finishMove(false);
                                    showAlert(Assets.textBundle.get("prison.dice.6"));
                                } else if (currentPlayer.hasPrisonCard()) {
                                    gamePhase = 11;
                                    showMessage(Assets.textBundle.get("prison.use.card"));
                                } else {
                                    gamePhase = 12;
                                    showMessage(Assets.textBundle.get("prison.use.money"));
                                }
                            } else {
                                // The start cell is kept in pendingAction so that BOX_MOVE can
                                // tell whether the move passed cell 0.
                                pendingAction = movement.getPosition();
                                movement.moveBy(singleDie.getValue());
                                model = GameState.BOX_MOVE;
                            }
                            isAnimating = false;
                        }
                    }
                }
                else if (GameConfig.numDice == 2 && firstDie.isStopped() && secondDie.isStopped()) {
                    if (!isAnimating) {
                        moveTimer.start(1000 / GameConfig.gameSpeed);
                        isAnimating = true;
                    }
                    moveTimer.update(delta);
                    if (moveTimer.isFinished()) {
                        if (currentPlayer.isInPrison()) {
                            if (firstDie.getValue() == secondDie.getValue()) {
                                finishMove(false);
                                showAlert(Assets.textBundle.get("prison.double.dice"));
                            } else if (currentPlayer.hasPrisonCard()) {
                                gamePhase = 11;
                                showMessage(Assets.textBundle.get("prison.use.card"));
                            } else {
                                gamePhase = 12;
                                showMessage(Assets.textBundle.get("prison.use.money"));
                            }
                        } else {
                            pendingAction = movement.getPosition();
                            movement.moveBy(firstDie.getValue() + secondDie.getValue());
                            model = GameState.BOX_MOVE;
                        }
                        isAnimating = false;
                    }
                }
                break;
            case PLAYER_SELECT:
            case SELECT_DICE:
                spaceResults.update(delta);
                // While a human decides, only the highlight and the idle timer are updated. The
                // idle timer's expiry is handled in updateIdleTimer.
                updateIdleTimer(delta);
                break;
            case BUY_GROUP:
                spaceResults.update(delta);
                animateTurnEnd(delta,5000/GameConfig.gameSpeed);
                break;
            case BOX_MOVE:
                movement.updateMove(delta);
                if (movement.isMoveDone()) {
                    int spaceIndex = movement.getPosition();
                    spaceResults.setPosition(spaceIndex);
                    // Passing the start cell pays a bonus.
                    if (pendingAction > spaceIndex && spaceIndex != 0) {
                        // Example: starting at 33 and ending on 2 gives 33 > 2, so 2000 is paid in
                        // phase 10, and DO_PAYMENT's phase-10 case then handles cell 2. Ending on
                        // cell 0 is excluded because handleLandedCell treats it separately.
                        gamePhase = 10;
                        message = Assets.textBundle.get("start.bonus");
                        gameState.setDisplayedAmount(2000L);
                        gameState.startTransfer(2000L);
                        model = GameState.INIT_TRANSFER;
                        break;
                    }
                    handleLandedCell();
                }
                break;
            case PLANE:
                spaceResults.update(delta);
                tradeRecords.update();
                // When the plane lands, the box is placed on the target for phase 8 (planeIndex),
                // 32 (the chance target) or 44 (the risk target), then reappears.
                if (tradeRecords.hasLanded()) {
                    switch (gamePhase) {
                        case 8:
                            movement.setPosition(planeIndex);
                            break;
                        case 32:
                            movement.setPosition(dialogManager.target);
                            break;
                        case 44:
                            movement.setPosition(soundManager.getTarget());
                            break;
                        default:
                            break;
                    }
                    startBoxAppear();
                    Assets.soundAppear.play(GameConfig.soundVolume);
                    model=GameState.BOX_APPEAR;
                }
                break;
            case BOX_DISAPPEAR:
                if (movement.isDisappeared()) {
                    // The box's scale is reset to 1 before it is moved or flown.
                    movement.setScaleX(1.0F);
                    movement.setScaleY(1.0F);
                    switch (gamePhase) {
                        case 8:
                            tradeRecords.flyTo(planeIndex);
                            spaceResults.setPosition(planeIndex);
                            Assets.soundPlane.play(GameConfig.soundVolume);
                            model=GameState.PLANE;
                            break;
                        case 9:
                        case 42:
                            // The prison cell depends on the board layout.
                            if (Layout.isWide()) {
                                movement.setPosition(10);
                                spaceResults.setPosition(10);
                            } else {
                                movement.setPosition(11);
                                spaceResults.setPosition(11);
                            }
                            // Phases 9 and 42 both move the box to the layout's prison cell and
                            // call finishMove(true). BOX_APPEAR then ends the turn without
                            // handling the cell.
                            finishMove(true);
                            startBoxAppear();
                            Assets.soundAppear.play(GameConfig.soundVolume);
                            model = GameState.BOX_APPEAR;
                            break;
                        case 31: {
                            int pos=dialogManager.findTarget(gameState.getOwners(),currentPlayer.color.toString(),movement.getPosition());
                            // findTarget returning the current cell means no target was found. The
                            // "place.not.found" message then makes BOX_APPEAR end the turn instead
                            // of handling the cell.
                            if (pos==movement.getPosition())
                                message=Assets.textBundle.get("place.not.found");
                            placeBox(pos);
                            break;
                        }
                        case 32:
                            tradeRecords.flyTo(dialogManager.target);
                            spaceResults.setPosition(dialogManager.target);
                            Assets.soundPlane.play(GameConfig.soundVolume);
                            model=GameState.PLANE;
                            break;
                        case 36:
                            movement.setPosition(0);
                            spaceResults.setPosition(0);
                            startBoxAppear();
                            Assets.soundAppear.play(GameConfig.soundVolume);
                            model=GameState.BOX_APPEAR;
                            break;
                        case 40:{
                            int pos=soundManager.findTarget(gameState.getOwners(),currentPlayer.color.toString(),movement.getPosition());
                            // Same as phase 31 for risk draws, except that for soundManager.kind
                            // 10 an unchanged cell still counts as a found target.
                            if ((soundManager.kind!=10)&&(pos==movement.getPosition()))
                                message=Assets.textBundle.get("place.not.found");
                            placeBox(pos);
                            break;
                        }
                        case 44:
                            tradeRecords.flyTo(soundManager.getTarget());
                            spaceResults.setPosition(soundManager.getTarget());
                            Assets.soundPlane.play(GameConfig.soundVolume);
                            model=GameState.PLANE;
                            break;
                        default:
                            break;
                    }
                }
                else {
                    spaceResults.update(delta);
                    movement.updateDisappear(delta);
                    timerQueue.update(delta);}
                break;
            case BOX_APPEAR:
                spaceResults.update(delta);
                // Once the appear animation is done, a finished flight to the plane cell picks a
                // new plane destination for the next flight.
                if (boardRenderer.isAppearDone()) {
                    switch (gamePhase) {
                        case 8:
                            pickPlaneText();
                    }
                    // The not-found case is detected by comparing message with the localised text,
                    // so any other path that sets this text also ends the turn here.
                    if (Assets.textBundle.get("place.not.found").equals(message))
                    {
                        animateTurnEnd(delta,3000/GameConfig.gameSpeed);
                        break;
                    }
                    switch (gamePhase) {
                        case 9:
                        case 42:
                            animateTurnEnd(delta, 3000 / GameConfig.gameSpeed);
                            break;
                        default:
                            // Arriving on cell 0 ends the turn. Phase 36 keeps its own card text,
                            // while other phases show "start.no.bonus".
                            if (movement.getPosition() == 0) {
                                if (gamePhase != 36)
                                    message = Assets.textBundle.get("start.no.bonus");
                                animateTurnEnd(delta, 3000 / GameConfig.gameSpeed);
                                break;
                            }
                            handleLandedCell();
                    }
                }
                break;
            case CHANCE_CARD:
                spaceResults.update(delta);
                animateTurnEnd(delta, 3000/GameConfig.gameSpeed);
                break;
            case CHECK_SELL:
                spaceResults.update(delta);
                // settleMoneyDue runs once here and always changes model, so CHECK_SELL lasts
                // exactly one frame.
                settleMoneyDue();
                break;
            case CHECK_AUCTION: {
                spaceResults.update(delta);
                int space = movement.getPosition();
                // With no auction winner the turn simply advances. Otherwise onCardAction gives
                // the cell to the winner.
                selectedPlayer = gameState.findAuctionWinner(space, redPlayer, yellowPlayer, greenPlayer, bluePlayer);
                if (selectedPlayer == null) {
                    advanceTurn();
                }
                else onCardAction(space);
                break;
            }
            case INIT_TRANSFER: {
                spaceResults.update(delta);
                // gamePhase chooses the direction of the transfer. Phases 1 to 3, 7, 12, 37, 41,
                // 43 and 44 pay. Phases 4, 10, 13 to 15, 30, 32 and 36 receive with true, and
                // phase 34 receives with false.
                switch (gamePhase) {
                    case 1:
                    case 2:
                    case 3:
                        gameState.updatePayTransfer(delta);
                        break;
                    case 4:
                    case 32:
                    case 30:
                    case 10:
                        gameState.updateReceiveTransfer(delta,true);
                        break;
                    case 34:
                        gameState.updateReceiveTransfer(delta,false);
                        break;
                    case 7:
                        gameState.updatePayTransfer(delta);
                        break;
                    case 12:
                        gameState.updatePayTransfer(delta);
                        break;
                    case 13:
                    case 14:
                    case 15:
                        gameState.updateReceiveTransfer(delta,true);
                        break;
                    case 36:
                        gameState.updateReceiveTransfer(delta,true);
                        break;
                    case 37:
                    case 43:
                    case 41:
                    case 44:
                        gameState.updatePayTransfer(delta);
                        break;
                    default:
                        break;
                }
                // Once the transfer is ready, a 500 ms delay, scaled by speed, passes before
                // MONEY_TRANSFER.
                if (gameState.isTransferReady())
                    updateMoneyTransfer(delta,500/GameConfig.gameSpeed);
                break;
            }
            case MONEY_TRANSFER:{
                // When the transfer finishes, the balance and cash labels are updated and
                // DO_PAYMENT follows. The payment switch below still runs in that same frame.
                if (gameState.isTransferFinished()) {
                    updateMoneyBalance();
                    updateCashLabels();
                    model = GameState.DO_PAYMENT;
                }
                switch (gamePhase) {
                    case 2:
                    case 43:
                        gameState.showPayment(false);
                        break;
                    case 1:
                    case 3:
                    case 7:
                    case 12:
                    case 37:
                    case 41:
                        gameState.showPayment(true);
                        break;
                    case 44:
                        gameState.showPayment(true);
                        break;
                    default:
                        gameState.hidePayment();
                }
                spaceResults.update(delta);
                break;
            }
            case DO_PAYMENT:{
                // applyPayment is called on every DO_PAYMENT frame until the left labels report
                // done. Only then is bankruptcy checked and the phase's next step chosen.
                gameState.applyPayment(moneyBalance,currentPlayer,gamePhase,movement.getPosition(),boardPosition,turnCounter);
                if (leftAmountLabels.isDone()) {
                    if (currentPlayer.isBankrupt()) {
                        goBankrupt(); }
                    else {
                    switch (gamePhase) {
                        // After a purchase, a cell without houses that has a group offer leads to
                        // BUY_GROUP. The offer goes to the group's auction winner (phase 47) if
                        // the group was auctioned, otherwise to the buyer (phase 46).
                        case 1: {
                            int spaceIndex=movement.getPosition();
                            if ((gameState.getHouseCount(spaceIndex)==0)&&(gameState.hasGroupOffer(spaceIndex))){
                                if (gameState.isGroupAuctioned(spaceIndex)) {
                                    selectedPlayer=gameState.findAuctionWinner(spaceIndex,redPlayer,yellowPlayer,greenPlayer,bluePlayer);
                                    showPrompt(47);
                                }
                                else
                                    showPrompt(46);
                            }
                            else {
                                advanceTurn();
                            }
                            break;
                        }
                        case 34:
                            // If the other player could not cover the phase-34 payment, that
                            // player becomes currentPlayer so that goBankrupt applies to them.
                            if (otherPlayer.isBankrupt()) {
                                currentPlayer=otherPlayer;
                                goBankrupt(); }
                            else {
                                advanceTurn();
                            }
                            break;
                        // After each sale the charge is checked again through CHECK_SELL, which
                        // repeats the sell cycle until settleMoneyDue can collect.
                        case 13:
                        case 14:
                        case 15:
                            model = GameState.CHECK_SELL;
                            break;
                        // After the start bonus, the cell the box ended on is handled as a normal
                        // landing.
                        case 10:
                            handleLandedCell();
                            break;
                        // These phases move the box after their money is settled: phase 36 to cell
                        // 0, phases 32 and 44 by plane.
                        case 36:
                        case 44:
                        case 32:
                            onMoveFinished();
                            break;
                        case 3:
                        case 4:
                            model = GameState.CHECK_AUCTION;
                            break;
                        default:
                            advanceTurn();
                        }}
                        }
                else {
                    spaceResults.update(delta);
                    leftAmountLabels.update(delta);
                    rightAmountLabels.update(delta);
                }
                break;
            }
            case DIALOG_NOTE:
                spaceResults.update(delta);
                switch (gamePhase){
                    case 3:
                    case 4:
                        // After an auction step, the note stays up for 3000 ms before the auction
                        // is resolved. Phase 5 returns after the winner note, phase 17 runs
                        // animateMove, and phase 21 charges the forced prison fine.
                        waitThenSetState(delta,3000/GameConfig.gameSpeed,GameState.CHECK_AUCTION);
                        break;
                    case 5:
                        animateBack(delta,3000/GameConfig.gameSpeed);
                        break;
                    case 17:
                        animateMove(delta,5000/GameConfig.gameSpeed);
                        break;
                    case 21:
                        updateForceMoney(delta,3000/GameConfig.gameSpeed);
                        break;
                    default:
                        animateTurnEnd(delta,2500/GameConfig.gameSpeed);
                }
                break;
            case CHANCE_RISK:
                // Nothing is acted on until rentTracker has finished showing the draw. The phases
                // then lead to a transfer, a question, a box move, a held card, a charge via
                // CHECK_SELL, or a plain turn end.
                if (rentTracker.isDone()) {
                    switch (gamePhase) {
                    case 30:
                    case 32:
                    case 36:
                            waitThenSetState(delta,1500/GameConfig.gameSpeed,GameState.INIT_TRANSFER);
                            break;
                        case 37:
                            showMessage(dialogManager.text);
                            break;
                        case 31:
                        case 40:
                        case 42:
                            animateToEnd(delta,1000/GameConfig.gameSpeed);
                            break;
                        case 33:
                            model=GameState.CHANCE_CARD;
                            break;
                    case 41:
                    case 43:
                    case 44:
                        case 34:
                            waitThenSetState(delta,1500/GameConfig.gameSpeed,GameState.CHECK_SELL);
                            break;
                        case 45:
                        case 35:
                            animateTurnEnd(delta,2500/GameConfig.gameSpeed);
                            break;
                        default:
                            break;
                    }
                }
                else {
                    spaceResults.update(delta);
                    rentTracker.update(delta);
                }
                break;
            case GAME_OVER:
                // The winner display is updated every frame, and updateGameOver's delay starts
                // only after it reports shown.
                gameState.updateWinner(currentPlayer,delta);
                if (gameState.isWinnerShown())
                    updateGameOver(delta,2000/GameConfig.gameSpeed);
                break;
            case AI_SELECT:
                moveTimer.update(delta);
                // When the AI delay ends, ChanceRules.decide chooses the button from the amount
                // due, the player, the phase, the board, the cell and the sell index, and
                // onSpaceAction applies that choice like a human touch.
                if (moveTimer.isFinished()) {
                    onSpaceAction(ChanceRules.decide(elapsedTime, currentPlayer, gamePhase, gameState, movement.getPosition(), turnCounter));
                }
                spaceResults.update(delta);
                break;
            default:
                break;
        }
    }
}
