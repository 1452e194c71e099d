package game.board;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.NameGenerator;
import app.assets.Prefs;
import app.city.CityPriceTable;
import app.city.ChanceCard;
import app.city.CoinBurst;
import app.city.CornerActor;
import app.city.DiceSequence;
import app.city.FloatingIcon;
import app.city.HudAnimator;
import app.city.PathObstacle;
import app.city.PrisonRules;
import app.city.Prisoner;
import app.city.PropertyState;
import app.city.SceneLayout;
import city.SoundManager;
import app.city.TextLabel;
import app.dialog.AuctionInfoDialog;
import app.dialog.MessageDialog;
import app.dialog.PropertyDialog;
import app.dialog.SaveScoreDialog;
import app.draretec.Game;
import app.scene.PauseOverlay;
import app.screens.HelpScreen;

import math.MathUtil;
import math.Placement;
import math.Point;

import model.Mood;
import model.PlayerColor;

import view.Viewport;

import ui.Animation;

import timing.CountdownTimer;

import menu.MenuScreen;

import stage.Stage2;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The main game squares controller for the game
 * 
 * @param <T> the type of squares model
 */
public abstract class GameBoard<T> extends MenuScreen {
	/**
     * The current status message
     */
    protected String message = "";
    /**
     * The elapsed time
     */
    protected long elapsedTime;
    /**
     * The time of the last update
     */
    protected long lastUpdateTime;
    /**
     * The game space results layout
     */
    protected SceneLayout spaceResults = new SceneLayout();
    /**
     * The rent tracker
     */
    protected HudAnimator rentTracker = new HudAnimator();
    /**
     * The money labels
     */
    protected TextLabel leftAmountLabels = new TextLabel(), rightAmountLabels = new TextLabel();
    /**
     * The trade records
     */
    protected PathObstacle tradeRecords = new PathObstacle();
    /**
     * The red player.
     */
    protected Prisoner redPlayer;
    /**
     * The green player.
     */
    protected Prisoner greenPlayer;
    /**
     * The blue player.
     */
    protected Prisoner bluePlayer;
    /**
     * The yellow player.
     */
    protected Prisoner yellowPlayer;
    /**
     * The currently selected player.
     */
    protected Prisoner selectedPlayer;
    /**
     * The board position used for the money calculation.
     */
    protected int boardPosition;
    /**
     * The current player.
     */
    protected Prisoner currentPlayer;
    /**
     * The other player.
     */
    protected Prisoner otherPlayer;
    /**
     * The previously selected player.
     */
    protected Prisoner previousPlayer;
    /**
     * The corner actor that shows the movement effect.
     */
    protected CornerActor boardRenderer = new CornerActor();
    /**
     * The card manager.
     */
    protected ChanceCard dialogManager;
    /**
     * The online game screen.
     */
    public Game game;
    /**
     * The dice.
     */
    protected DiceSequence singleDie, firstDie, secondDie;
    /**
     * The price table.
     */
    protected CityPriceTable cardManager;
    /**
     * The prison rules.
     */
    protected PrisonRules popupPanel = new PrisonRules();
    /**
     * The sound manager.
     */
    protected SoundManager soundManager;
    /**
     * The floating icon.
     */
    protected FloatingIcon timerQueue = new FloatingIcon();
    /**
     * The animation timer and the idle overlay timer.
     */
    protected CountdownTimer moveTimer = new CountdownTimer(), idleTimer = new CountdownTimer();
    /**
     * The index in the turn order of the current player.
     */
    protected int turnIndex;
    /**
     * The turn counter.
     */
    protected int turnCounter;
    /**
     * The property count, also the last option button index that is checked on touch.
     */
    protected int propertyCount;
    /**
     * The property state manager.
     */
    protected PropertyState gameState = new PropertyState();
    /**
     * The turn order of the player colors.
     */
    protected ArrayList<PlayerColor> turnOrder;
    /**
     * The number of spaces moved.
     */
    protected int spacesMoved;
    /**
     * Whether the current animation is running.
     */
    protected boolean isAnimating;
    /**
     * Whether the bankrupt current player has already been removed.
     */
    protected boolean canMove;
    /**
     * Whether the game is ready.
     */
    public boolean isReady;
    /**
     * Whether the game is waiting for input.
     */
    protected boolean waitingForInput;
    /**
     * The game progress state.
     */
    protected int gamePhase;
    /**
     * The money amount shown on the money labels.
     */
    protected long moneyBalance;
    /**
     * The textual status text.
     */
    protected String statusText;
    /**
     * The yes, no and numbered option buttons.
     */
    protected Animation yesButton, noButton, button0, button1, button2, button3, button4;
    /**
     * The last touched point.
     */
    protected Point touchPoint = new Point();
    /**
     * The current animation step.
     */
    protected int stepCounter;
    /**
     * The current card index.
     */
    protected int cardIndex;
    /**
     * The pending action.
     */
    protected int pendingAction;
    /**
     * The pause overlay.
     */
    public PauseOverlay dialog;
    /**
     * The property dialog.
     */
    public PropertyDialog moveController;
    /**
     * The auction info dialog.
     */
    public AuctionInfoDialog propertyController;
    /**
     * The message dialog.
     */
    public MessageDialog rules;
    /**
     * The stage.
     */
    public Stage2 audio;
    /**
     * The save score dialog.
     */
    public SaveScoreDialog tradeController;
    /**
     * The viewport.
     */
    public Viewport timer;
    /**
     * The current coin burst.
     */
    protected CoinBurst movement;
    /**
     * The coin burst instances.
     */
    protected CoinBurst redMovement, yellowMovement, greenMovement, blueMovement;
    /**
     * The game squares model.
     */
    public T model;

    /**
     * Constructs a new game squares controller.
     *
     * @param game the game client screen
     */
    public GameBoard(Game game) {
        this.game = game;
        // Buttons are placed from GameConfig.resolution at construction, so a later change of
        // resolution needs another layoutButtons call.
        layoutButtons();
        cardManager = new CityPriceTable();
        spaceResults.create();
        // ChanceCard and SoundManager receive this board before the subclass constructor has run.
        dialogManager = new ChanceCard(this);
        soundManager = new SoundManager(this);
        leftAmountLabels.init();
        rightAmountLabels.init();
        timerQueue.init();
    }

    /**
     * Starts the game
     */
    public void start() {
        // Saved game state is reset before the board is marked ready and the help screen is shown
        // at page 0.
        Prefs.resetGameState();
        isReady = true;
        game.setScreen(new HelpScreen(game, 0));
    }
    
    /**
     * Handles the buttons
     */
    protected void handleTouch(Point touch) {
        switch (gamePhase) {
            // In these phases only the yes/no pair is live: yes always maps to action 1 and no to
            // action 2.
            case 1, 3, 22, 37, 19, 20, 11, 12, 13, 15:
                if (yesButton.isTouched((int) touch.x,
                        (int) touch.y)) {
                    // Sounds the on click sound
                    Assets.soundButtonClick.play(GameConfig.soundVolume);
                    onSpaceAction(1);
                } else if (noButton.isTouched((int) touch.x, (int) touch.y)) {
                    // Sounds the on click sound
                    Assets.soundButtonClick.play(GameConfig.soundVolume);
                    onSpaceAction(2);
                }
                break;
            case 14:
                // Only buttons 0 through propertyCount are checked, so propertyCount sets how many
                // numbered options respond. Values above 4 add nothing, because the switch has no
                // case for them.
                for (int i = 0; i <= propertyCount; i++) {
                    switch (i) {
                        case 0:
                            if (button0.isTouched((int) touch.x,
                                    (int) touch.y)) {
                                // Sounds the on click sound
                                Assets.soundButtonClick.play(GameConfig.soundVolume);
                                onSpaceAction(0);
                            }
                            break;
                        case 1:
                            if (button1.isTouched((int) touch.x, (int) touch.y)) {
                                // Sounds the on click sound
                                Assets.soundButtonClick.play(GameConfig.soundVolume);
                                onSpaceAction(1);
                            }
                            break;
                        case 2:
                            if (button2.isTouched((int) touch.x, (int) touch.y)) {
                                // Sounds the on click sound
                                Assets.soundButtonClick.play(GameConfig.soundVolume);
                                onSpaceAction(2);
                            }
                            break;
                        case 3:
                            if (button3.isTouched((int) touch.x, (int) touch.y)) {
                                // Sounds the on click sound
                                Assets.soundButtonClick.play(GameConfig.soundVolume);
                                onSpaceAction(3);
                            }
                            break;
                        case 4:
                            if (button4.isTouched((int) touch.x, (int) touch.y)) {
                                // Sounds the on click sound
                                Assets.soundButtonClick.play(GameConfig.soundVolume);
                                onSpaceAction(4);
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Handles the touched button
     */
    protected abstract void onSpaceAction(int i);
    
    /**
     * Continues the game with the current player's turn
     */
    public abstract void continueGame();
    
    /**
     * Goes bankrupt by showing the proper sequence to remove the player
     */
    protected void goBankrupt() {
        // Sets the current player as angry, then
        // inform that he/she is bankrupt
        currentPlayer.setMood(Mood.ANGRY);
        // Phase 17 also stops advanceTurn from giving the bankrupt player another turn for a six
        // or a double.
        gamePhase = 17;
        // Arms removeCurrentPlayer, which removes the current player only while this flag is
        // false.
        canMove = false;
        showAlert(Assets.textBundle.get("bankrupt"));
    }

    /**
     * Handles the purchase request for the given property
     */
    protected abstract void onPurchaseRequested(int i);

    /**
     * Checks for the interaction with other players
     * 
     * @return whether there was any interaction with another player
     */
    protected boolean checkInteraction() {
        // Spaces 8, 23 and 33 are checked in this order, and only the first space with a match is
        // handled. When none match, selectedPlayer is left null. updatePlayerState releases the
        // same three ids.
        selectedPlayer = gameState.findFree(8, redPlayer, yellowPlayer, greenPlayer, bluePlayer);

        if (selectedPlayer != null) {
            onCardAction(8);
            return true;
        }

        selectedPlayer = gameState.findFree(23, redPlayer, yellowPlayer, greenPlayer, bluePlayer);

        if (selectedPlayer != null) {
            onCardAction(23);
            return true;
        }

        selectedPlayer = gameState.findFree(33, redPlayer, yellowPlayer, greenPlayer, bluePlayer);

        if (selectedPlayer != null) {
            onCardAction(33);
            return true;
        }
        
        return false;
    }

    /**
     * Handles the action for the given space
     * 
     * @param i the space id
     */
    protected abstract void onCardAction(int i);

    /**
     * Lays out the buttons shape based on the screen resolution
     */
    protected void layoutButtons() {
        // The layouts for 480, 720 and 1080 are the 480 layout scaled by 1.5 and 2.25: the yes
        // button at (524, 112) becomes (786, 168) and (1179, 252). The 768 and default layouts do
        // not follow this scale, and the default covers every other resolution value.
        switch (GameConfig.resolution) {
            case 480:
                yesButton = new Animation(524, 112, Assets.btnYes, true);
                noButton = new Animation(366, 112, Assets.btnNo, true);
                // The numbered buttons sit in one row 105 apart at 480 (577, 472, 367, 262, 157),
                // running from button 0 on the right to button 4 on the left.
                button0 = new Animation(577, 112, Assets.btn0, true);
                button1 = new Animation(472, 112, Assets.btn1, true);
                button2 = new Animation(367, 112, Assets.btn2, true);
                button3 = new Animation(262, 112, Assets.btn3, true);
                button4 = new Animation(157, 112, Assets.btn4, true);
                break;
            case 720:
                yesButton = new Animation(786, 168, Assets.btnYes, true);
                noButton = new Animation(549, 168, Assets.btnNo, true);
                button0 = new Animation(866, 168, Assets.btn0, true);
                button1 = new Animation(708, 168, Assets.btn1, true);
                button2 = new Animation(551, 168, Assets.btn2, true);
                button3 = new Animation(393, 168, Assets.btn3, true);
                button4 = new Animation(236, 168, Assets.btn4, true);
                break;
            case 1080:
                yesButton = new Animation(1179, 252, Assets.btnYes, true);
                noButton = new Animation(824, 252, Assets.btnNo, true);
                button0 = new Animation(1298, 252, Assets.btn0, true);
                button1 = new Animation(1062, 252, Assets.btn1, true);
                button2 = new Animation(826, 252, Assets.btn2, true);
                button3 = new Animation(590, 252, Assets.btn3, true);
                button4 = new Animation(353, 252, Assets.btn4, true);
                break;
            case 768:
                yesButton = new Animation(647, 150, Assets.btnYes, true);
                noButton = new Animation(413, 150, Assets.btnNo, true);
                button0 = new Animation(748, 149, Assets.btn0, true);
                button1 = new Animation(612, 149, Assets.btn1, true);
                button2 = new Animation(476, 149, Assets.btn2, true);
                button3 = new Animation(340, 149, Assets.btn3, true);
                button4 = new Animation(204, 149, Assets.btn4, true);
                break;
            default:
                yesButton = new Animation(1294, 300, Assets.btnYes, true);
                noButton = new Animation(826, 300, Assets.btnNo, true);
                button0 = new Animation(1496, 298, Assets.btn0, true);
                button1 = new Animation(1224, 298, Assets.btn1, true);
                button2 = new Animation(952, 298, Assets.btn2, true);
                button3 = new Animation(680, 298, Assets.btn3, true);
                button4 = new Animation(408, 298, Assets.btn4, true);
                break;
        }
    }

    /**
     * Animates the movement of the current player
     *
     * @param timeDelta the time delta
     * @param duration  the animation duration
     */
    protected void animateMove(float timeDelta, int duration) {
        // Latches the start. The timer is started with duration only on the first call of a run,
        // and later calls only advance it until it is done, so a different duration mid-run has no
        // effect.
        if (!isAnimating) {
            // Starts the animation
            moveTimer.start(duration);
            isAnimating = true;
        }

        // Updates the timer
        moveTimer.update(timeDelta);

        if (moveTimer.isDone()) {
            // Reverts the animation flag, so
            // it can rerun again, then ends the animation
            isAnimating = false;
            // Drops the bankrupt player first, so the interaction check and the turn advance see
            // the shortened turn order. This does nothing unless goBankrupt cleared canMove.
            removeCurrentPlayer();
            if (checkInteraction())
                return;
            advanceTurn();
        }
    }

    /**
     * Animates the player to the end of movement sequence
     *
     * @param timeDelta the time delta
     * @param duration  the animation duration
     */
    protected void animateToEnd(float timeDelta, int duration) {
        // Same start latch as animateMove. The flag is cleared before onMoveFinished, so the next
        // call starts a fresh run.
        if (!isAnimating) {
            // Starts the animation
            moveTimer.start(duration);
            isAnimating = true;
        }

        // Updates the timer
        moveTimer.update(timeDelta);

        if (moveTimer.isDone()) {
            // Reverts the animation flag, so
            // it can rerun again, then ends the animation
            isAnimating = false;
            onMoveFinished();
        }
    }

    /**
     * Sets up the movement effect of the current player
     */
    protected void setupMovementView() {
        // Sets-up the initial animation state
        movement.setAlpha(1);
        boardRenderer.placeAtCorner(movement);
        boardRenderer.setAnimation(Assets.dust, false, false);
        boardRenderer.play(15, 50.0F, 0, false);
    }

    /**
     * Animates the backward movement of the player
     *
     * @param timeDelta the time delta
     * @param duration  the animation duration
     */
    protected void animateBack(float timeDelta, int duration) {
        // Same start latch as animateMove, so duration is read only on the first call of a run.
        if (!isAnimating) {
            // Starts the animation
            moveTimer.start(duration);
            isAnimating = true;
        }

        // Updates the timer
        moveTimer.update(timeDelta);

        if (moveTimer.isDone()) {
            // Reverts the animation flag, so
            // it can rerun again, then ends the animation
            isAnimating = false;

            // checkInteraction overwrites selectedPlayer and leaves it null when no space matches.
            // The value is kept here so it can be restored before prompt 47.
            previousPlayer = selectedPlayer;

            if (checkInteraction())
                return;

            if (gameState.allSameOwner()) {
                selectedPlayer = previousPlayer;
                showPrompt(47);
            } else {
                advanceTurn();
            }
        }
    }

    /**
     * Updates the money labels
     */
    protected void updateCashLabels() {
        switch (gamePhase) {
            // In these phases the left label shows a gain and the right label a loss. In every
            // other phase the signs swap, while the positions per resolution stay the same.
            case 4, 10, 30, 32, 34, 36, 13, 14, 15:
                switch (GameConfig.resolution) {
                    case 480:
                        // Each label gets two placements at the same x with a larger second y, for
                        // example 268 and 300 at 480.
                        leftAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(89, 268), new Placement(89, 300));
                        rightAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(469, 268), new Placement(469, 300));
                        break;
                    case 720:
                        leftAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(131, 402), new Placement(131, 450));
                        rightAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(702, 402), new Placement(702, 450));
                        break;
                    case 1080:
                        leftAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(200, 603), new Placement(200, 675));
                        rightAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(1055, 603),
                                new Placement(1055, 675));
                        break;
                    case 768:
                        leftAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(122, 404), new Placement(122, 445));
                        rightAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(660, 404), new Placement(660, 445));
                        break;
                    default:
                        leftAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(244, 808), new Placement(244, 890));
                        rightAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(1320, 808),
                                new Placement(1320, 890));
                        break;
                }
                break;
            default:
                switch (GameConfig.resolution) {
                    case 480:
                        leftAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(89, 268), new Placement(89, 300));
                        rightAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(469, 268), new Placement(469, 300));
                        break;
                    case 720:
                        leftAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(131, 402), new Placement(131, 450));
                        rightAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(702, 402), new Placement(702, 450));
                        break;
                    case 1080:
                        leftAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(200, 603), new Placement(200, 675));
                        rightAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(1055, 603),
                                new Placement(1055, 675));
                        break;
                    case 768:
                        leftAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(122, 404), new Placement(122, 445));
                        rightAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(660, 404), new Placement(660, 445));
                        break;
                    default:
                        leftAmountLabels.show("-$" + String.valueOf(moneyBalance),
                                new Placement(244, 808), new Placement(244, 890));
                        rightAmountLabels.show("+$" + String.valueOf(moneyBalance),
                                new Placement(1320, 808),
                                new Placement(1320, 890));
                        break;
                }
                break;
        }
    }

    /**
     * Animates the end of the turn
     *
     * @param timeDelta the time delta
     * @param duration  the animation duration
     */
    protected void animateTurnEnd(float timeDelta, int duration) {
        // Same start latch as animateMove; when done, the turn simply advances.
        if (!isAnimating) {
            // Starts the animation
            moveTimer.start(duration);
            isAnimating = true;
        }

        // Updates the timer
        moveTimer.update(timeDelta);

        if (moveTimer.isDone()) {
            // Reverts the animation flag, so
            // it can rerun again, then ends the animation
            isAnimating = false;
            advanceTurn();
        }
    }

    /**
     * Advances to the player that comes next
     */
    protected void advanceTurn() {
        // Updates the game state
        waitingForInput = false;
        // Moods go back to normal for both players involved. otherPlayer may be null here, hence
        // the check that follows.
        currentPlayer.setMood(Mood.NORMAL);

        if (otherPlayer != null) {
            otherPlayer.setMood(Mood.NORMAL);
        }
        
        // In this case a six has been rolled
        // so we keep rolling
        if (GameConfig.diceCount == 1) {
            // A six on the single die gives the same player another turn, unless the player is
            // bankrupt (phase 17), finished or cleared. handlePrisonTurn counts these repeats.
            if (singleDie.getLastDie() == 6 &&
                    gamePhase != 17 &&
                    !currentPlayer.isFinished() &&
                    !currentPlayer.isCleared())
            {
                handlePrisonTurn();
            } else {
                do {
                    // An active flag on the player also grants one more turn. The flag is cleared
                    // first, so it is used only once.
                    if (currentPlayer.isActive()) {
                        currentPlayer.setActive(false);
                        handlePrisonTurn();
                        return;
                    }
                    // Wraps the turn index around
                    // once all players have played
                    if (++turnIndex >= turnOrder.size()) {
                        turnIndex = 0;
                    }
                    // Selects a new player, then sets it as
                    // the current player
                    selectPlayerAt(turnIndex);
                }
                while (currentPlayer == null);
                startNextTurn();
            }
        } else {
            // In this case a double has been rolled
            // so we keep rolling
            if (firstDie.getLastDie() == secondDie.getLastDie() &&
                    gamePhase != 17 &&
                    !currentPlayer.isFinished() &&
                    !currentPlayer.isCleared())
            {
                handlePrisonTurn();
            } else {
                do {
                    if (currentPlayer.isActive()) {
                        currentPlayer.setActive(false);
                        handlePrisonTurn();
                        return;
                    }
                    
                    // Wraps the turn index around
                    // once all players have played
                    if (++turnIndex >= turnOrder.size()) {
                        turnIndex = 0;
                    }
                    
                    // Selects a new player, then sets it as
                    // the current player
                    selectPlayerAt(turnIndex);
                }
                while (currentPlayer == null);
                startNextTurn();
            }
        }
    }
    
    /**
     * Starts the next turn
     */
    protected abstract void startNextTurn();

    /**
     * Picks a name for a computer player, based on the player's image,
     * from the names not used by the current players
     *
     * @param type the player's image
     * @return the picked name
     */
    protected String buildPlayerList(int type) {
        String message;
        switch (type) {
            // Images 1, 3, 4 and 5 get a male name, and every other image gets a female name. The
            // captions of all players added so far are passed to the generator, so names already
            // in use are part of its input. setupPlayers calls this before adding the computer
            // player being named.
            case 4, 1, 5, 3:
                ArrayList<String> boys = new ArrayList<>();
                
                if (redPlayer != null) {
                    boys.add(redPlayer.caption);
                }
                if (greenPlayer != null) {
                    boys.add(greenPlayer.caption);
                }
                if (bluePlayer != null) {
                    boys.add(bluePlayer.caption);
                }
                if (yellowPlayer != null) {
                    boys.add(yellowPlayer.caption);
                }
                
                message = NameGenerator.pickMaleName(boys);
                break;
            default:
                ArrayList<String> all = new ArrayList<>();
                
                if (redPlayer != null) {
                    all.add(redPlayer.caption);
                }
                if (greenPlayer != null) {
                    all.add(greenPlayer.caption);
                }
                if (bluePlayer != null) {
                    all.add(bluePlayer.caption);
                }
                if (yellowPlayer != null) {
                    all.add(yellowPlayer.caption);
                }
                
                message = NameGenerator.pickFemaleName(all);
                break;
        }
        return message;
    }

    /**
     * @return the property state manager
     */
    public PropertyState getGameState() {
        return gameState;
    }

    /**
     * Adds a player
     *
     * @param caption     the player's caption
     * @param playerType  the player's type
     * @param playerImage the player's image
     * @param active      whether the player is active
     */
    protected void addPlayer(String caption, PlayerColor playerType, Integer playerImage,
                             boolean active) {
        switch (playerType) {
            case R:
                // Human players enter the turn order as the upper-case color and computer players
                // as the lower-case one. The lookup methods accept either form.
                turnOrder.add(active ? PlayerColor.R : PlayerColor.e);
                redPlayer = new Prisoner(caption, PlayerColor.R, playerImage, active);
                redMovement = new CoinBurst(PlayerColor.R, active);
                break;
            case G:
                turnOrder.add(active ? PlayerColor.G : PlayerColor.g);
                greenPlayer = new Prisoner(caption, PlayerColor.G, playerImage, active);
                greenMovement = new CoinBurst(PlayerColor.G, active);
                break;
            case Y:
                turnOrder.add(active ? PlayerColor.Y : PlayerColor.y);
                yellowPlayer = new Prisoner(caption, PlayerColor.Y, playerImage, active);
                yellowMovement = new CoinBurst(PlayerColor.Y, active);
                break;
            // Any color other than R, G and Y is stored in the blue slot.
            default:
                turnOrder.add(active ? PlayerColor.B : PlayerColor.b);
                bluePlayer = new Prisoner(caption, PlayerColor.B, playerImage, active);
                blueMovement = new CoinBurst(PlayerColor.B, active);
                break;
        }
    }

    /**
     * Retrieves the coin burst movement of the player pointed by the color parameter
     *
     * @param playerType the player color
     * @return the requested coin burst
     */
    public CoinBurst getMovementFor(PlayerColor playerType) {
        switch (playerType) {
            case R, e:
                return redMovement;
            case G, g:
                return greenMovement;
            case Y, y:
                return yellowMovement;
            // Any color not matched above maps to blue here, whereas selectPlayer maps the
            // unmatched case to yellow.
            default:
                return blueMovement;
        }
    }

    /**
     * Sets up the turnOrder, by picking player colors, images and captions, for every player turns
     */
    protected void setupPlayers() {
        // Resets the player list
        redPlayer = null;
        yellowPlayer = null;
        greenPlayer = null;
        bluePlayer = null;

        turnOrder = new ArrayList<>();
        
        // Creates the player colors list
        ArrayList<PlayerColor> playerTypes = new ArrayList<>();
        playerTypes.add(PlayerColor.R);
        playerTypes.add(PlayerColor.Y);
        playerTypes.add(PlayerColor.G);
        playerTypes.add(PlayerColor.B);

        // Creates the player images list
        ArrayList<Integer> playerImages = new ArrayList<>();
        playerImages.add(1);
        playerImages.add(2);
        playerImages.add(3);
        playerImages.add(4);
        playerImages.add(5);
        playerImages.add(6);
        playerImages.add(7);
        playerImages.add(8);

        // Adds the active players
        for (int i = 1; i <= GameConfig.humanPlayerCount; i++) {
            switch (i) {
                case 1:
                    addPlayer(GameConfig.personText, GameConfig.currentPerson, GameConfig.firstImage, true);
                    // Each human's color is taken out of the pool, so computer players can only
                    // get the colors left over.
                    playerTypes.remove(GameConfig.currentPerson);
                    playerImages.remove(GameConfig.firstImage);
                    break;
                case 2:
                    addPlayer(GameConfig.planeText, GameConfig.secondColor, GameConfig.secondImage, true);
                    playerTypes.remove(GameConfig.secondColor);
                    playerImages.remove(GameConfig.secondImage);
                    break;
                case 3:
                    addPlayer(GameConfig.thirdText, GameConfig.thirdColor, GameConfig.thirdImage, true);
                    playerTypes.remove(GameConfig.thirdColor);
                    playerImages.remove(GameConfig.thirdImage);
                    break;
                case 4:
                    addPlayer(GameConfig.fourthText, GameConfig.fourthColor, GameConfig.fourthImage, true);
                    playerTypes.remove(GameConfig.fourthColor);
                    playerImages.remove(GameConfig.fourthImage);
                    break;
                default:
                    break;
            }
        }
        
        // Checks if inactive players are needed
        if (GameConfig.computerPlayerCount > 0) {
            // The colors and images are randomly shuffled
            Collections.shuffle(playerTypes);
            Collections.shuffle(playerImages);

            // Adds the inactive players
            for (int i = 0; i < GameConfig.computerPlayerCount; i++) {
                addPlayer(buildPlayerList(playerImages.get(i)),
                        playerTypes.get(i), playerImages.get(i), false);
            }
        }

        // Reorders the turnOrder
        Collections.shuffle(turnOrder);
    }

    /**
     * @return the board position used for the money calculation
     */
    public int getBoardPosition() {
        return boardPosition;
    }

    /**
     * @return the number of spaces moved
     */
    public int getSpacesMoved() {
        return spacesMoved;
    }

    /**
     * Discards all the player's settings, and frees the property that it owns
     *
     * @param player the player to be finalized
     */
    protected void updatePlayerState(Prisoner player) {
        // Clears the player's timers and ownership records on the three shared spaces 8, 23 and 33
        // that checkInteraction scans. Ownership is keyed by the color's string form.
        player.setTime(-1L, 8);
        player.setTime(-1L, 23);
        player.setTime(-1L, 33);
        gameState.removeOwner(8, player.colour.toString());
        gameState.removeOwner(23, player.colour.toString());
        gameState.removeOwner(33, player.colour.toString());

        // Frees up all the player's property
        ArrayList<Integer> ownedPropertyList = player.getIds();
        for (int i = 0; i < ownedPropertyList.size(); i++) {
            gameState.clearSlot(ownedPropertyList.get(i));
        }
    }

    /**
     * Retrieves the button with the given caption
     * 
     * @param caption the caption
     * @return the button
     */
    public Animation getButtonFor(String caption) {
        // caption must not be null. An unmatched caption returns null.
        if (caption.equals("0")) {
            return button0;
        } else if (caption.equals("1")) {
            return button1;
        } else if (caption.equals("2")) {
            return button2;
        } else if (caption.equals("3")) {
            return button3;
        } else if (caption.equals("4")) {
            return button4;
        } else if (caption.equals("yes")) {
            return yesButton;
        } else if (caption.equals("no")) {
            return noButton;
        }
        return null;
    }

    /**
     * Finalizes the player pointed to by the player color
     *
     * @param playerType the player color
     */
    protected void clearPlayer(PlayerColor playerType) {
        switch (playerType) {
            case R:
                redPlayer = null;
                redMovement = null;
                break;
            case G:
                greenPlayer = null;
                greenMovement = null;
                break;
            case Y:
                yellowPlayer = null;
                yellowMovement = null;
                break;
            default:
                bluePlayer = null;
                blueMovement = null;
                break;
        }
    }

    /**
     * @return the card manager
     */
    public ChanceCard getDialogManager() {
        return dialogManager;
    }

    /**
     * Hides the idle overlay
     */
    public void hideOverlay() {
        // When the idle overlay is disabled, the timer is not restarted and the overlay is left as
        // it is.
        if (!GameConfig.idleOverlayDisabled) {
            // Sets up the dialog timer
            idleTimer.start(15000);
            dialog.setVisible(false);
        }
    }

    /**
     * @return the price table
     */
    public CityPriceTable getCardManager() {
        return cardManager;
    }

    /**
     * @return a random other player that is not finished
     */
    public Prisoner pickRandomPlayer() {
        ArrayList<Prisoner> players = new ArrayList<>();
        if (bluePlayer != null && bluePlayer != currentPlayer && !bluePlayer.isFinished()) {
            players.add(bluePlayer);
        }

        if (greenPlayer != null && greenPlayer != currentPlayer && !greenPlayer.isFinished()) {
            players.add(greenPlayer);
        }

        if (redPlayer != null && redPlayer != currentPlayer && !redPlayer.isFinished()) {
            players.add(redPlayer);
        }

        if (yellowPlayer != null && yellowPlayer != currentPlayer && !yellowPlayer.isFinished()) {
            players.add(yellowPlayer);
        }

        // Picks among players that exist, are not the current player and are not finished. The
        // call passes size - 1, the highest valid index.
        return players.get(MathUtil.random(players.size() - 1));
    }

    /**
     * @return the current coin burst
     */
    public CoinBurst getCurrentMovement() {
        return movement;
    }

    /**
     * Selects the player pointed to by the player color, and the related coin burst
     *
     * @param playerType the player color
     */
    protected void selectPlayer(PlayerColor playerType) {
        switch (playerType) {
            case R, e:
                currentPlayer = redPlayer;
                movement = redMovement;
                break;
            case G, g:
                currentPlayer = greenPlayer;
                movement = greenMovement;
                break;
            case B, b:
                currentPlayer = bluePlayer;
                movement = blueMovement;
                break;
            // Any color not matched above, including Y and y, selects yellow.
            default:
                currentPlayer = yellowPlayer;
                movement = yellowMovement;
                break;
        }
    }

    /**
     * @return the current player
     */
    public Prisoner getCurrentPlayer() {
        return currentPlayer;
    }

    /**
     * Finalizes the player movement
     *
     * @param cleared whether the player cleared the game
     */
    protected void finishMove(boolean cleared) {
        // Clears the current move, as well as
        // the current player
        currentPlayer.setCleared(cleared);
        currentPlayer.resetClicks();
        // Clearing the active flag here means advanceTurn will not grant the extra turn that this
        // flag gives.
        currentPlayer.setActive(false);
        // The coin burst glows exactly when the player is marked cleared.
        movement.setGlow(cleared);
    }

    /**
     * @return the current status message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Selects the player at the given index of the turn order
     *
     * @param playerNumber the player number
     */
    protected void selectPlayerAt(int playerNumber) {
        selectPlayer(turnOrder.get(playerNumber));
        // Resets the repeat count that handlePrisonTurn compares against 3, so the newly selected
        // player does not inherit the previous player's extra turns.
        currentPlayer.resetCount();
    }

    /**
     * @return the single die manager
     */
    public DiceSequence getSingleDie() {
        return singleDie;
    }

    /**
     * Updates the player emotional state
     */
    protected void updatePlayerFaces() {
        switch (gamePhase) {
            // Phases 2, 34 and 43 also set otherPlayer's mood, so otherPlayer must be set before
            // those phases reach this method.
            case 1, 30, 32, 36, 37, 10, 11:
                currentPlayer.setMood(Mood.HAPPY);
                break;
            case 2:
                currentPlayer.setMood(Mood.ANGRY);
                otherPlayer.setMood(Mood.HAPPY);
                break;
            case 7, 41, 44, 9, 13, 14, 15:
                currentPlayer.setMood(Mood.ANGRY);
                break;
            case 34:
                currentPlayer.setMood(Mood.HAPPY);
                otherPlayer.setMood(Mood.ANGRY);
                break;
            case 43:
                currentPlayer.setMood(Mood.ANGRY);
                otherPlayer.setMood(Mood.HAPPY);
                break;
            default:
                break;
        }
    }

    /**
     * @return the first die manager
     */
    public DiceSequence getFirstDie() {
        return firstDie;
    }

    /**
     * Sets the game phase
     * @param i the game phase
     */
    public void setGamePhase(int i) {
        gamePhase = i;
    }

    /**
     * @return the second die manager
     */
    public DiceSequence getSecondDie() {
        return secondDie;
    }

    /**
     * Shows the property bids
     *
     * @param id the property ID
     */
    public void propertyAction(int id) {
        // Re-enables the HUD and restarts the idle countdown before the bid dialog opens;
        // moveAction takes the same steps.
        game.getHud().setEnabled(true);
        if (!GameConfig.idleOverlayDisabled) {
            // Sets up the dialog timer
            idleTimer.start(15000);
        }
        propertyController.showBids(redPlayer, greenPlayer,
                bluePlayer, yellowPlayer, id);
    }

    /**
     * @return the corner actor
     */
    public CornerActor getBoardRenderer() {
        return boardRenderer;
    }

    /**
     * Shows the property dialog
     *
     * @param id the property ID
     */
    public void moveAction(int id) {
        game.getHud().setEnabled(true);
        if (!GameConfig.idleOverlayDisabled) {
            // Sets up the dialog timer
            idleTimer.start(15000);
        }
        moveController.showProperty(id);
    }

    /**
     * @return the game squares model
     */
    public abstract T getModel();

    /**
     * Retrieves the online game screen
     */
    public Game getGame() {
        return game;
    }

    /**
     * @return the game space results layout
     */
    public SceneLayout getSpaceResults() {
        return spaceResults;
    }

    /**
     * @return the rent tracker
     */
    public HudAnimator getRentTracker() {
        return rentTracker;
    }

    /**
     * @return the floating icon
     */
    public FloatingIcon getTimerQueue() {
        return timerQueue;
    }

    /**
     * @return the elapsed time
     */
    public long getElapsedTime() {
        return elapsedTime;
    }

    /**
     * @return the money labels
     */
    public TextLabel getLeftAmountLabels() {
        return leftAmountLabels;
    }

    /**
     * @return the money labels
     */
    public TextLabel getRightAmountLabels() {
        return rightAmountLabels;
    }

    /**
     * @return the property count
     */
    public int getPropertyCount() {
        return propertyCount;
    }

    /**
     * @return the other player
     */
    public Prisoner getOtherPlayer() {
        return otherPlayer;
    }

    /**
     * Retrieves the player with the given color
     *
     * @param playerType the player color
     * @return the player with the given color
     */
    public Prisoner getPlayerByColor(PlayerColor playerType) {
        switch (playerType) {
            case R, e:
                return redPlayer;
            case G, g:
                return greenPlayer;
            case B, b:
                return bluePlayer;
            // Any color not matched above, including Y and y, returns yellow.
            default:
                return yellowPlayer;
        }
    }

    /**
     * @param caption the player string caption
     * @return the player mapping to the given string
     */
    public Prisoner getPlayerByName(String caption) {
        // caption must not be null. Any caption other than the red, green and blue letters,
        // including an unknown one, returns yellow.
        if (caption.equals("R") || caption.equals("r")) {
            return redPlayer;
        } else if (caption.equals("G") || caption.equals("g")) {
            return greenPlayer;
        } else if (caption.equals("B") || caption.equals("b")) {
            return bluePlayer;
        }
        return yellowPlayer;
    }

    /**
     * @return the selected player
     */
    public Prisoner getSelectedPlayer() {
        return selectedPlayer;
    }

    /**
     * @return the trade records
     */
    public PathObstacle getTradeRecords() {
        return tradeRecords;
    }

    /**
     * Removes the current player
     */
    protected void removeCurrentPlayer() {
        if (!canMove) {
            // Steps the index back one so that the ++turnIndex in advanceTurn lands on the entry
            // that shifts into the removed slot. With order [R, G, B] and G removed at index 1,
            // the list becomes [R, B], the index drops to 0, and the next advance picks B at 1.
            // Removing index 0 gives -1, which the next advance turns into 0. The index is never
            // left below -1.
            if (--turnIndex < -1) {
                turnIndex = -1;
            }
            
            // Retrieves the current player color, and removes the player from the turn order.
            PlayerColor playerType = currentPlayer.colour;

            // Both the upper-case and the lower-case form of the color are removed, because
            // addPlayer adds one or the other depending on the active flag. List.remove(Object)
            // drops only the first match and does nothing when the color is absent.
            switch (playerType) {
                case R:
                    turnOrder.remove(PlayerColor.R);
                    turnOrder.remove(PlayerColor.e);
                    break;
                case G:
                    turnOrder.remove(PlayerColor.G);
                    turnOrder.remove(PlayerColor.g);
                    break;
                case B:
                    turnOrder.remove(PlayerColor.B);
                    turnOrder.remove(PlayerColor.b);
                    break;
                default:
                    turnOrder.remove(PlayerColor.Y);
                    turnOrder.remove(PlayerColor.y);
                    break;
            }

            // Updates the game state
            updatePlayerState(currentPlayer);
            clearPlayer(playerType);
            // Marks the removal as done, so later calls do nothing until goBankrupt clears the
            // flag again.
            canMove = true;
        }
    }

    /**
     * @return the game status text
     */
    public String getStatusText() {
        return statusText;
    }

    /**
     * @return the prison rules
     */
    public PrisonRules getPopupPanel() {
        return popupPanel;
    }

    /**
     * @return the sound manager
     */
    public SoundManager getSoundManager() {
        return soundManager;
    }

    /**
     * @return the turn counter
     */
    public int getTurnCounter() {
        return turnCounter;
    }

    /**
     * Updates the money balance
     */
    protected void updateMoneyBalance() {
        // Requires movement and currentPlayer to be set. gamePhase is passed as well, so the
        // result depends on the phase at the time of the call.
        moneyBalance = gameState.maxTransfer(gamePhase,
                movement.getIndex(), boardPosition, currentPlayer);
    }

    /**
     * @return the game progress state
     */
    public int getGamePhase() {
        return gamePhase;
    }

    /**
     * Number of players, red, green, etc
     */
    protected int countPlayers() {
        int count = 0;

        // Counts filled color slots, so a player removed by clearPlayer no longer counts.
        if (bluePlayer != null) {
            count++;
        }
        if (greenPlayer != null) {
            count++;
        }
        if (redPlayer != null) {
            count++;
        }
        if (yellowPlayer != null) {
            count++;
        }

        return count;
    }

    /**
     * @return the list of player colors
     */
    public ArrayList<PlayerColor> getTurnOrder() {
        return turnOrder;
    }

    /**
     * @return the index in the turn order of the current player
     */
    public int getTurnIndex() {
        return turnIndex;
    }

    /**
     * Updates the idle timer, and re-shows the dialog when the time is up
     */
    protected void updateIdleTimer(float timeDelta) {
        // Reshows the overlay if the timer is done
        if (idleTimer.isDone()) {
            game.getHud().setEnabled(true);
            dialog.setVisible(true);
            // Resetting makes the overlay show once per countdown. hideOverlay, propertyAction or
            // moveAction restart the countdown.
            idleTimer.reset();
        } else {
            // Updates the timer
            idleTimer.update(timeDelta);
        }
    }
    
    /**
     * Handles another turn of the current player, sending him to prison on the third one
     */
    protected void handlePrisonTurn() {
        // Counts this extra turn. Once the count reaches 3 the player goes to prison in phase 9
        // instead of rolling again; otherwise play resumes from phase 0.
        currentPlayer.incrementCount();
        if (currentPlayer.getCount() >= 3) {
            gamePhase = 9;
            message = Assets.textBundle.get("prison.turn.extra");
            currentPlayer.setMood(Mood.ANGRY);
            onMoveFinished();
        } else {
            gamePhase = 0;
            spaceResults.applyBounds(movement.getIndex());
            continueGame();
        }
    }

    /**
     * Finalizes the current move
     */
    protected abstract void onMoveFinished();

    /**
     * Sends the player to prison
     */
    protected void sendToPrison() {
        // This is the same phase 9 used by the third extra turn; only the message differs.
        gamePhase = 9;
        message = Assets.textBundle.get("prison.go");
        currentPlayer.setMood(Mood.ANGRY);
        onMoveFinished();
    }

    /**
     * Tries to buy the given property
     *
     * @param condition the property condition
     * @param id the property ID
     */
    protected void tryBuyProperty(String condition, int id) {
        // Progresses a phase based on the property state,
        // shows a message when the property is full,
        // otherwise handles the purchase request
        int status = gameState.ownershipLevel(condition, id);
        // Levels 0 and 1 open the buy offer in phase 1, which handleTouch answers with yes or no.
        // Level 2 means the property is full, and any higher level goes to onPurchaseRequested.
        if (status <= 1) {
            gamePhase = 1;
            gameState.setMoney(0L);
            currentPlayer.setMood(Mood.NORMAL);
            showMessage(gameState.buyText(id));
        } else if (status == 2) {
            showAlert(Assets.textBundle.get("property.full"));
        } else {
            onPurchaseRequested(id);
        }
    }

    /**
     * Shows the message dialog with the given message
     *
     * @param message the dialog message
     */
    protected abstract void showMessage(String message);

    /**
     * Shows the prompt dialog, with a title pointed by the id
     *
     * @param id the title id
     */
    protected abstract void showPrompt(int id);

    /**
     * Shows the alert dialog with the given message
     *
     * @param message the dialog message
     */
    protected abstract void showAlert(String message);
}
