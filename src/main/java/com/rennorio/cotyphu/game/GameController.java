/*
 * Runs one board-game session as a frame-driven state machine: update scales the frame delta to
 * milliseconds, handles popup timers and touches, then advances mv_currentState, while the numeric
 * mv_stateType picks what each state does for landings, cards, payments, selling, prison, auctions
 * and bankruptcy. Persons, boxes, dice, the Bank, Chance and Risk are shared fields that these
 * steps change and that renderers read through the getters. Timed waits share mv_timer and the
 * mv_initDelay flag. A game is written to preferences by saveGame and rebuilt from SavedGame by
 * resumeGame, which the constructor runs when GameConfig.RESUME_GAME is set.
 */
package com.rennorio.cotyphu.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Json;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.objects.AI;
import com.rennorio.cotyphu.objects.Bank;
import com.rennorio.cotyphu.objects.Box;
import com.rennorio.cotyphu.objects.Chance;
import com.rennorio.cotyphu.objects.CityManager;
import com.rennorio.cotyphu.objects.Dice;
import com.rennorio.cotyphu.objects.Dust;
import com.rennorio.cotyphu.objects.Help;
import com.rennorio.cotyphu.objects.Highlight;
import com.rennorio.cotyphu.objects.Highlight2;
import com.rennorio.cotyphu.objects.Hurricane;
import com.rennorio.cotyphu.objects.MoneyUp;
import com.rennorio.cotyphu.objects.Person;
import com.rennorio.cotyphu.objects.Plane;
import com.rennorio.cotyphu.objects.Popup;
import com.rennorio.cotyphu.objects.Prison;
import com.rennorio.cotyphu.objects.Risk;
import com.rennorio.cotyphu.save.SavedBank;
import com.rennorio.cotyphu.save.SavedBox;
import com.rennorio.cotyphu.save.SavedChance;
import com.rennorio.cotyphu.save.SavedCityManager;
import com.rennorio.cotyphu.save.SavedDice;
import com.rennorio.cotyphu.save.SavedGame;
import com.rennorio.cotyphu.save.SavedHighlight;
import com.rennorio.cotyphu.save.SavedHurricane;
import com.rennorio.cotyphu.save.SavedMoneyUp;
import com.rennorio.cotyphu.save.SavedPerson;
import com.rennorio.cotyphu.save.SavedPlane;
import com.rennorio.cotyphu.save.SavedRisk;
import com.rennorio.cotyphu.screens.LoadingScreen;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.cotyphu.utils.GameEnums.GameState;
import com.rennorio.cotyphu.utils.GameEnums.PersonState;
import com.rennorio.cotyphu.utils.GamePreferences;
import com.rennorio.framework.objects.TextureButton;
import com.rennorio.framework.utils.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Extends InputAdapter but overrides none of its callbacks; touches are polled with
 * Gdx.input.justTouched() from inside update instead.
 */
public class GameController extends InputAdapter {
    private MyGame mv_game;
	private OrthographicCamera mv_camera;
	/**
	 * Reused for every touch and unprojected in place through mv_camera, so setCamera has to be
	 * called before the first touch reaches handleTouch.
	 */
	private Vector3 mv_touchPos;
	private CityManager mv_cityManager;
	private Bank mv_bank;
	/**
	 * Shared by every delayTo method, the post-roll pause in DICE_ROLL, the AI thinking pause set
	 * in initPlayerSelect and the help popup's OK button, so only one of these waits can run at
	 * once.
	 */
	private Timer mv_timer;
	/**
	 * Started with 100 ms by a popup's OK or cancel button; handlePopupTimers hides the popup when
	 * it finishes and resets it.
	 */
	private Timer mv_timerHidePopup;
	/**
	 * Idle timer of 15000 ms, restarted whenever SELECT_DICE or PLAYER_SELECT is entered or
	 * touched; when it runs out handleAdTimer shows an ad and marks the game idle.
	 */
	private Timer mv_timerAd;
	private Highlight mv_highlight;
	private Highlight2 mv_highlight2;
	/**
	 * Two floating amount labels for a payment; DO_PAYMENT waits only on mv_moneyUp1's tween, so
	 * both tweens are created with the same length of travel.
	 */
	private MoneyUp mv_moneyUp1;
	private MoneyUp mv_moneyUp2;
	private Dust mv_dust;
	private Plane mv_plane;
	private Prison mv_prison;
	private Hurricane mv_hurricane;
	/**
	 * Destination label and board index of the plane tile, chosen together from the same random
	 * slot by initPlane.
	 */
	private String mv_planeText;
	private int mv_planeIndex;
	private String mv_dialogText;
	/**
	 * Turn order as colors: uppercase for a human and lowercase for a computer (see
	 * initPersonAndBox), shuffled once at setup; bankruptProcess removes both forms of a color.
	 */
	private ArrayList<ColorName> mv_turnArray;
	/**
	 * Index into mv_turnArray of the person whose turn it is; initNextTurn wraps it to 0 at the
	 * end of the list.
	 */
	private int mv_turnCount;
	/**
	 * Count of persons still playing, set from the configured player and computer counts and
	 * decremented by initBankrupt; 1 ends the game in handleNextTurn.
	 */
	private int mv_playerCount;
	/**
	 * Code of the current situation that most switches dispatch on: 0 new turn, 1 buy offer, 2
	 * rent, 3 and 4 auction bid and refund, 5 auction winner, 7 prison visit fee, 8 plane tile, 9
	 * sent to prison, 10 passed start, 11, 12, 19 leaving prison, 13, 14, 15 sell hotel, houses or
	 * property, 16 declined sale, 17 bankrupt, 18 waiting for a dice tap, 20 buy without cash, 21
	 * forced prison payment, 30 to 36 Chance cards and 40 to 45 Risk cards.
	 */
	private int mv_stateType;
	/**
	 * Code to return to once a money check in CHECK_SELL is settled; handleMoneyToPay copies it
	 * back into mv_stateType after the check or any selling.
	 */
	private int mv_prevStateType;
	/**
	 * Number of houses chosen for a sale: 5 for a hotel, 0 for the whole property, -1 while a
	 * house count is still to be picked; Bank.getPayment and doPayment receive it.
	 */
	private int mv_btnNumSelected;
	/**
	 * Last yes/no answer: 0 none yet, 1 yes, 2 no.
	 */
	private int mv_btnYNSelected;
	/**
	 * Set when an ad was shown after inactivity; the next touch only clears it and does nothing
	 * else in the game.
	 */
	private boolean mv_idle;
	/**
	 * True while mv_timer is running for the current wait; each delay clears it when it fires so
	 * the next wait starts a fresh timer.
	 */
	private boolean mv_initDelay;
	private GameState mv_currentState;

	private Popup mv_popup;
	/**
	 * Stays null until the quit popup's OK button creates it; handlePopupTimers only polls it once
	 * it exists.
	 */
	private Timer mv_timerQuit;
	
	//  Popup
	private final int POPUP_SETTINGS = 1;
	private final int POPUP_QUIT = 3;
	private final int POPUP_HELP = 4;
	private final int POPUP_PROPERTY_INFO = 6;

	/**
	 * Sell-count buttons; the digit in each name is the number of houses handleSelectResult
	 * receives for it.
	 */
	private TextureButton btn0;
	private TextureButton btn1;
	private TextureButton btn2;
	private TextureButton btn3;
	private TextureButton btn4;
	private TextureButton btn_yes;
	private TextureButton btn_no;
	private TextureButton btn_setting;
	private TextureButton btn_quit;
	private TextureButton btn_speed;

	/**
	 * With one die only mv_dice is built, with two only mv_dice1 and mv_dice2, so code reads
	 * whichever matches GameConfig.NUM_DICE.
	 */
	private Dice mv_dice1;
	private Dice mv_dice2;
	private Dice mv_dice;
	private Chance mv_chance;
	private Risk mv_risk;
	private Box mv_boxRed;
	private Box mv_boxBlue;
	private Box mv_boxYellow;
	private Box mv_boxGreen;
	private Person mv_personRed;
	private Person mv_personBlue;
	private Person mv_personYellow;
	private Person mv_personGreen;
	/**
	 * mv_prevPerson keeps the real current person while handleMoneyToPay temporarily makes the
	 * opponent current; mv_opponentPerson is the other party of rents and card payments;
	 * mv_personWinner is the latest auction winner.
	 */
	private Person mv_currentPerson;
	private Person mv_prevPerson;
	private Person mv_opponentPerson;
	private Person mv_personWinner;
	private Box mv_currentBox;
	/**
	 * Amount from Bank.getPayment for the current transfer, shown by the money-up labels.
	 */
	private int mv_moneyPayment;
	/**
	 * Board index before the move, compared with the index after it to detect passing the start
	 * tile.
	 */
	private int mv_oldIndex;
	private int mv_totalSellHouse;
	/**
	 * Keeps bankruptProcess to one run per bankruptcy; initBankrupt clears it and bankruptProcess
	 * sets it.
	 */
	private boolean mv_bankruptProcess;
	/**
	 * Set when quitting; every state except START and GAME_OVER then calls saveGame(true) on its
	 * next update, which stores the game and leaves for the menu.
	 */
	private boolean mv_saving;
	/**
	 * Board index of the property currently offered for sale.
	 */
	private int mv_sellIndex;
	/**
	 * Amount the paying person owes, checked by handleMoneyToPay and read by the AI when it
	 * answers.
	 */
	private int mv_moneyToPay;
	private int mv_sellPrice;

	/**
	 * Buttons are built first because later setup reads btn_speed, and Chance, Risk and Popup
	 * receive this controller. A new game initialises the city manager before the bank that takes
	 * it, picks the first plane target, builds the dice, creates persons and boxes, selects the
	 * first turn and starts in START.
	 */
	public GameController(MyGame pv_game){
        this.mv_game = pv_game;
		this.mv_touchPos = new Vector3();
		initButtons();
		this.mv_cityManager = new CityManager();
		this.mv_bank = new Bank();
		this.mv_timer = new Timer();
		this.mv_timerHidePopup = new Timer();
		this.mv_timerAd = new Timer();
		this.mv_highlight = new Highlight();
		this.mv_highlight.init();
		this.mv_highlight2 = new Highlight2();
		this.mv_chance = new Chance(this);
		this.mv_risk = new Risk(this);
		this.mv_moneyUp1 = new MoneyUp();
		this.mv_moneyUp1.init();
		this.mv_moneyUp2 = new MoneyUp();
		this.mv_moneyUp2.init();
		this.mv_dust = new Dust();
		this.mv_plane = new Plane();
		this.mv_prison = new Prison();
		this.mv_hurricane = new Hurricane();
		this.mv_hurricane.init();
		this.mv_dialogText = "";
		this.mv_turnCount = 0;
		this.mv_btnYNSelected = 0;
		this.mv_idle = false;
		this.mv_popup = new Popup(this);

		if (GameConfig.DEBUG_MODE) { }
		// resumeGame rebuilds everything from the static fields of SavedGame instead of creating
		// fresh objects.
		if (GameConfig.RESUME_GAME){
			resumeGame();
		}else{
            this.mv_cityManager.init(pv_game.getManager());
            this.mv_bank.init(this, this.mv_cityManager);
			initPlane();
            if (GameConfig.NUM_DICE == 1){
                this.mv_dice = new Dice(false, 0);
            }else{
                this.mv_dice1 = new Dice(false, 1);
                this.mv_dice2 = new Dice(false, 2);
            }
			initPersonsAndBoxes();
			// Index 0 of the freshly shuffled turn list becomes the first player.
			setNextTurn(0);
			// With help on, START keeps waiting until the help popup's OK button starts mv_timer;
			// the ad shown here is hidden again when START moves on.
			if (GamePreferences.mv_help){
				mv_popup.initPopup(POPUP_HELP);
                mv_game.getGoogleServices().showAds(true);
			}
			mv_currentState = GameState.START;
		}

		if (GameConfig.DEBUG_MODE) initParamsForTest();
	}

	/**
	 * Runs once per frame. The delta is multiplied by 1000, so 0.016 becomes 16; every Timer.init
	 * value in this class uses that unit, for example 15000.0f for the 15 second idle timer. Popup
	 * timers and touches are handled before the state switch so that a touch acts on the state as
	 * it was at the start of the frame.
	 */
	public void update(float pv_delta){
		float v_delta = pv_delta * 1000;	// Change to milliseconds

		// Handle timers and touch
		handlePopupTimers(v_delta);
		// handleTouch returns false on every path, so update always goes on to the state switch in
		// the same frame.
		if (handleTouch()){ return; }

		switch (mv_currentState){
			case START:
				// With help on, the first roll waits for mv_timer, which the help popup's OK
				// button starts with 100 ms; without help the popup is hidden and the dice start
				// on the first frame. Both paths end in initDiceState, which leaves START.
				if (GamePreferences.mv_help){
					mv_timer.update(v_delta);
					if (mv_timer.isFinish()){
                        mv_game.getGoogleServices().showAds(false);
						mv_popup.hide();
                        if (GameConfig.NUM_DICE == 1) {
                            mv_dice.initFirstTime();
                        }else{
                            mv_dice1.initFirstTime();
                            mv_dice2.initFirstTime();
                        }
						initDiceState();
					}
				}else{
					mv_popup.hide();
                    if (GameConfig.NUM_DICE == 1) {
                        mv_dice.initFirstTime();
                    }else{
                        mv_dice1.initFirstTime();
                        mv_dice2.initFirstTime();
                    }
					initDiceState();
				}
				// Runs on every frame spent in START, so any text set there is not shown until the
				// game moves on.
				mv_dialogText = "";
				break;
			case SELECT_DICE:
				// Each state except START and GAME_OVER first checks for a pending save;
				// saveGame(true) switches to the loading screen, so the rest of the case runs once
				// more before the screen changes.
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
				handleAdTimer(v_delta);	// Start timer for show ad's interstitial if idle in 15 seconds
				break;
			case DICE_ROLL:
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
                if (GameConfig.NUM_DICE == 1) {
                    // Once the roll animation ends, the result is held for 1000/SPEED ms, e.g. 500
                    // ms at double speed. A jailed person leaves on a six; otherwise a held prison
                    // card is offered (type 11), else the $500 question (type 12). A free person
                    // moves by the die value.
                    if (mv_dice.isFinishedRoll()) {
                        if (!mv_initDelay) {
                            mv_timer.init(1000 / GameConfig.SPEED);
                            mv_initDelay = true;
                        }
                        mv_timer.update(v_delta);
                        if (mv_timer.isFinish()) {
                            if (mv_currentPerson.isInPrison()) {
                                if (mv_dice.getDiceUpNumber() == 6) {
                                    setInPrison(false);
                                    initDialogNote("Bạn tung xúc sắc được 6 nên được ra khỏi tù.");
                                }else if (mv_currentPerson.hasPrisonCard()){
                                    mv_stateType = 11;
                                    initPlayerSelect("Bạn có muốn sử dụng thẻ ra tù ngay bây giờ?");
                                }else{
									mv_stateType = 12;
									initPlayerSelect("Bạn có muốn trả $500 để ra tù?");
                                }
                            }else{
                                // The start index is kept for BOX_MOVE, which compares it with the
                                // landing index to see whether the start tile was passed.
                                mv_oldIndex = mv_currentBox.getCurrentIndexOnBoard();
                                // Set Destination in BOX
                                mv_currentBox.createMoveTween(mv_dice.getDiceUpNumber());
                                mv_currentState = GameState.BOX_MOVE;
                            }
                            // Cleared in the same frame as the timer finishes so the next wait
                            // initialises mv_timer again.
                            mv_initDelay = false;
                        }
                    }
                }else if (GameConfig.NUM_DICE == 2){
                    if (mv_dice1.isFinishedRoll() && mv_dice2.isFinishedRoll()) {
                        if (!mv_initDelay) {
                            mv_timer.init(1000 / GameConfig.SPEED);
                            mv_initDelay = true;
                        }
                        mv_timer.update(v_delta);
                        if (mv_timer.isFinish()) {
                            if (mv_currentPerson.isInPrison()) {
                                // With two dice a jailed person leaves on any pair of equal faces;
                                // the move otherwise uses the sum of both faces.
                                if (mv_dice1.getDiceUpNumber() == mv_dice2.getDiceUpNumber()) {
                                    setInPrison(false);
                                    initDialogNote("Bạn tung được 2 xúc sắc giống nhau nên được ra khỏi tù.");
                                }else if (mv_currentPerson.hasPrisonCard()){
                                    mv_stateType = 11;
                                    initPlayerSelect("Bạn có muốn sử dụng thẻ ra tù ngay bây giờ?");
                                }else{
                                    mv_stateType = 12;
                                    initPlayerSelect("Bạn có muốn trả $500 để ra tù?");
                                }
                            }else{
                                mv_oldIndex = mv_currentBox.getCurrentIndexOnBoard();
                                // Set Destination in BOX
                                mv_currentBox.createMoveTween(mv_dice1.getDiceUpNumber() + mv_dice2.getDiceUpNumber());
                                mv_currentState = GameState.BOX_MOVE;
                            }
                            mv_initDelay = false;
                        }
                    }
                }
				break;
			case BOX_MOVE:
				if (mv_saving) saveGame(true);
				mv_currentBox.updateMove(v_delta);
				// A lower landing index than the start index means the box wrapped around, e.g.
				// from 33 to 4: 33 > 4 and 4 is not 0, so 2000 is staged as type 10 and
				// checkBoxMove runs only after the transfer, from DO_PAYMENT. Landing exactly on 0
				// gives no bonus here; checkBoxMove's case 0 handles it.
				if (mv_currentBox.isFinishedMove()){
					// Check if the box passed the start
					int v_index = mv_currentBox.getCurrentIndexOnBoard();
					mv_highlight.setIndex(v_index);
					if (mv_oldIndex > v_index && v_index != 0){
						mv_stateType = 10;
						mv_dialogText = "Vượt qua ô xuất phát được thưởng $2000.";
						mv_bank.setMoney(2000);
						mv_bank.initMoneyTransfer(2000);
						mv_currentState = GameState.INIT_TRANSFER;
					}else{
						checkBoxMove();
					}
				}
				break;
			case DIALOG_NOTE:
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
                // Waits before moving on: auction bid or refund notes (3, 4) go to CHECK_AUCTION
                // after 3000/SPEED ms, a winner note (5) looks for more auction winners,
                // bankruptcy (17) waits 5000/SPEED ms, a forced prison payment (21) charges $500,
                // and any other note ends the turn after 2500/SPEED ms.
                switch (mv_stateType){
                    case 3: case 4:
                    delayToState(v_delta, 3000/GameConfig.SPEED, GameState.CHECK_AUCTION);
                    break;
                    case 5:
                            delayToCheckAuctionIndexes(v_delta, 3000/GameConfig.SPEED);
                    break;
                    case 17:
                            delayToBankruptProcess(v_delta, 5000/GameConfig.SPEED);
                        break;
                    case 21:
                            delayToPrisonForce(v_delta, 3000/GameConfig.SPEED);
                        break;
                    default:
                            delayToDiceRoll(v_delta, 2500/GameConfig.SPEED);
                    break;
                }
				break;
			// Shows the group-ownership message for 5000/SPEED ms, then ends the turn.
			case BUY_GROUP:
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
				delayToDiceRoll(v_delta, 5000/GameConfig.SPEED);
				break;
			case CHECK_AUCTION:
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
				// Asks the Bank every frame for the winner at the current auction tile; with none
				// the turn ends, otherwise informAuctionWinner leaves this state for DIALOG_NOTE.
				int v_auctionIndex = mv_currentBox.getCurrentIndexOnBoard();
				mv_personWinner = mv_bank.getAuctionWinner(v_auctionIndex, mv_personRed, mv_personYellow, mv_personGreen, mv_personBlue);
				if(mv_personWinner == null){
					initNextTurn();
				}else{
					informAuctionWinner(v_auctionIndex);
				}
				break;
			case CHANCE_RISK:
				if (mv_saving) saveGame(true);
				// Nothing is decided until the card highlight tween ends. Money cards 30, 32, 36
				// go to the transfer after 1500/SPEED ms; teleports and prison (31, 40, 42) make
				// the box vanish after 1000/SPEED ms; 33 shows the card; payments by someone (34,
				// 41, 43, 44) go to CHECK_SELL; 35 and 45 end the turn.
				if (mv_highlight2.isFinishedTween()){
					switch (mv_stateType) {
                        case 30: case 32: case 36:
							delayToState(v_delta, 1500/GameConfig.SPEED, GameState.INIT_TRANSFER);
                            break;
                        case 31: case 40: case 42:
							delayToBoxDisappear(v_delta, 1000/GameConfig.SPEED);
                            break;
                        case 33:
							mv_currentState = GameState.CHANCE_CARD;
                            break;
                        case 34: case 41: case 43: case 44:
							delayToState(v_delta, 1500/GameConfig.SPEED, GameState.CHECK_SELL);
                            break;
                        case 35: case 45:
							delayToDiceRoll(v_delta, 2500/GameConfig.SPEED);
                            break;
                    }
				}else{
					mv_highlight.update(v_delta);
					mv_highlight2.update(v_delta);
				}
				break;
			case CHECK_SELL:
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
				// Every path of handleMoneyToPay changes mv_currentState, so this runs once per
				// visit to CHECK_SELL.
				handleMoneyToPay();
				break;
			case INIT_TRANSFER:
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
                // Money icons run from the right for money the current person gains (start bonus,
                // refunds, sales, Chance winnings) and from the left for money paid (buying, rent,
                // bids, visit fee, prison fee, Risk payments); type 34, the opponent paying,
                // passes false.
                switch (mv_stateType){
                    case 4:	case 10: case 13: case 14: case 15:
                    case 30: case 32: case 36:
                        mv_bank.addMoneyIconsRight(v_delta, true);
                        break;
                    case 1: case 2: case 3: case 7: case 12:
                    case 41: case 43: case 44:
                        mv_bank.addMoneyIconsLeft(v_delta);
                        break;
                    case 34:
                        mv_bank.addMoneyIconsRight(v_delta, false);
                        break;
                }
				// When the bank has finished building the transfer, a 500/SPEED ms pause sets the
				// faces and moves on to MONEY_TRANSFER.
				if (mv_bank.isFinishInitMoneyTransfer()){
					delayToMoneyTransfer(v_delta, 500/GameConfig.SPEED);
				}
				break;
			case MONEY_TRANSFER:
				if (mv_saving) saveGame(true);
				// The amount and labels are fixed once the sprites arrive; the sprite update below
				// still runs in the same frame after the switch to DO_PAYMENT.
				if (mv_bank.isFinishMoneyTransfer()){
					calcMoneyPayment();
					initMoneyUps();
					mv_currentState = GameState.DO_PAYMENT;
				}
                // Types 2 and 43, which involve mv_opponentPerson, pass false; other outgoing
                // payments pass true, and incoming ones move left.
                switch (mv_stateType){
                    case 1: case 3: case 7: case 12: case 41: case 44:
                        mv_bank.updateMoneySpritesMoveToRight(true);
                        break;
                    case 2: case 43:
                        mv_bank.updateMoneySpritesMoveToRight(false);
                        break;
                    default:
                        mv_bank.updateMoneySpritesMoveToLeft();
                }
				mv_highlight.update(v_delta);
				break;
			case DO_PAYMENT:
				if (mv_saving) saveGame(true);
				// Bank.doPayment is called on every frame spent in DO_PAYMENT, before the label
				// tween is checked.
				mv_bank.doPayment(mv_moneyPayment, mv_currentPerson, mv_stateType, mv_currentBox.getCurrentIndexOnBoard(),
						mv_btnNumSelected, mv_sellIndex);
				// The follow-up waits for the first label's tween; a person left bankrupt by the
				// payment goes to initBankrupt before any follow-up.
				if (mv_moneyUp1.isFinishedTween()){
					if (mv_currentPerson.isBankrupt()){
						initBankrupt();
					}else{
						// After buying (1) with no houses yet on a tile of a complete group,
						// BUY_GROUP shows the group message; bids (3, 4) return to CHECK_AUCTION;
						// the start bonus (10) resolves the landing tile; sales (13 to 15) return
						// to CHECK_SELL to see if the debt is now covered; 32, 36, 44 make the box
						// vanish for the plane or the start tile; all else ends the turn.
						switch (mv_stateType){
                            case 1:
                                int v_index = mv_currentBox.getCurrentIndexOnBoard();
                                if (mv_bank.getNumHouse(v_index) == 0 && mv_bank.isInGroupProperty(v_index)) {
                                    mv_dialogText = "Bạn đã sở hữu 1 nhóm các ô cùng màu. Tiền phí thu về sẽ được tăng gấp đôi.";
                                    mv_currentPerson.setState(PersonState.HAPPY);
									mv_currentState = GameState.BUY_GROUP;
                                }else{
                                    initNextTurn();
                                }
                                break;
                            case 3: case 4:
								mv_currentState = GameState.CHECK_AUCTION;
                                break;
                            case 10:
                                checkBoxMove();
                                break;
                            case 13: case 14: case 15:
								mv_currentState = GameState.CHECK_SELL;
                                break;
                            case 32: case 36: case 44:
								initBoxDisappear();
                                break;
                            default:
                                initNextTurn();
                        }
					}
				}else{
					mv_highlight.update(v_delta);
					mv_moneyUp1.update(v_delta);
					mv_moneyUp2.update(v_delta);
				}
				break;
			case CHANCE_CARD:
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
				delayToDiceRoll(v_delta, 3000/GameConfig.SPEED);
				break;
			case BOX_DISAPPEAR:
				if (mv_saving) saveGame(true);
				// Scale is put back to 1 because the disappear effect changed it, and the next
				// step depends on what sent the box away.
				if (mv_currentBox.isFinishedDisappear()){
					mv_currentBox.setScaleX(1.0f);
					mv_currentBox.setScaleY(1.0f);
					switch (mv_stateType){
                        case 8:
                                mv_plane.init(mv_planeIndex);
                                mv_highlight.setIndex(mv_planeIndex);
                                AssetLoader.s_plane.play(GameConfig.VOLUME);
								mv_currentState = GameState.PLANE;
                            break;
                        case 9: case 42:
                                // The prison tile is 10 when SCREEN_RATIO is below 1.34 and 11
                                // otherwise, the same split checkBoxMove and initPlane use.
                                if (GameConfig.SCREEN_RATIO < 1.34f){
                                    mv_currentBox.setPosition(10);
                                    mv_highlight.setIndex(10);
                                }else{
                                    mv_currentBox.setPosition(11);
                                    mv_highlight.setIndex(11);
                                }
                                setInPrison(true);
                                initDust();
								AssetLoader.s_appear.play(GameConfig.VOLUME);
								mv_currentState = GameState.BOX_APPEAR;
                            break;
                        case 31:
                                int v_teleportIndex = mv_chance.getTeleportIndex(
                                        mv_bank.getPropertyInfosArray(),
                                        mv_currentPerson.getColorName().toString(),
                                        mv_currentBox.getCurrentIndexOnBoard());
                                // A teleport index equal to the current index means no destination
                                // was found: the box stays put and the message set here is what
                                // BOX_APPEAR checks to end the turn.
                                if (v_teleportIndex == mv_currentBox.getCurrentIndexOnBoard()){
                                    mv_dialogText = "Không tìm thấy vị trí mới để di chuyển.";
                                }
                                mv_currentBox.setPosition(v_teleportIndex);
                                initDust();
                                mv_highlight.setIndex(mv_currentBox.getCurrentIndexOnBoard());
                                AssetLoader.s_appear.play(GameConfig.VOLUME);
								mv_currentState = GameState.BOX_APPEAR;
                            break;
                        case 32:
                                mv_plane.init(mv_chance.getPlaneIndex());
                                mv_highlight.setIndex(mv_chance.getPlaneIndex());
                                AssetLoader.s_plane.play(GameConfig.VOLUME);
								mv_currentState = GameState.PLANE;
                            break;
                        case 36:
                                mv_currentBox.setPosition(0);
                                mv_highlight.setIndex(0);
                                initDust();
                                AssetLoader.s_appear.play(GameConfig.VOLUME);
								mv_currentState = GameState.BOX_APPEAR;
                            break;
                        case 40:
                                int v_planeIndex = mv_risk.getTeleportIndex(
                                        mv_bank.getPropertyInfosArray(),
                                        mv_currentPerson.getColorName().toString(),
                                        mv_currentBox.getCurrentIndexOnBoard());
                                if (v_planeIndex == mv_currentBox.getCurrentIndexOnBoard()){
                                    mv_dialogText = "Không tìm thấy vị trí mới để di chuyển.";
                                }
                                mv_currentBox.setPosition(v_planeIndex);
                                initDust();
                                mv_highlight.setIndex(mv_currentBox.getCurrentIndexOnBoard());
                                AssetLoader.s_appear.play(GameConfig.VOLUME);
								mv_currentState = GameState.BOX_APPEAR;
                            break;
                        case 44:
                                mv_plane.init(mv_risk.getPlaneIndex());
                                mv_highlight.setIndex(mv_risk.getPlaneIndex());
                                AssetLoader.s_plane.play(GameConfig.VOLUME);
								mv_currentState = GameState.PLANE;
                            break;
                    }
				}else{
					mv_highlight.update(v_delta);
					mv_currentBox.updateColor(v_delta);
					mv_hurricane.update(v_delta);
				}
				break;
			case BOX_APPEAR:
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
				// After the dust animation: type 8 picks a fresh plane target for the next
				// landing. The no-destination message, prison (9) and arriving on the start tile
				// end the turn after 3000/SPEED ms; on the start tile every type but 36 shows the
				// no-bonus message. Any other arrival is resolved by checkBoxMove.
				if (mv_dust.isFinishAnimation()){
                    if (mv_stateType == 8){
                        initPlane();
                    }
                    // Matches the exact text set in the BOX_DISAPPEAR teleport cases, so both must
                    // change together.
                    if (mv_dialogText.equals("Không tìm thấy vị trí mới để di chuyển.")){
                        delayToDiceRoll(v_delta, 3000/GameConfig.SPEED);
                    }else if (mv_stateType == 9){
                        delayToDiceRoll(v_delta, 3000/GameConfig.SPEED);
                    }else if (mv_currentBox.getCurrentIndexOnBoard() == 0){
                        if (mv_stateType != 36){
                            mv_dialogText = "Không được nhận tiền thưởng!";
                        }
                        delayToDiceRoll(v_delta, 3000/GameConfig.SPEED);
                    }else{
                        checkBoxMove();
                    }
				}
				break;
			case PLANE:
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
                mv_plane.update();
                // The box jumps to the target of whichever card or tile started the flight, then
                // reappears with dust.
                if (mv_plane.isFinishedFly()) {
                    switch (mv_stateType){
                        case 8:
                                mv_currentBox.setPosition(mv_planeIndex);
                            break;
                        case 32:
                                mv_currentBox.setPosition(mv_chance.getPlaneIndex());
                            break;
                        case 44:
                                mv_currentBox.setPosition(mv_risk.getPlaneIndex());
                            break;
                    }
                    initDust();
                    AssetLoader.s_appear.play(GameConfig.VOLUME);
					mv_currentState = GameState.BOX_APPEAR;
                }
				break;
			case PLAYER_SELECT:	// Select the button 'Yes' or 'No'
				if (mv_saving) saveGame(true);
				mv_highlight.update(v_delta);
				handleAdTimer(v_delta);	// Start timer for show ad's interstitial if idle in 15 seconds
				break;
			case AI_SELECT:		// AI select here
				if (mv_saving) saveGame(true);
				mv_timer.update(v_delta);
				// After the 2000/SPEED ms pause set by initPlayerSelect, the AI returns a button
				// code in the same form a human press gives (1 yes, 2 no, or a house count), so
				// both go through handleSelectResult.
				if (mv_timer.isFinish()){
					int v_btnSelected = AI.iSelectButton(mv_moneyToPay, mv_currentPerson, mv_stateType, mv_bank,
							mv_currentBox.getCurrentIndexOnBoard(), mv_sellIndex);
					handleSelectResult(v_btnSelected);
				}
				mv_highlight.update(v_delta);
				break;
			case GAME_OVER:
				// Tallies the winner's money each frame until the bank reports it done, then waits
				// 2000/SPEED ms before leaving the game screen.
				mv_bank.calcTotalMoney(mv_currentPerson, v_delta);
				if (mv_bank.isFinishCalcTotalMoney()){
					delayToGameOver(v_delta, 2000/GameConfig.SPEED);
				}
				break;
		}
	}

	/**
	 * Any touch in SELECT_DICE starts the roll: the banner is hidden, the extra-roll message is
	 * shown when the last roll was a six, or a pair with two dice, and an extra turn is counted,
	 * then the dice are reset. The return value tells whether the touch was used; handleTouch does
	 * not read it.
	 */
	private boolean handleSelectDice(){
		boolean v_handled = true;
		if (Gdx.input.justTouched()){
			mv_game.getGoogleServices().showAds(false);	// Hide ad's banner
            if (GameConfig.NUM_DICE == 1){
                if (mv_dice.getDiceUpNumber() == 6 && mv_currentPerson.getExtraTurnCount() > 0){
                    mv_dialogText = "Được thêm 1 lần tung xúc sắc.";
                }else{
                    mv_dialogText = "";
                }
                mv_dice.resetDice();
            }else{
                if (mv_dice1.getDiceUpNumber() == mv_dice2.getDiceUpNumber() && mv_currentPerson.getExtraTurnCount() > 0){
                    mv_dialogText = "Được thêm 1 lần tung xúc sắc.";
                }else{
                    mv_dialogText = "";
                }
                mv_dice1.resetDice();
                mv_dice2.resetDice();
            }
			mv_currentState = GameState.DICE_ROLL;
		}else{
			v_handled = false;
		}
		return v_handled;
	}

	/**
	 * A human without auto dice waits for a tap as type 18 with the 15 second idle timer running;
	 * computers and auto dice roll at once, with the same extra-roll message rule as
	 * handleSelectDice.
	 */
	private void initDiceState(){
		if (mv_currentPerson.isPlayer() && !GamePreferences.mv_autoDice){
			mv_timerAd.init(15000.0f);	// If no playing for 15 seconds then show ad's interstitial
			mv_stateType = 18;
			mv_currentState = GameState.SELECT_DICE;
		}else{
            if (GameConfig.NUM_DICE == 1) {
                if (mv_dice.getDiceUpNumber() == 6 && mv_currentPerson.getExtraTurnCount() > 0) {
                    mv_dialogText = "Được thêm 1 lần tung xúc sắc.";
                } else {
                    mv_dialogText = "";
                }
                mv_dice.resetDice();
            }else{
                if (mv_dice1.getDiceUpNumber() == mv_dice2.getDiceUpNumber() && mv_currentPerson.getExtraTurnCount() > 0) {
                    mv_dialogText = "Được thêm 1 lần tung xúc sắc.";
                }else {
                    mv_dialogText = "";
                }
                mv_dice1.resetDice();
                mv_dice2.resetDice();
            }
			mv_currentState = GameState.DICE_ROLL;
		}
	}

	/**
	 * Only marks the bankruptcy: the type 17 note waits 5000/SPEED ms in DIALOG_NOTE, then
	 * bankruptProcess clears the person off the board. Clearing the flag here lets that run once.
	 */
	private void initBankrupt(){
		mv_playerCount--;
		mv_currentPerson.setState(PersonState.ANGRY);
		mv_stateType = 17;
		mv_bankruptProcess = false;
		initDialogNote("Người chơi đã bị phá sản.");
	}

	/**
	 * Runs every frame before touches. Quitting sets mv_saving and hides the popup; in START the
	 * screen changes here, in other states the next update's state case calls saveGame(true),
	 * which changes the screen.
	 */
	private void handlePopupTimers(float pv_delta){
		// Update timer for hide popup
		mv_timerHidePopup.update(pv_delta);
		if (mv_timerHidePopup.isFinish()){
			mv_popup.hide();
			mv_timerHidePopup.reset();
		}
		// Quit game from popup: save and go to Loading screen
		if (mv_timerQuit != null){
			mv_timerQuit.update(pv_delta);
			if (mv_timerQuit.isFinish()){	// Go to Loading screen and exit game
				mv_saving = true;
				mv_popup.hide();
				if (mv_currentState == GameState.START){
					mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_MENU_FROM_GAME));
				}
			}
		}
	}

	/**
	 * Called only from SELECT_DICE and PLAYER_SELECT; when the idle timer runs out an ad is shown,
	 * the game is marked idle and the timer is reset.
	 */
	private void handleAdTimer(float pv_delta){	// Handle show interstitial ad's when idle
		if (mv_timerAd.isFinish()){
			switch (mv_currentState){
				case SELECT_DICE: case PLAYER_SELECT:
					mv_game.getGoogleServices().showAds(true);
					mv_idle = true;
					mv_timerAd.reset();
					break;
			}
		}else{
			mv_timerAd.update(pv_delta);
		}
	}

	/**
	 * Touches are ignored while saving, in GAME_OVER or when nothing was just touched. The touch
	 * point is unprojected into the camera's world coordinates, which all button and tile hit
	 * tests use.
	 */
	private boolean handleTouch(){
		if (mv_saving || mv_currentState == GameState.GAME_OVER || !Gdx.input.justTouched()) return false;
		mv_touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		mv_camera.unproject(mv_touchPos);
		// The first touch after an idle ad only clears the idle flag and restarts the delay; it
		// does not press anything.
		if (mv_idle){
			mv_idle = false;	// Is not idle anymore
			resetDelayShowAd();	// Reset delay timer
		}else{
			// An open popup takes all touches, so board and buttons behind it do not react.
			if (mv_popup.isShowing()) {
				handlePopupButtons(mv_touchPos);
			}else{
				if (!handleSettingButtons(mv_touchPos)) switch (mv_currentState){
					case SELECT_DICE:
						handleSelectDice();
						break;
					case PLAYER_SELECT:
						handleSelectButtons(mv_touchPos);
						handlePropertyIndexTouch(mv_touchPos);
						break;
					default:	// Other state (not with PLAYER_SELECT and SELECT_DICE)
						handlePropertyIndexTouch(mv_touchPos);
						break;
				}
				resetDelayShowAd();
			}
		}
		return false;
	}

	/**
	 * Hides the ad and restarts the 15 second idle count, only in the two states that wait for a
	 * human.
	 */
	private void resetDelayShowAd(){
		switch (mv_currentState){
			case SELECT_DICE: case PLAYER_SELECT:
				mv_game.getGoogleServices().showAds(false);
				mv_timerAd.init(15000.0f);
				break;
		}
	}

	/**
	 * Speed, settings and quit buttons are checked before any game touch. The speed button sets
	 * SPEED to 2 or 1; every delay divides by SPEED, so 3000/2 gives 1500 ms. Returns true when
	 * one of them took the touch.
	 */
	private boolean handleSettingButtons(Vector3 pv_touchPos){
		if (btn_speed.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
			AssetLoader.s_btn_click.play(GameConfig.VOLUME);
			if (btn_speed.isPressed()){
				GameConfig.SPEED = 2;
				GamePreferences.saveBoolean("speed2x", true);
			}else{
				GameConfig.SPEED = 1;
				GamePreferences.saveBoolean("speed2x", false);
			}
		}else if (btn_setting.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
			AssetLoader.s_btn_click.play(GameConfig.VOLUME);
			mv_game.getGoogleServices().showAds(true);
			mv_popup.initPopup(POPUP_SETTINGS);
		}else if(btn_quit != null && btn_quit.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
			AssetLoader.s_btn_click.play(GameConfig.VOLUME);
			mv_game.getGoogleServices().showAds(true);
			mv_popup.initPopup(POPUP_QUIT);
		}else{
			return false;
		}
		return true;
	}

	/**
	 * Indexes above 0 open the info popup for that tile; 0 and lower do nothing.
	 */
	private void handlePropertyIndexTouch(Vector3 pv_touchPos){
		int v_propertyIndex = mv_cityManager.getCityIndexTouch(pv_touchPos);
		if(v_propertyIndex > 0){
            mv_game.getGoogleServices().showAds(true);
			mv_popup.initPopupPropertyInfo(POPUP_PROPERTY_INFO, v_propertyIndex);
		}
	}

	/**
	 * Dispatches on the open popup's type; the result tells whether a control was hit, though
	 * handleTouch does not read it.
	 */
	private boolean handlePopupButtons(Vector3 pv_touchPos){
		boolean v_handled = true;

		switch (mv_popup.mv_type){
			case POPUP_SETTINGS:
			if (mv_popup.btn_ok.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
                mv_game.getGoogleServices().showAds(false);
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				// The popup is not hidden at once; handlePopupTimers hides it when this 100 ms
				// timer ends.
				mv_timerHidePopup.init(100.0f);
			}else if (mv_popup.cb_sound.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				// Sound is a volume of 1.0 or 0.0 that every play call in this class passes.
				if (mv_popup.cb_sound.isPressed()){
					GamePreferences.saveBoolean("sound", true);
					GameConfig.VOLUME = 1.0f;
				}else{
					GamePreferences.saveBoolean("sound", false);
					GameConfig.VOLUME = 0.0f;
				}
			}else if (mv_popup.cb_help.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				if (mv_popup.cb_help.isPressed()){
					GamePreferences.saveBoolean("help", true);
				}else{
					GamePreferences.saveBoolean("help", false);
				}
			}else if (mv_popup.cb_autoDice.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				if (mv_popup.cb_autoDice.isPressed()){
					GamePreferences.saveBoolean("auto_dice", true);
				}else{
					GamePreferences.saveBoolean("auto_dice", false);
				}
			}else if (mv_popup.cb_showName.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				if (mv_popup.cb_showName.isPressed()){
					GameConfig.SHOW_NAME = true;
					GamePreferences.saveBoolean("show_name", true);
				}else{
					GameConfig.SHOW_NAME = false;
					GamePreferences.saveBoolean("show_name", false);
				}
			}else if (mv_popup.cb_speed2x.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)) {
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				// Keeps the board speed button's pressed look in step with the checkbox, since
				// both change SPEED.
				if (mv_popup.cb_speed2x.isPressed()) {
					GameConfig.SPEED = 2;
					GamePreferences.saveBoolean("speed2x", true);
					btn_speed.setPressed(true);
				} else {
					GameConfig.SPEED = 1;
					GamePreferences.saveBoolean("speed2x", false);
					btn_speed.setPressed(false);
				}
			}else{
				v_handled = false;
			}
			break;
			case POPUP_QUIT:
			if (mv_popup.btn_cancel.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
                mv_game.getGoogleServices().showAds(false);
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				mv_timerHidePopup.init(100.0f);
				// Cancelling while still in START starts the first roll right away with the same
				// steps update's START case runs.
				if (mv_currentState == GameState.START){
                    if (GameConfig.NUM_DICE == 1) {
                        mv_dice.initFirstTime();
                    }else{
                        mv_dice1.initFirstTime();
                        mv_dice2.initFirstTime();
                    }
					initDiceState();
					mv_dialogText = "";
				}
			}else if (mv_popup.btn_ok.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
				AssetLoader.s_btn_click.play(GameConfig.VOLUME);
				// Confirming only starts a 100 ms timer; handlePopupTimers performs the save and
				// exit when it ends.
				mv_timerQuit = new Timer();
				mv_timerQuit.init(100.0f);
			}else{
				v_handled = false;
			}
			break;
			case POPUP_HELP:
				if (mv_popup.cb_help.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					// Here a pressed box stores help as false, the reverse of the settings popup's
					// help checkbox.
					if (mv_popup.cb_help.isPressed()){
						GamePreferences.saveBoolean("help", false);
					}else{
						GamePreferences.saveBoolean("help", true);
					}
				}else if (mv_popup.btn_ok.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					// Starts the shared mv_timer that update's START case waits on before the
					// first roll.
					mv_timer.init(100.0f);
				}else if (mv_popup.btn_prev.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					mv_popup.mv_helpContent = Help.getPrevContent();
				}else if (mv_popup.btn_next.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					mv_popup.mv_helpContent = Help.getNextContent();
				}else{
					v_handled = false;
				}
				break;
			case POPUP_PROPERTY_INFO:
				if (mv_popup.btn_ok.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
                    mv_game.getGoogleServices().showAds(false);
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					mv_timerHidePopup.init(100.0f);
				}else{
					v_handled = false;
				}
				break;
			default:
				v_handled = false;
				break;
		}
		return v_handled;
	}

	/**
	 * Person and box both carry the prison flag; the stay count is reset and the extra turn
	 * cleared so a run of bonus rolls ends with the change.
	 */
	private void setInPrison(boolean pv_inPrison){
		mv_currentPerson.setInPrison(pv_inPrison);
		mv_currentPerson.resetInPrisonCount();
		mv_currentPerson.setExtraTurn(false);
		mv_currentBox.setInPrison(pv_inPrison);
	}

	/**
	 * Starts the color fade and the hurricane at the box, then BOX_DISAPPEAR waits for the fade
	 * before moving the box.
	 */
	private void initBoxDisappear(){
		mv_currentBox.createColorTween();
		mv_hurricane.setPosition(mv_currentBox);
		mv_hurricane.createTween();
		AssetLoader.s_disappear.play(GameConfig.VOLUME);
		mv_currentState = GameState.BOX_DISAPPEAR;
	}

	/**
	 * Awards the auction tile to the winner, then type 5 lets DIALOG_NOTE look for further winners
	 * once this note has been shown.
	 */
	private void informAuctionWinner(int v_index){
		mv_dialogText = mv_bank.getAuctionWinnerText(v_index);
		mv_bank.addAuctionProperty(mv_personWinner, v_index);
		mv_personWinner.setState(PersonState.HAPPY);
		mv_stateType = 5;
		mv_currentState = GameState.DIALOG_NOTE;
	}

	/**
	 * Resolves the tile the box stopped on by its index. Tile 0 gives no bonus, 1 and 19 draw
	 * Chance, 9 and 27 draw Risk, 8, 23 and 33 are auction tiles, 18 is the plane, and 10, 11, 28
	 * and 29 are prison, prison visit or plain property depending on SCREEN_RATIO. Every other
	 * index is a property.
	 */
	private void checkBoxMove(){
        mv_currentPerson.setState(PersonState.NORMAL);
		ColorName v_colorName = mv_currentPerson.getColorName();
        int v_index = mv_currentBox.getCurrentIndexOnBoard();
        switch (mv_currentBox.getCurrentIndexOnBoard()){
            case 0:
                mv_dialogText = "Không được nhận tiền thưởng!";
                mv_currentPerson.setState(PersonState.ANGRY);
				mv_currentState = GameState.DIALOG_NOTE;
                break;
            case 1: case 19:
                // The switch below acts on the type in mv_stateType after mv_chance.init returns,
                // so the drawn card decides the branch; the highlight is built from that same
                // type.
                mv_chance.init(mv_currentPerson);
                mv_highlight2.createHighlight(mv_stateType);
                mv_dialogText = mv_chance.getContent();
                switch (mv_stateType){
                    case 30: case 36:
                        mv_bank.setMoney(mv_chance.getMoney());
                        mv_bank.initMoneyTransfer(mv_chance.getMoney());
                        break;
                    // Only prepares the fade and hurricane; CHANCE_RISK starts the disappearing
                    // after its delay.
                    case 31:
                        mv_currentBox.createColorTween();
                        mv_hurricane.setPosition(mv_currentBox);
                        break;
                    case 32:
                        mv_bank.setMoney(mv_chance.getMoney());
                        mv_bank.initMoneyTransfer(mv_chance.getMoney());
                        break;
                    case 33:
                        mv_currentPerson.setPrisonCard(true);
                        break;
                    // The paying opponent is picked at random now; CHECK_SELL later swaps the
                    // persons so the opponent's money is checked.
                    case 34:
                        mv_opponentPerson = selectOpponentPerson();
                        mv_bank.initMoneyTransfer(mv_chance.getMoney());
                        break;
                    case 35:
                        mv_currentPerson.setState(PersonState.HAPPY);
                        mv_currentPerson.setExtraTurn(true);
                        break;
                }
				mv_currentState = GameState.CHANCE_RISK;
                break;
            case 9: case 27:
                // The type before the card is kept because the paying cards 41, 43 and 44 go
                // through CHECK_SELL, where handleMoneyToPay copies mv_prevStateType back; the
                // card's amount becomes the debt.
                mv_risk.init(mv_currentPerson);
				mv_prevStateType = mv_stateType;
                mv_highlight2.createHighlight(mv_stateType);
                mv_dialogText = mv_risk.getContent();
                mv_moneyToPay = mv_risk.getMoney();
                switch (mv_stateType){
                    case 40:
                            mv_currentBox.createColorTween();
                            mv_hurricane.setPosition(mv_currentBox);
                        break;
                    case 42:
                            mv_currentPerson.setState(PersonState.ANGRY);
                            mv_currentBox.createColorTween();
                            mv_hurricane.setPosition(mv_currentBox);
                        break;
                    case 43:
                            mv_opponentPerson = selectOpponentPerson();
                        break;
                    case 45:
                            mv_currentPerson.setState(PersonState.ANGRY);
                            mv_currentPerson.setLostNextTurn(true);
                        break;
                }
				mv_currentState = GameState.CHANCE_RISK;
                break;
            // Owner status 0 offers a bid as type 3 if the person may still bid; status 1 refuses
            // more houses; any other status charges rent through initPaymentTransfer.
            case 8: case 23: case 33:
                int v_ownerStatus = mv_bank.checkAuctionOwner(v_colorName.toString(), v_index);
                if (v_ownerStatus == 0) {
                    if (mv_bank.checkAuctionAvailable(mv_currentPerson, v_index)) {
						mv_stateType = 3;
                        initPlayerSelect(mv_bank.getAuctionSubmitText(mv_currentPerson, v_index));
                    }else {
                        initDialogNote("Bạn không còn quyền đấu giá để mua ô này!");
                    }
                }else if(v_ownerStatus == 1){
                    initDialogNote("Ô này không cho phép mua thêm nhà!");
                }else{
                    initPaymentTransfer(v_index);
                }
                break;
            // The destination was chosen earlier by initPlane and named in mv_planeText; the
            // flight starts after the box has vanished.
            case 18:
				mv_stateType = 8;
                mv_dialogText = "Bạn đang bay đến ô " + mv_planeText + ".";
                initBoxDisappear();
                break;
            // Index 28 sends to prison when SCREEN_RATIO is below 1.34 and is an ordinary property
            // otherwise; 29 is the reverse, so the go-to-prison tile moves with the board layout.
            case 28:
            	if (GameConfig.SCREEN_RATIO < 1.34f){
					handleGoPrison();
				}else{
					handleLandOnProperty(v_colorName.toString(), v_index);
				}
            	break;
			case 29:
				if (GameConfig.SCREEN_RATIO < 1.34f){
					handleLandOnProperty(v_colorName.toString(), v_index);
				}else{
					handleGoPrison();
				}
            	break;
			case 10:
            	if (GameConfig.SCREEN_RATIO < 1.34f){
					handleVisitPrison();
				}else{
					handleLandOnProperty(v_colorName.toString(), v_index);
				}
            	break;
			case 11:
            	if (GameConfig.SCREEN_RATIO < 1.34f){
					handleLandOnProperty(v_colorName.toString(), v_index);
				}else{
					handleVisitPrison();
				}
            	break;
			default:	// Other properties
				handleLandOnProperty(v_colorName.toString(), v_index);
				break;
        }
	}

	/**
	 * Type 9 leads BOX_DISAPPEAR to move the box onto the prison tile and set the prison flags.
	 */
	private void handleGoPrison(){
		mv_stateType = 9;
		mv_dialogText = "Bạn đã bị vào tù!";
		mv_currentPerson.setState(PersonState.ANGRY);
		initBoxDisappear();
	}

	/**
	 * A visit fee is charged only when at least one person is in prison; otherwise a note is
	 * shown.
	 */
	private void handleVisitPrison(){
		if (!mv_prison.checkInPrison(mv_personRed, mv_personYellow, mv_personGreen, mv_personBlue)){	// If not in prison
			initDialogNote(mv_prison.getEmptyString());
		}else{	// Prisoners are here
			mv_stateType = 7;	// Go visit
			mv_bank.initMoneyTransfer(mv_prison.getVisitPrice());
			mv_dialogText = mv_prison.getVisitString();
			mv_currentState = GameState.INIT_TRANSFER;
		}
	}

	/**
	 * Owner status 0 or 1 offers to buy (type 1) with nothing staged at the bank; 2 means no more
	 * houses can be bought; anything higher means another person owns it and rent is due.
	 */
	private void handleLandOnProperty(String v_colorName, int v_index){
		int v_propertyStatus = mv_bank.checkPropertyOwner(v_colorName, v_index);
		if (v_propertyStatus <= 1) {	// Property is available for buying more house
			mv_stateType = 1;
			mv_bank.setMoney(0);
			mv_currentPerson.setState(PersonState.NORMAL);
			initPlayerSelect(mv_bank.getBuyText(v_index));
		}else if(v_propertyStatus == 2){
            initDialogNote("Ô này không thể mua thêm nhà!");
		}else{	// Property is owned by another player! Pay for it!
			initPaymentTransfer(v_index);
		}
	}

	/**
	 * Checks whether the payer can cover mv_moneyToPay and decides between paying, selling and
	 * bankruptcy. E.g. owing 1200 with 300 in hand and a property: not enough and not bankrupt, so
	 * a sale is offered; after the sale's transfer DO_PAYMENT returns to CHECK_SELL and this runs
	 * again with the higher cash.
	 */
	private void handleMoneyToPay(){
		// For a Chance card that makes the opponent pay, the two persons are swapped so the money
		// check and any selling apply to the opponent. They are swapped back below before the money
		// is transferred.
		if (mv_stateType == 34){	// Chance: opponent must pay
			mv_prevStateType = 34;
			mv_prevPerson = mv_currentPerson;
			mv_currentPerson = mv_opponentPerson;
			mv_moneyToPay = mv_chance.getMoney();
		}

		boolean v_isEnoughMoney = mv_currentPerson.isEnoughMoney(mv_moneyToPay);	// Check for enough money
		// With enough money the saved type comes back, the tile is highlighted and the message is
		// set for that type before the full amount is staged for INIT_TRANSFER.
		if (v_isEnoughMoney){
			int v_index = mv_currentBox.getCurrentIndexOnBoard();
			mv_stateType = mv_prevStateType;
			mv_highlight.setIndex(v_index);
			switch (mv_stateType) {
				case 1: // Buy
					mv_dialogText = mv_bank.getBuyText(v_index);
					break;
				case 2: // Transfer
					mv_dialogText = mv_bank.getTransferPriceText(v_index);
					break;
				case 12: // Tra $500 ra tu
					setInPrison(false);
					mv_dialogText = "Bạn đã trả $500 để ra tù.";
					break;
				case 34: // Chance: opponent must pay
					mv_opponentPerson = mv_currentPerson;
					mv_currentPerson = mv_prevPerson;
					mv_dialogText = mv_chance.getContent();
					break;
				case 41: case 43: case 44: // Risk: phai tra tien
					mv_dialogText = mv_risk.getContent();
					break;
			}
			// Nothing is staged at the bank before the transfer is built from mv_moneyToPay.
			mv_bank.setMoney(0);
			mv_bank.initMoneyTransfer(mv_moneyToPay);
			mv_currentState = GameState.INIT_TRANSFER;
		}else{	// Not enough money to pay
			// When Person.isBankrupt(amount) reports true: a purchase is simply refused and the
			// flag cleared, since buying is optional; any other debt either declares bankruptcy
			// when no cash is left or takes all remaining cash, with the card swap undone first
			// for type 34.
			if (mv_currentPerson.isBankrupt(mv_moneyToPay)){
				mv_stateType = mv_prevStateType;
				if (mv_stateType == 1){	// Buying
					initDialogNote("Bạn không có đủ tiền để mua nhà!");
					mv_currentPerson.setBankrupt(false);
				}else{
					if (mv_currentPerson.getMoney() <= 0){
						initBankrupt();
					}else{
						mv_bank.initMoneyTransfer(mv_currentPerson.getMoney());
						if (mv_stateType == 34){	// Chance: opponent must pay
							mv_opponentPerson = mv_currentPerson;
							mv_currentPerson = mv_prevPerson;
						}
						mv_currentState = GameState.INIT_TRANSFER;
					}
				}
			}else{
				// With properties left, one is picked for sale: a human's comes from
				// Person.getSellIndex with the current type, a computer's is the first after
				// AI.iSortSellIndexes. The Bank decides whether the hotel, houses or the whole
				// property is offered.
				if (mv_currentPerson.getNumProperties() > 0){
					if (mv_currentPerson.isPlayer()){
						mv_sellIndex = mv_currentPerson.getSellIndex(mv_stateType);
					}else{
						AI.iSortSellIndexes(mv_currentPerson, mv_bank);
						mv_sellIndex = mv_currentPerson.iGetSellIndex(0);
					}
					mv_highlight.setSellIndex(mv_sellIndex);
					mv_stateType = mv_bank.getSellType(mv_sellIndex);
					// A hotel counts as 5 houses; for houses the count decides which number
					// buttons handleSelectButtons accepts, e.g. 3 houses allow btn0 to btn3.
					if (mv_stateType == 13) {
						mv_totalSellHouse = 5;	// hotel
						mv_btnNumSelected = 5;
						initPlayerSelect(mv_bank.getSellHotelText(mv_sellIndex));
					}else if (mv_stateType == 14){	// house
						mv_totalSellHouse = mv_bank.getNumHouse(mv_sellIndex);
						mv_btnNumSelected = -1;
						initPlayerSelect(mv_bank.getSellHouseText(mv_sellIndex));
					}else{
						mv_totalSellHouse = 0;
						mv_btnNumSelected = 0;
						initPlayerSelect(mv_bank.getSellPropertyText(mv_sellIndex));
					}
				}else{
					// No properties to sell: whatever cash is left is transferred.
					mv_stateType = mv_prevStateType;
					mv_bank.initMoneyTransfer(mv_currentPerson.getMoney());
					mv_currentState = GameState.INIT_TRANSFER;
				}
			}
		}
	}

	/**
	 * No rent is owed to an owner who is in prison; otherwise type 2 is saved and CHECK_SELL makes
	 * sure the rent can be paid.
	 */
	private void initPaymentTransfer(int pv_index){
		mv_opponentPerson = mv_bank.getPropertyOwner(pv_index);
		if (mv_opponentPerson.isInPrison()){	// Opponent is in prison
			initDialogNote("Người chơi đang ở tù nên bạn không bị mất tiền khi đi vào ô của họ.");
		}else{
			mv_prevStateType = 2;
			mv_moneyToPay = mv_bank.getPriceToPay(pv_index);
			mv_dialogText = mv_bank.getTransferPriceText(pv_index);
			mv_currentState = GameState.CHECK_SELL;		// Goto check money and selling states
		}
	}

	private void initDialogNote(String pv_note){
		mv_dialogText = pv_note;
		mv_currentState = GameState.DIALOG_NOTE;
	}

	/**
	 * Humans get the yes/no screen with a sound and the 15 second idle timer; computers wait
	 * 2000/SPEED ms in AI_SELECT before AI.iSelectButton answers. The yes/no answer is cleared in
	 * both cases.
	 */
	private void initPlayerSelect(String pv_note){
		mv_dialogText = pv_note;
		mv_btnYNSelected = 0;
		if (mv_currentPerson.isPlayer()){
			mv_timerAd.init(15000.0f);	// If no playing for 15 seconds then show ad's interstitial
			AssetLoader.s_select.play(GameConfig.VOLUME);
			mv_currentState = GameState.PLAYER_SELECT;
		}else{
			mv_timer.init(2000/GameConfig.SPEED);
			mv_currentState = GameState.AI_SELECT;
		}
	}

	/**
	 * Types where the current person gains money show "+" on mv_moneyUp1 and "-" on mv_moneyUp2;
	 * all other types show the reverse. E.g. type 10 with a payment of 2000 gives "+$2000" on the
	 * first label. Positions depend on VIRTUAL_HEIGHT, with the last branch for any other height
	 * as in initButtons.
	 */
	private void initMoneyUps(){
		switch (mv_stateType){
			case 10: case 4: case 13: case 14: case 15:
			case 30: case 32: case 36: case 34:
				if (GameConfig.VIRTUAL_HEIGHT == 480){
					mv_moneyUp1.createTween("+$" + mv_moneyPayment, new Vector2(89, 268), new Vector2(89, 300));
					mv_moneyUp2.createTween("-$" + mv_moneyPayment, new Vector2(469, 268), new Vector2(469, 300));
				}else if(GameConfig.VIRTUAL_HEIGHT == 720){
					mv_moneyUp1.createTween("+$" + mv_moneyPayment, new Vector2(131, 402), new Vector2(131, 450));
					mv_moneyUp2.createTween("-$" + mv_moneyPayment, new Vector2(702, 402), new Vector2(702, 450));
				}else if(GameConfig.VIRTUAL_HEIGHT == 1080){
					mv_moneyUp1.createTween("+$" + mv_moneyPayment, new Vector2(200, 603), new Vector2(200, 675));
					mv_moneyUp2.createTween("-$" + mv_moneyPayment, new Vector2(1055, 603), new Vector2(1055, 675));
				}else if(GameConfig.VIRTUAL_HEIGHT == 768){
					mv_moneyUp1.createTween("+$" + mv_moneyPayment, new Vector2(122, 404), new Vector2(122, 445));
					mv_moneyUp2.createTween("-$" + mv_moneyPayment, new Vector2(660, 404), new Vector2(660, 445));
				}else {
					// Fallback layout for heights other than 480, 720, 1080 and 768.
					mv_moneyUp1.createTween("+$" + mv_moneyPayment, new Vector2(244, 808), new Vector2(244, 890));
					mv_moneyUp2.createTween("-$" + mv_moneyPayment, new Vector2(1320, 808), new Vector2(1320, 890));
				}
				break;
			default:
				if (GameConfig.VIRTUAL_HEIGHT == 480){
					mv_moneyUp1.createTween("-$" + mv_moneyPayment, new Vector2(89, 268), new Vector2(89, 300));
					mv_moneyUp2.createTween("+$" + mv_moneyPayment, new Vector2(469, 268), new Vector2(469, 300));
				}else if(GameConfig.VIRTUAL_HEIGHT == 720){
					mv_moneyUp1.createTween("-$" + mv_moneyPayment, new Vector2(131, 402), new Vector2(131, 450));
					mv_moneyUp2.createTween("+$" + mv_moneyPayment, new Vector2(702, 402), new Vector2(702, 450));
				}else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
					mv_moneyUp1.createTween("-$" + mv_moneyPayment, new Vector2(200, 603), new Vector2(200, 675));
					mv_moneyUp2.createTween("+$" + mv_moneyPayment, new Vector2(1055, 603), new Vector2(1055, 675));
				}else if(GameConfig.VIRTUAL_HEIGHT == 768) {
					mv_moneyUp1.createTween("-$" + mv_moneyPayment, new Vector2(122, 404), new Vector2(122, 445));
					mv_moneyUp2.createTween("+$" + mv_moneyPayment, new Vector2(660, 404), new Vector2(660, 445));
				}else{
					mv_moneyUp1.createTween("-$" + mv_moneyPayment, new Vector2(244, 808), new Vector2(244, 890));
					mv_moneyUp2.createTween("+$" + mv_moneyPayment, new Vector2(1320, 808), new Vector2(1320, 890));
				}
				break;
		}
	}

	/**
	 * The Bank works out the amount from the type, the tile, the houses chosen and the current
	 * person.
	 */
	private void calcMoneyPayment(){
		mv_moneyPayment = mv_bank.getPayment(mv_stateType, mv_currentBox.getCurrentIndexOnBoard(), mv_btnNumSelected, mv_currentPerson);
	}

	/**
	 * Shared pattern of every delayTo method: the first call starts mv_timer and sets
	 * mv_initDelay, each call adds the frame's milliseconds, and when the timer ends the flag is
	 * cleared before the next step. E.g. 3000/GameConfig.SPEED at speed 2 fires after about 1500
	 * ms of summed deltas.
	 */
	private void delayToState(float pv_delta, int pv_time, GameState pv_state){
		if (!mv_initDelay){
			mv_timer.init(pv_time);
			mv_initDelay = true;
		}
		mv_timer.update(pv_delta);
		if (mv_timer.isFinish()){
			mv_initDelay = false;
			mv_currentState = pv_state;
		}
	}

	private void delayToBoxDisappear(float pv_delta, int pv_time){
		if (!mv_initDelay){
			mv_timer.init(pv_time);
			mv_initDelay = true;
		}
		mv_timer.update(pv_delta);
		if (mv_timer.isFinish()){
			mv_initDelay = false;
			initBoxDisappear();
		}
	}

	/**
	 * After the third refused release the $500 is charged with type 12 restored afterwards, so the
	 * money check can still force a sale or a bankruptcy.
	 */
	private void delayToPrisonForce(float pv_delta, int pv_time){
		if (!mv_initDelay){
			mv_timer.init(pv_time);
			mv_initDelay = true;
		}
		mv_timer.update(pv_delta);
		if (mv_timer.isFinish()){
			mv_initDelay = false;
			mv_prevStateType = 12;
			mv_moneyToPay = 500;
			mv_dialogText = "Trả tiền để ra tù.";
			handleMoneyToPay();
		}
	}

	/**
	 * Faces are set as the transfer starts, so they show during the money animation.
	 */
	private void delayToMoneyTransfer(float pv_delta, int pv_time){
		if (!mv_initDelay){
			mv_timer.init(pv_time);
			mv_initDelay = true;
		}
		mv_timer.update(pv_delta);
		if (mv_timer.isFinish()){
			mv_initDelay = false;
			setPlayersState();
			mv_currentState = GameState.MONEY_TRANSFER;
		}
	}

	/**
	 * Faces by type: the current person is happy on gains and angry on losses; for rent and Risk
	 * 43 the opponent is happy, for Chance 34 the opponent, who pays, is angry.
	 */
	private void setPlayersState(){
		switch (mv_stateType){
			case 1: case 10: case 11: case 30: case 32: case 36:
				mv_currentPerson.setState(PersonState.HAPPY);
				break;
			case 7: case 9:
			case 13: case 14: case 15: case 41: case 44:
				mv_currentPerson.setState(PersonState.ANGRY);
				break;
			case 2: case 43:
				mv_currentPerson.setState(PersonState.ANGRY);
				mv_opponentPerson.setState(PersonState.HAPPY);
				break;
			case 34:	// Chance: opponent must pay
				mv_currentPerson.setState(PersonState.HAPPY);
				mv_opponentPerson.setState(PersonState.ANGRY);
				break;
		}
	}

	private void delayToDiceRoll(float pv_delta, int pv_time){
		if (!mv_initDelay){
			mv_timer.init(pv_time);
			mv_initDelay = true;
		}
		mv_timer.update(pv_delta);
		if (mv_timer.isFinish()){
			mv_initDelay = false;
			initNextTurn();
		}
	}

	/**
	 * After an auction winner note, the other auction tiles are checked so that each winner gets
	 * its own note; the turn ends only when none is left.
	 */
	private void delayToCheckAuctionIndexes(float pv_delta, int pv_time){
		if (!mv_initDelay){
			mv_timer.init(pv_time);
			mv_initDelay = true;
		}
		mv_timer.update(pv_delta);
		if (mv_timer.isFinish()){
			mv_initDelay = false;
			if(!checkAuctionWinnerIndexes()){
				initNextTurn();
			}
		}
	}

	/**
	 * bankruptProcess runs before the check because freeing the bankrupt person's bids can leave a
	 * single bidder on an auction tile.
	 */
	private void delayToBankruptProcess(float pv_delta, int pv_time){
		if (!mv_initDelay){
			mv_timer.init(pv_time);
			mv_initDelay = true;
		}
		mv_timer.update(pv_delta);
		if (mv_timer.isFinish()){
			mv_initDelay = false;
			bankruptProcess();
			if(!checkAuctionWinnerIndexes()){
				initNextTurn();
			}
		}
	}

	/**
	 * Checks auction tiles 8, 23 and 33 in that order and announces the first winner found, at
	 * most one per call; the type 5 note brings control back here for the next tile.
	 */
	private boolean checkAuctionWinnerIndexes(){
		boolean v_found;
		mv_personWinner = mv_bank.getAuctionWinnerAfterBankrupt(8, mv_personRed, mv_personYellow, mv_personGreen, mv_personBlue);
		if(mv_personWinner != null){
			informAuctionWinner(8);
			v_found = true;
		}else{
			mv_personWinner = mv_bank.getAuctionWinnerAfterBankrupt(23, mv_personRed, mv_personYellow, mv_personGreen, mv_personBlue);
			if(mv_personWinner != null){
				informAuctionWinner(23);
				v_found = true;
			}else{
				mv_personWinner = mv_bank.getAuctionWinnerAfterBankrupt(33, mv_personRed, mv_personYellow, mv_personGreen, mv_personBlue);
				if(mv_personWinner != null){
					informAuctionWinner(33);
					v_found = true;
				}else{
					v_found = false;
				}
			}
		}
		return v_found;
	}

	/**
	 * Clears a bankrupt person off the game once: turn entries, auction rights and candidacy at
	 * all three auction tiles, owned properties, and finally the person and box fields.
	 */
	private void bankruptProcess(){
		if (!mv_bankruptProcess){
			// Stepping back one keeps the turn on the next person once initNextTurn adds one. E.g.
			// [R, y, G, b] with y at 1 going bankrupt: the list becomes [R, G, b], the count 0,
			// and the next turn is index 1, G.
			mv_turnCount--;
			ColorName v_colorName = mv_currentPerson.getColorName();
			switch(v_colorName){
				case R:
					mv_turnArray.remove(ColorName.R);
					mv_turnArray.remove(ColorName.r);
					break;
				default:
					mv_turnArray.remove(ColorName.Y);
					mv_turnArray.remove(ColorName.y);
					break;
				case G:
					mv_turnArray.remove(ColorName.G);
					mv_turnArray.remove(ColorName.g);
					break;
				case B:
					mv_turnArray.remove(ColorName.B);
					mv_turnArray.remove(ColorName.b);
					break;
			}
			// -1 marks that the person may no longer bid on that tile, the value
			// handleSelectResult treats as having no bidding right.
			mv_currentPerson.setAuctionPrice(-1, 8);
			mv_currentPerson.setAuctionPrice(-1, 23);
			mv_currentPerson.setAuctionPrice(-1, 33);
			mv_bank.removeAuctionCandidate(8, v_colorName.toString());
			mv_bank.removeAuctionCandidate(23, v_colorName.toString());
			mv_bank.removeAuctionCandidate(33, v_colorName.toString());
			// Each owned tile is released at the Bank so it can be bought again.
			ArrayList<Integer> v_propertyIndexes = mv_currentPerson.getPropertyIndexes();
            for (int i = 0; i < v_propertyIndexes.size(); i++){
            	mv_bank.removeAllProperty(v_propertyIndexes.get(i));
            }
			// After this the color's person and box fields are null while mv_currentPerson still
			// refers to the removed person until initNextTurn moves on.
			removePlayer(v_colorName);
			mv_bankruptProcess = true;
		}
	}

	/**
	 * The saved game is marked over and the winner's money, color and face are put into GameConfig
	 * for the next screen. A human winner's score is submitted; the name entry screen comes only
	 * with a single human player whose total beats the lowest stored high score.
	 */
	private void delayToGameOver(float pv_delta, int pv_time){
		if (!mv_initDelay){
			mv_timer.init(pv_time);
			mv_initDelay = true;
		}
		mv_timer.update(pv_delta);
		if (mv_timer.isFinish()){
			clearSavedGame();
			GameConfig.TOTAL_MONEY = mv_currentPerson.getMoney();
			GameConfig.COLOR_WINNER = mv_currentPerson.getColorName();
			GameConfig.FACE_WINNER = mv_currentPerson.mv_personIndex;
			if (mv_currentPerson.isPlayer()){
				GameConfig.IS_PLAYER_WINNER = true;
				mv_game.getGoogleServices().submitScore(GameConfig.TOTAL_MONEY);
				GamePreferences.loadHighscores();
				// Either condition failing leads to the plain game-over screen.
				if (GameConfig.TOTAL_MONEY > GamePreferences.getMinScore() && GameConfig.NUM_PLAYER == 1){
					mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_INPUT_FROM_GAME));
				}else{
					mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_GAMEOVER));
				}
			}else{
				GameConfig.IS_PLAYER_WINNER = false;
				mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_GAMEOVER));
			}
		}
	}

	/**
	 * Debug setup: fixed money and positions for the persons present and two properties for red.
	 */
	private void initParamsForTest(){
		if (mv_personBlue != null){
			mv_personBlue.setMoney(9);
			mv_boxBlue.setPosition(8);
		}
		if (mv_personGreen != null){
			mv_personGreen.setMoney(9);
			mv_boxGreen.setPosition(8);
		}
		if (mv_personYellow != null){
			mv_personYellow.setMoney(9);
			mv_boxYellow.setPosition(8);
		}
		mv_personRed.setMoney(40000);
		mv_boxRed.setPosition(30);
		mv_bank.addProperty(mv_personRed, 12);
		mv_bank.addProperty(mv_personRed, 12);
		mv_dice.setParamsForTest(true, 1);
	}

	/**
	 * Must be set before the first touch, because handleTouch unprojects through this camera.
	 */
	public void setCamera(OrthographicCamera pv_camera) {
		this.mv_camera = pv_camera;
	}

	public GameState getGameState(){
		return mv_currentState;
	}

	/**
	 * Picks a random plane destination from property tiles only, leaving out the start, card,
	 * auction, plane and prison tiles; the two lists differ in 10/11 and 28/29, following the same
	 * SCREEN_RATIO split as checkBoxMove. Labels are parallel to the indexes, e.g. slot 6 gives
	 * index 11 and the city name at 11 when the ratio is below 1.34.
	 */
	public void initPlane(){
		String[] v_cityNameArray = mv_cityManager.getCityNameArray();
		if (GameConfig.SCREEN_RATIO < 1.34f){
			int[] v_planeIndexes = {2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17, 20, 21, 22, 24, 25, 26, 29, 30, 31, 32, 34, 35};
			String[] v_planeLabels = {v_cityNameArray[2], v_cityNameArray[3], v_cityNameArray[4], v_cityNameArray[5], v_cityNameArray[6],
					v_cityNameArray[7], v_cityNameArray[11], v_cityNameArray[12], v_cityNameArray[13], v_cityNameArray[14],
					v_cityNameArray[15], v_cityNameArray[16], v_cityNameArray[17], v_cityNameArray[20], v_cityNameArray[21],
					v_cityNameArray[22], v_cityNameArray[24], v_cityNameArray[25], v_cityNameArray[26], v_cityNameArray[29],
					v_cityNameArray[30], v_cityNameArray[31], v_cityNameArray[32], v_cityNameArray[34], v_cityNameArray[35]};
			// One random slot feeds both arrays, so the index and its label always match.
			int v_random = new Random().nextInt(v_planeIndexes.length);
			mv_planeIndex = v_planeIndexes[v_random];
			mv_planeText = v_planeLabels[v_random];
		}else{
			int[] v_planeIndexes = {2, 3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 16, 17, 20, 21, 22, 24, 25, 26, 28, 30, 31, 32, 34, 35};
			String[] v_planeLabels = {v_cityNameArray[2], v_cityNameArray[3], v_cityNameArray[4], v_cityNameArray[5], v_cityNameArray[6],
					v_cityNameArray[7], v_cityNameArray[10], v_cityNameArray[12], v_cityNameArray[13], v_cityNameArray[14],
					v_cityNameArray[15], v_cityNameArray[16], v_cityNameArray[17], v_cityNameArray[20], v_cityNameArray[21],
					v_cityNameArray[22], v_cityNameArray[24], v_cityNameArray[25], v_cityNameArray[26], v_cityNameArray[28],
					v_cityNameArray[30], v_cityNameArray[31], v_cityNameArray[32], v_cityNameArray[34], v_cityNameArray[35]};
			int v_random = new Random().nextInt(v_planeIndexes.length);
			mv_planeIndex = v_planeIndexes[v_random];
			mv_planeText = v_planeLabels[v_random];
		}
	}

	public String getPlaneText(){
		// Upper-cased for display only; the stored text keeps its case for saving.
		return mv_planeText.toUpperCase();
	}

	public String getDialogText(){
		return mv_dialogText;
	}

	public int getStateType(){
		return mv_stateType;
	}

	/**
	 * Returns the live list, so changes made by callers change the turn order.
	 */
	public ArrayList<ColorName> getTurnArray(){
		return mv_turnArray;
	}

	public int getTurnIndex(){
		return mv_turnCount;
	}

	/**
	 * Public so that other objects holding this controller, such as the Chance and Risk built with
	 * it, can change the code the switches read.
	 */
	public void setStateType(int pv_type){
		mv_stateType = pv_type;
	}

	/**
	 * Makes the box fully visible again and starts the dust animation that BOX_APPEAR waits for.
	 */
	private void initDust(){
		mv_currentBox.setAlpha(1.0f);
		mv_dust.setPosition(mv_currentBox);
		mv_dust.setRegions(AssetLoader.a_dust, false,false);
		mv_dust.initSimpleAnimation(15, 50.0f, 0.0f, false);
	}

	/**
	 * Positions are per virtual height. Adding a height needs a branch here and in initMoneyUps.
	 * The 768 and default layouts have no quit button, so btn_quit stays null there.
	 */
	private void initButtons(){
		if (GameConfig.VIRTUAL_HEIGHT == 480){
			btn_yes = new TextureButton(524, 112, AssetLoader.a_btn_yes, true);
			btn_no = new TextureButton(366, 112, AssetLoader.a_btn_no, true);
			btn0 = new TextureButton(577, 112, AssetLoader.a_btn0, true);
			btn1 = new TextureButton(472, 112, AssetLoader.a_btn1, true);
			btn2 = new TextureButton(367, 112, AssetLoader.a_btn2, true);
			btn3 = new TextureButton(262, 112, AssetLoader.a_btn3, true);
			btn4 = new TextureButton(157, 112, AssetLoader.a_btn4, true);
			btn_quit = new TextureButton(106, 321, AssetLoader.a_btn_quit, true);
			btn_setting = new TextureButton(106, 276, AssetLoader.a_btn_setting, true);
			btn_speed = new TextureButton(106, 231, AssetLoader.a_btn_speed, false);
		}else if (GameConfig.VIRTUAL_HEIGHT == 720){
			btn_yes = new TextureButton(786, 168, AssetLoader.a_btn_yes, true);
			btn_no = new TextureButton(549, 168, AssetLoader.a_btn_no, true);
			btn0 = new TextureButton(866, 168, AssetLoader.a_btn0, true);
			btn1 = new TextureButton(708, 168, AssetLoader.a_btn1, true);
			btn2 = new TextureButton(551, 168, AssetLoader.a_btn2, true);
			btn3 = new TextureButton(393, 168, AssetLoader.a_btn3, true);
			btn4 = new TextureButton(236, 168, AssetLoader.a_btn4, true);
			btn_quit = new TextureButton(159, 483, AssetLoader.a_btn_quit, true);
			btn_setting = new TextureButton(160, 415, AssetLoader.a_btn_setting, true);
			btn_speed = new TextureButton(160, 347, AssetLoader.a_btn_speed, false);
		}else if (GameConfig.VIRTUAL_HEIGHT == 1080){
			btn_yes = new TextureButton(1179, 252, AssetLoader.a_btn_yes, true);
			btn_no = new TextureButton(824, 252, AssetLoader.a_btn_no, true);
			btn0 = new TextureButton(1298, 252, AssetLoader.a_btn0, true);
			btn1 = new TextureButton(1062, 252, AssetLoader.a_btn1, true);
			btn2 = new TextureButton(826, 252, AssetLoader.a_btn2, true);
			btn3 = new TextureButton(590, 252, AssetLoader.a_btn3, true);
			btn4 = new TextureButton(353, 252, AssetLoader.a_btn4, true);
			btn_quit = new TextureButton(239, 723, AssetLoader.a_btn_quit, true);
			btn_setting = new TextureButton(240, 622, AssetLoader.a_btn_setting, true);
			btn_speed = new TextureButton(240, 521, AssetLoader.a_btn_speed, false);
		}else if(GameConfig.VIRTUAL_HEIGHT == 768){
			btn_yes = new TextureButton(647, 150, AssetLoader.a_btn_yes, true);
			btn_no = new TextureButton(413, 150, AssetLoader.a_btn_no, true);
			btn0 = new TextureButton(748, 149, AssetLoader.a_btn0, true);
			btn1 = new TextureButton(612, 149, AssetLoader.a_btn1, true);
			btn2 = new TextureButton(476, 149, AssetLoader.a_btn2, true);
			btn3 = new TextureButton(340, 149, AssetLoader.a_btn3, true);
			btn4 = new TextureButton(204, 149, AssetLoader.a_btn4, true);
			btn_setting = new TextureButton(448, 604, AssetLoader.a_btn_setting, true);
			btn_speed = new TextureButton(515, 604, AssetLoader.a_btn_speed, false);
		}else{
			btn_yes = new TextureButton(1294, 300 , AssetLoader.a_btn_yes, true);
			btn_no = new TextureButton(826, 300 , AssetLoader.a_btn_no, true);
			btn0 = new TextureButton(1496, 298 , AssetLoader.a_btn0, true);
			btn1 = new TextureButton(1224, 298 , AssetLoader.a_btn1, true);
			btn2 = new TextureButton(952, 298 , AssetLoader.a_btn2, true);
			btn3 = new TextureButton(680, 298 , AssetLoader.a_btn3, true);
			btn4 = new TextureButton(408, 298 , AssetLoader.a_btn4, true);
			btn_setting = new TextureButton(895, 1207 , AssetLoader.a_btn_setting, true);
			btn_speed = new TextureButton(1029, 1207 , AssetLoader.a_btn_speed, false);
		}
		// Shows the speed button pressed when the saved preference is double speed.
		if (GamePreferences.mv_speed2x) btn_speed.setPressed(true);
	}

	/**
	 * Humans take their configured colors and faces first and their colors leave the pool, so
	 * computers get the remaining colors. The finished turn list is shuffled, so seating order
	 * does not follow the creation order.
	 */
	private void initPersonsAndBoxes(){
		mv_playerCount = GameConfig.NUM_COMPUTER + GameConfig.NUM_PLAYER;
		mv_turnArray = new ArrayList<ColorName>();
		ArrayList<ColorName> v_allColors = new ArrayList<ColorName>();
		v_allColors.add(ColorName.R);
		v_allColors.add(ColorName.Y);
		v_allColors.add(ColorName.G);
		v_allColors.add(ColorName.B);
		ArrayList<Integer> v_allFaces = new ArrayList<Integer>();
		v_allFaces.add(1);
		v_allFaces.add(2);
		v_allFaces.add(3);
		v_allFaces.add(4);
		v_allFaces.add(5);
		v_allFaces.add(6);
		v_allFaces.add(7);
		v_allFaces.add(8);
		int i;
		for (i = 1; i <= GameConfig.NUM_PLAYER; i++){
			switch (i){
				case 1:
					initPersonAndBox(GameConfig.P1_NAME, GameConfig.P1_COLOR, GameConfig.P1_FACE, true);
					v_allColors.remove(GameConfig.P1_COLOR);
					v_allFaces.remove(GameConfig.P1_FACE);
					break;
				case 2:
					initPersonAndBox(GameConfig.P2_NAME, GameConfig.P2_COLOR, GameConfig.P2_FACE, true);
					v_allColors.remove(GameConfig.P2_COLOR);
					v_allFaces.remove(GameConfig.P2_FACE);
					break;
				case 3:
					initPersonAndBox(GameConfig.P3_NAME, GameConfig.P3_COLOR, GameConfig.P3_FACE, true);
					v_allColors.remove(GameConfig.P3_COLOR);
					v_allFaces.remove(GameConfig.P3_FACE);
					break;
				case 4:
					initPersonAndBox(GameConfig.P4_NAME, GameConfig.P4_COLOR, GameConfig.P4_FACE, true);
					v_allColors.remove(GameConfig.P4_COLOR);
					v_allFaces.remove(GameConfig.P4_FACE);
					break;
			}
		}
		// Both pools are shuffled and computer i takes the colors and faces at position i; its
		// name is generated before it is added, so it is checked against the names of persons
		// created so far.
		if (GameConfig.NUM_COMPUTER > 0){
			Collections.shuffle(v_allColors);
			Collections.shuffle(v_allFaces);
			for (i = 0; i < GameConfig.NUM_COMPUTER; i++){
				initPersonAndBox(genNameForAI(v_allFaces.get(i)), v_allColors.get(i), v_allFaces.get(i), false);
			}
		}
		// Random turn order for the whole game; setNextTurn(0) starts from its first entry.
		Collections.shuffle(mv_turnArray);
	}

	/**
	 * Humans enter the turn list in uppercase and computers in lowercase; any color other than R,
	 * Y and G is created as blue.
	 */
	private void initPersonAndBox(String pv_name, ColorName pv_color, Integer pv_PersonNumber, boolean pv_isPlayer){
		switch (pv_color){
			case R:
				mv_turnArray.add(pv_isPlayer ? ColorName.R : ColorName.r);
				mv_personRed = new Person(pv_name, ColorName.R, pv_PersonNumber, pv_isPlayer);
				mv_boxRed = new Box(ColorName.R, pv_isPlayer);
				break;
			case Y:
				mv_turnArray.add(pv_isPlayer ? ColorName.Y : ColorName.y);
				mv_personYellow = new Person(pv_name, ColorName.Y, pv_PersonNumber, pv_isPlayer);
				mv_boxYellow = new Box(ColorName.Y, pv_isPlayer);
				break;
			case G:
				mv_turnArray.add(pv_isPlayer ? ColorName.G : ColorName.g);
				mv_personGreen = new Person(pv_name, ColorName.G, pv_PersonNumber, pv_isPlayer);
				mv_boxGreen = new Box(ColorName.G, pv_isPlayer);
				break;
			default:
				mv_turnArray.add(pv_isPlayer ? ColorName.B : ColorName.b);
				mv_personBlue = new Person(pv_name, ColorName.B, pv_PersonNumber, pv_isPlayer);
				mv_boxBlue = new Box(ColorName.B, pv_isPlayer);
				break;
		}
	}

	/**
	 * Each new turn starts with no bonus rolls counted, so the three-roll prison rule counts only
	 * one person's run.
	 */
	private void setNextTurn(int pv_index){
		ColorName v_color = mv_turnArray.get(pv_index);
		setCurrentPersonAndBox(v_color);
		mv_currentPerson.resetExtraTurnCount();
	}

	/**
	 * Upper and lower case map to the same person and box; any color not matched is yellow.
	 */
	private void setCurrentPersonAndBox(ColorName pv_colorName){
		switch(pv_colorName){
			case R:
			case r:
				mv_currentPerson = mv_personRed;
				mv_currentBox = mv_boxRed;
				break;
			case G:
			case g:
				mv_currentPerson = mv_personGreen;
				mv_currentBox = mv_boxGreen;
				break;
			case B:
			case b:
				mv_currentPerson = mv_personBlue;
				mv_currentBox = mv_boxBlue;
				break;
			default:
				mv_currentPerson = mv_personYellow;
				mv_currentBox = mv_boxYellow;
				break;
		}
	}

	public Box getBox(ColorName pv_colorName){
		Box v_box;
		switch(pv_colorName){
			case R:
			case r:
				v_box = mv_boxRed;
				break;
			case G:
			case g:
				v_box = mv_boxGreen;
				break;
			case Y:
			case y:
				v_box = mv_boxYellow;
				break;
			default:
				v_box = mv_boxBlue;
				break;
		}
		return v_box;
	}

	public Person getPerson(ColorName pv_colorName){
		Person v_person;
		switch(pv_colorName){
			case R:
			case r:
				v_person = mv_personRed;
				break;
			case G:
			case g:
				v_person = mv_personGreen;
				break;
			case B:
			case b:
				v_person = mv_personBlue;
				break;
			default:
				v_person = mv_personYellow;
				break;
		}
		return v_person;
	}

	/**
	 * Matches the saved color strings written by saveGame; any other string, including one not
	 * matching a letter, gives yellow.
	 */
	public Person getPerson(String pv_colorName){
		Person v_person;
		if (pv_colorName.equals("R") || pv_colorName.equals("r")){
			v_person = mv_personRed;
		}else if (pv_colorName.equals("G") || pv_colorName.equals("g")){
			v_person = mv_personGreen;
		}else if (pv_colorName.equals("B") || pv_colorName.equals("b")){
			v_person = mv_personBlue;
		}else{
			v_person = mv_personYellow;
		}
		return v_person;
	}

	/**
	 * Only the fields are cleared; bankruptProcess has already removed the color from the turn
	 * list.
	 */
	private void removePlayer(ColorName pv_colorName){
		switch(pv_colorName){
			case R:
				mv_personRed = null;
				mv_boxRed = null;
				break;
			case G:
				mv_personGreen = null;
				mv_boxGreen = null;
				break;
			default:
				mv_personBlue = null;
				mv_boxBlue = null;
				break;
			case Y:
				mv_personYellow = null;
				mv_boxYellow = null;
				break;
		}
	}

	public Chance getChance(){
		return mv_chance;
	}

	public Risk getRisk(){
		return mv_risk;
	}

	public boolean isIdle(){
		return mv_idle;
	}

	public Dice getDice(){
		return mv_dice;
	}

	public Dice getDice1(){
		return mv_dice1;
	}

	public Dice getDice2(){
		return mv_dice2;
	}

	public Person getCurrentPerson() {
		return mv_currentPerson;
	}

	public Box getCurrentBox() {
		return mv_currentBox;
	}

	public Highlight getHighlight() {
		return mv_highlight;
	}

	public Highlight2 getHighlight2() {
		return mv_highlight2;
	}

	public MoneyUp getMoneyUp1(){
		return mv_moneyUp1;
	}

	public MoneyUp getMoneyUp2(){
		return mv_moneyUp2;
	}

	public Person getOpponentPerson(){
		return mv_opponentPerson;
	}

	public Bank getBank(){
		return mv_bank;
	}
	
	public CityManager getCityManager(){
		return mv_cityManager;
	}

	public Prison getPrison(){
		return mv_prison;
	}

	public Dust getDust(){
		return mv_dust;
	}

	public Plane getPlane(){
		return mv_plane;
	}

	/**
	 * Looks up a button by name for drawing; an unknown name returns null, and "quit" is null in
	 * the 768 and default layouts.
	 */
	public TextureButton getButton(String pv_name){
		TextureButton v_button = null;
		if (pv_name.equals("0")) v_button = btn0;
		else if (pv_name.equals("1")) v_button = btn1;
		else if (pv_name.equals("2")) v_button = btn2;
		else if (pv_name.equals("3")) v_button = btn3;
		else if (pv_name.equals("4")) v_button = btn4;
		else if (pv_name.equals("yes")) v_button = btn_yes;
		else if (pv_name.equals("no")) v_button = btn_no;
		else if (pv_name.equals("setting")) v_button = btn_setting;
		else if (pv_name.equals("speed")) v_button = btn_speed;
		else if (pv_name.equals("quit")) v_button = btn_quit;
		return v_button;
	}

	public int getBtnYNSelected(){
		return mv_btnYNSelected;
	}

	public int getBtnNumSelected(){
		return mv_btnNumSelected;
	}

	public Person getPersonWinner(){
		return mv_personWinner;
	}

	public int getNumSellHouse(){
		return mv_totalSellHouse;
	}

	public int getMoneyToPay(){
		return mv_moneyToPay;
	}

	public int getSellIndex(){
		return mv_sellIndex;
	}

	public Hurricane getHurricane(){
		return mv_hurricane;
	}

	/**
	 * Puts both faces back to normal, then either passes the turn or grants another roll to the
	 * same person.
	 */
	private void initNextTurn(){
		mv_currentPerson.setState(PersonState.NORMAL);
		if (mv_opponentPerson != null) mv_opponentPerson.setState(PersonState.NORMAL);

        if (GameConfig.NUM_DICE == 1){
            // The turn passes unless the last roll was a six; bankruptcy, type 17 and prison force
            // a pass even after a six.
            if (mv_dice.getDiceUpNumber() != 6 || mv_stateType == 17 || mv_currentPerson.isBankrupt() || mv_currentPerson.isInPrison()) {
                // The first pass checks the current person's extra turn, from Chance card 35,
                // which gives another roll instead of passing. Otherwise the count advances with
                // wraparound, e.g. at 2 in a three-entry list it goes to 3 and wraps to 0.
                do{
                    if (mv_currentPerson.hasExtraTurn()){
                        mv_currentPerson.setExtraTurn(false);
                        handleCaughtSpeeding();
                        return;
                    }
                    mv_turnCount++;
                    if (mv_turnCount >= mv_turnArray.size()) {
                        mv_turnCount = 0;
                    }
                    setNextTurn(mv_turnCount);
                }	while(mv_currentPerson == null);
				// Ends the game or starts the next person's roll.
				handleNextTurn();
            }else{
        	    // A six keeps the turn with the same person, counted towards the three-in-a-row
        	    // rule.
        	    handleCaughtSpeeding();
            }
        }else{
            if (mv_dice1.getDiceUpNumber() != mv_dice2.getDiceUpNumber() || mv_stateType == 17 || mv_currentPerson.isBankrupt() || mv_currentPerson.isInPrison()) {
                do{
                    if (mv_currentPerson.hasExtraTurn()){
						mv_currentPerson.setExtraTurn(false);
						handleCaughtSpeeding();
						return;
					}
                    mv_turnCount++;
                    if (mv_turnCount >= mv_turnArray.size()) {
                        mv_turnCount = 0;
                    }
                    setNextTurn(mv_turnCount);
                }	while(mv_currentPerson == null);
                handleNextTurn();
            }else{
                handleCaughtSpeeding();
            }
        }
	}

	/**
	 * The game ends when one person is left, checked both by the count and by the non-null person
	 * fields. Otherwise a person who must miss a turn gets a note as type 45 and the flag is
	 * cleared, and the turn then passes again from DIALOG_NOTE.
	 */
	private void handleNextTurn(){
		if (mv_playerCount == 1 || getTotalPerson() < 2){	// Only one player left
			mv_bank.initCalcTotalMoney();
			mv_currentPerson.setState(PersonState.HAPPY);
			mv_currentState = GameState.GAME_OVER;
		}else{	// next player
			mv_stateType = 0;
			mv_highlight.setIndex(mv_currentBox.getCurrentIndexOnBoard());
			// The lost-turn flag is cleared here, so only one turn is missed.
			if (mv_currentPerson.isLostNextTurn()){
				mv_stateType = 45;
				mv_currentPerson.setState(PersonState.ANGRY);
				mv_currentPerson.setLostNextTurn(false);
				initDialogNote("Bạn bị mất lượt tung xúc sắc này.");
			}else{
				initDiceState();
			}
		}
	}

	/**
	 * Counts bonus rolls within one turn: the first six gives 1, the second 2, and the third
	 * reaches 3 and sends the person to prison as type 9 instead of rolling again.
	 */
	private void handleCaughtSpeeding(){
		mv_currentPerson.increaseExtraTurnCount();
		if (mv_currentPerson.getExtraTurnCount() >= 3){		// Now in prison
			mv_stateType = 9;
			mv_dialogText = "Bạn đã bị vào tù do được thêm lượt 3 lần liên tiếp!";
			mv_currentPerson.setState(PersonState.ANGRY);
			initBoxDisappear();
		}else{
			mv_stateType = 0;
			mv_highlight.setIndex(mv_currentBox.getCurrentIndexOnBoard());
			initDiceState();
		}
	}

	/**
	 * Yes/no types read btn_yes as 1 and btn_no as 2; type 14 reads the number buttons; other
	 * types ignore the touch.
	 */
	private boolean handleSelectButtons(Vector3 pv_touchPos){
		boolean v_handled = true;
		switch (mv_stateType){
			case 1: case 3: case 11: case 12: case 13: case 15:
			case 19: case 20:
				if (btn_yes.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					handleSelectResult(1);
				}else if (btn_no.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
					AssetLoader.s_btn_click.play(GameConfig.VOLUME);
					handleSelectResult(2);
				}else{
					v_handled = false;
				}
				break;
			case 14:
				// Only buttons up to the number of houses on the tile are tested, so e.g. with 2
				// houses btn3 and btn4 do nothing.
				for(int i = 0; i <= mv_totalSellHouse; i++){
					switch (i){
						case 0:
							if (btn0.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
								AssetLoader.s_btn_click.play(GameConfig.VOLUME);
								handleSelectResult(0);
								return v_handled;
							}
							break;
						case 1:
							if (btn1.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
								AssetLoader.s_btn_click.play(GameConfig.VOLUME);
								handleSelectResult(1);
								return v_handled;
							}
							break;
						case 2:
							if (btn2.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
								AssetLoader.s_btn_click.play(GameConfig.VOLUME);
								handleSelectResult(2);
								return v_handled;
							}
							break;
						case 3:
							if (btn3.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
								AssetLoader.s_btn_click.play(GameConfig.VOLUME);
								handleSelectResult(3);
								return v_handled;
							}
							break;
						case 4:
							if (btn4.isTouchDown((int)pv_touchPos.x, (int)pv_touchPos.y)){
								AssetLoader.s_btn_click.play(GameConfig.VOLUME);
								handleSelectResult(4);
								return v_handled;
							}
							break;
					}
				}
				v_handled = false;
				break;
			default:
				v_handled = false;
				break;
		}
		return v_handled;
	}

	/**
	 * Shared by human presses and AI answers: 1 yes, 2 no, or a house count for type 14. It hides
	 * the banner and acts on the current type.
	 */
	private void handleSelectResult(int pv_selected){
		mv_game.getGoogleServices().showAds(false);	// Hide ads banner
		int v_index = mv_currentBox.getCurrentIndexOnBoard();
		switch (mv_stateType){
			// Yes with enough money goes through handleMoneyToPay with type 1 saved; without
			// enough cash in hand a second question (type 20) asks whether to go on anyway.
			case 1: 	// 1: Yes for buying property
				if (pv_selected == 1){
					mv_btnYNSelected = 1;
					mv_moneyToPay = mv_bank.getPriceToBuy(v_index);
					if (mv_currentPerson.isEnoughMoney(mv_moneyToPay)){
						mv_prevStateType = 1;
						handleMoneyToPay();
					}else{
						mv_stateType = 20;
						initPlayerSelect("Bạn đang không có đủ tiền. Bạn có muốn tiếp tục?");
					}
				}else{
					mv_btnYNSelected = 2;
					initDialogNote("Bạn đã bỏ qua ô này!");
				}
				break;
			// Going on sends the purchase to handleMoneyToPay, where selling may raise the cash
			// or, if the person is bankrupt, the purchase is refused.
			case 20:	// Yes for buying property without enough money in hand
				if (pv_selected == 1){
					mv_btnYNSelected = 1;
					mv_moneyToPay = mv_bank.getPriceToBuy(v_index);
					mv_prevStateType = 1;
					handleMoneyToPay();
				}else{
					mv_btnYNSelected = 2;
					initDialogNote("Bạn đã bỏ qua ô này!");
				}
				break;
			// A bid costs only the difference from the person's earlier bid, e.g. a price of 1500
			// after bidding 1000 takes 500. The bid needs that much cash in hand.
			case 3:		// Yes for Auction submit
				if (pv_selected == 1){
					mv_btnYNSelected = 1;
					int v_priceSubmit = mv_bank.getAuctionPrice(v_index);
					int v_addMoney = v_priceSubmit - mv_currentPerson.getAuctionPrice(v_index);
					if (mv_currentPerson.isEnoughMoney(v_addMoney)){
						mv_dialogText = "Bạn đã đấu giá thành công ô này!";
						mv_bank.setMoney(0);
						mv_bank.initMoneyTransfer(v_addMoney);
						mv_stateType = 3;
						mv_currentState = GameState.INIT_TRANSFER;
					}else{
						initDialogNote("Bạn không có đủ tiền trong tay để tham gia đấu giá.");
					}
				}else{
					// Declining: a negative bid means no right left; 0 means no bid yet, and the
					// right is then given up with -1; a positive bid is refunded as type 4.
					mv_btnYNSelected = 2;
					int v_auctionPrice = mv_currentPerson.getAuctionPrice(v_index);
					if (v_auctionPrice < 0){
						initDialogNote("Bạn không còn quyền đấu giá để mua ô này!");
					}else if (v_auctionPrice == 0){
						mv_currentPerson.setAuctionPrice(-1, v_index);
						initDialogNote("Bạn đã bỏ qua ô này và không được quyền đấu giá tiếp!");
					}else{
						mv_dialogText = "Nhận lại tiền đã đấu giá.";
						int v_price = mv_currentPerson.getAuctionPrice(v_index);
						mv_bank.setMoney(v_price);
						mv_bank.initMoneyTransfer(v_price);
						mv_stateType = 4;
						mv_currentState = GameState.INIT_TRANSFER;
					}
				}
				break;
			// Yes uses the card and releases the person; no asks the $500 question as type 12
			// without leaving the selection state, so the next answer is read as type 12.
			case 11:	// Yes for Prison card activated
				if (pv_selected == 1){
					mv_btnYNSelected = 1;
					setInPrison(false);
					mv_currentPerson.setPrisonCard(false);
					initDialogNote("Thẻ ra tù đã được sử dụng.");
				}else{
					mv_stateType = 12;
					mv_dialogText = "Bạn có muốn trả $500 để ra tù?";
					mv_btnYNSelected = 0;
				}
				break;
			// Yes pays 500 through handleMoneyToPay, or asks again as type 19 when cash in hand is
			// short. No adds one stay, and the third stay forces payment through type 21.
			case 12:	// Yes for pay $500 to get out prison
				if (pv_selected == 1){
					mv_btnYNSelected = 1;
					mv_moneyToPay = 500;
					if (mv_currentPerson.isEnoughMoney(mv_moneyToPay)){
						mv_prevStateType = 12;
						handleMoneyToPay();
					}else{
						mv_stateType = 19;
						initPlayerSelect("Bạn đang không có đủ tiền. Bạn có muốn tiếp tục?");
					}
				}else{
					// The prison count grows only on refusal, so it counts turns spent in prison
					// by choice.
					mv_btnYNSelected = 2;
					mv_currentPerson.increaseInPrisonCount();
					if (mv_currentPerson.getInPrisonCount() >= 3){	// Force to pay money
						mv_stateType = 21;
						initDialogNote("Bạn đã ở tù đến lượt thứ 3 và bắt buộc phải trả tiền để ra tù.");
					}else{
						initDialogNote("Bạn chưa được ra tù. Khi người khác đi vào ô của bạn sẽ không bị mất phí.");
					}
				}
				break;
			// Yes charges the $500 even without enough cash in hand, so handleMoneyToPay may force
			// sales or a bankruptcy.
			case 19: 	// Yes for pay $500
				if (pv_selected == 1){
					mv_btnYNSelected = 1;
					mv_prevStateType = 12;
					mv_moneyToPay = 500;
					handleMoneyToPay();
				}else{
					mv_currentPerson.increaseInPrisonCount();
					if (mv_currentPerson.getInPrisonCount() >= 3){	// Force to pay money
						mv_stateType = 21;
						initDialogNote("Bạn đã ở tù đến lượt thứ 3 và bắt buộc phải trả tiền để ra tù.");
					}else{
						initDialogNote("Bạn chưa được ra tù. Khi người khác đi vào ô của bạn sẽ không bị mất phí.");
					}
				}
				break;
			// Yes sells the hotel as 5 houses; no marks type 16 and runs the money check again,
			// which for a human passes 16 to Person.getSellIndex.
			case 13:	// Yes for sell hotels
				if (pv_selected == 1){
					mv_btnYNSelected = 1;
					initSell("Bạn đã quyết định bán nhà hàng này.", 5);
				}else{
					mv_btnYNSelected = 2;
					mv_stateType = 16;
					handleMoneyToPay();
				}
				break;
			case 15:	// Yes for sell property
				if (pv_selected == 1){
					mv_btnYNSelected = 1;
					initSell("Bạn đã quyết định bán ô này.", 0);
				}else{
					mv_btnYNSelected = 2;
					mv_stateType = 16;
					handleMoneyToPay();
				}
				break;
			// 0 means selling nothing here and runs the money check again as type 16; 1 to 4 sell
			// that many houses.
			case 14:	// Sell house(s)
                switch (pv_selected){
                    case 0:
                        mv_btnNumSelected = 0;
                        mv_stateType = 16;
                        handleMoneyToPay();
                        break;
                    case 1:
                        mv_btnNumSelected = 1;
                        initSell("Bạn đã quyết định bán 1 nhà tại ô này.", 1);
                        break;
                    case 2:
                        mv_btnNumSelected = 2;
                        initSell("Bạn đã quyết định bán 2 nhà tại ô này.", 2);
                        break;
                    case 3:
                        mv_btnNumSelected = 3;
                        initSell("Bạn đã quyết định bán 3 nhà tại ô này.", 3);
                        break;
                    case 4:
                        mv_btnNumSelected = 4;
                        initSell("Bạn đã quyết định bán 4 nhà tại ô này.", 4);
                        break;
                    default:
                        break;
                }
				break;
		}
	}

	/**
	 * The Bank prices the sale from the number of houses (5 a hotel, 0 the whole property) and the
	 * sale index; the amount is staged and the money transfer starts.
	 */
	private void initSell(String pv_dialogText, int pv_numHouse){
		mv_dialogText = pv_dialogText;
		mv_sellPrice = mv_bank.getPriceFromSell(pv_numHouse, mv_sellIndex);
		mv_bank.setMoney(mv_sellPrice);
		mv_bank.initMoneyTransfer(mv_sellPrice);
		mv_currentState = GameState.INIT_TRANSFER;
	}

	/**
	 * Chooses at random among persons other than the current one who are still present and not
	 * bankrupt. With an empty list Random.nextInt(0) throws IllegalArgumentException, so callers
	 * rely on at least one such person.
	 */
	public Person selectOpponentPerson(){
		ArrayList<Person> v_personList = new ArrayList<Person>();
		if (mv_personBlue != null && mv_personBlue != mv_currentPerson){
			if (!mv_personBlue.isBankrupt()) {
				v_personList.add(mv_personBlue);
			}
		}
		if (mv_personGreen != null && mv_personGreen != mv_currentPerson){
			if (!mv_personGreen.isBankrupt()){
				v_personList.add(mv_personGreen);
			}
		}
		if (mv_personRed != null && mv_personRed != mv_currentPerson){
			if (!mv_personRed.isBankrupt()){
				v_personList.add(mv_personRed);
			}
		}
		if (mv_personYellow != null && mv_personYellow != mv_currentPerson){
			if (!mv_personYellow.isBankrupt()){
				v_personList.add(mv_personYellow);
			}
		}
		return v_personList.get(new Random().nextInt(v_personList.size()));
	}

	/**
	 * Counts persons still present; bankruptProcess sets the fields of removed persons to null.
	 */
	private int getTotalPerson(){
		int v_totalPerson = 0;
		if (mv_personBlue != null){
			v_totalPerson++;
		}
		if (mv_personGreen != null){
			v_totalPerson++;
		}
		if (mv_personRed != null){
			v_totalPerson++;
		}
		if (mv_personYellow != null){
			v_totalPerson++;
		}
		return v_totalPerson;
	}

	public Popup getPopup(){
		return mv_popup;
	}

    /**
     * Faces 1, 3, 4 and 5 draw from the first list and all others from the second. Names of
     * persons already created are taken out of a copy of the list first, so a new computer does
     * not take one of them.
     */
    private String genNameForAI(int pv_face){
		String v_name;
		switch (pv_face){
			case 1: case 3: case 4: case 5:
				String[] v_maleNames = {"An", "Ân", "Ba", "Bá", "Bách", "Bạch", "Ban", "Bản", "Bảo", "Bào", "Bắc", "Bằng",
						"Biên", "Bình", "Bính", "Ca", "Cảnh", "Can", "Cao", "Chánh", "Châu", "Chí", "Chiến", "Chinh", "Chính",
						"Chu", "Chung", "Chư", "Chương", "Công", "Cư", "Cương", "Cường", "Danh", "Dần", "Dũng", "Duy", "Dư",
						"Dương", "Đại", "Đàm", "Đan", "Đàn", "Đang", "Đạo", "Đạt", "Đăng", "Điền", "Điệp", "Đinh", "Định",
						"Đoàn", "Đô", "Đông", "Đồng", "Đức", "Được", "Giáp", "Giàu", "Hạc", "Hải", "Hào", "Hậu", "Hiệp", "Hiếu",
						"Hoà", "Hoàn", "Hoàng", "Hồ", "Hội", "Hợp", "Huân", "Huấn", "Hùng", "Huy", "Huỳnh", "Hưng", "Kha", "Khải",
						"Khang", "Khánh", "Khiêm", "Khoa", "Khoát", "Khôi", "Kiên", "Lam", "Lâm", "Lân", "Lịch", "Liêm", "Long",
						"Lộc", "Lôi", "Luân", "Luyến", "Luyện", "Lương", "Lưu", "Mạnh", "Mậu", "Minh", "Nam", "Năm", "Nghĩa", "Nguyên",
						"Nhất", "Nhật", "Phan", "Phát", "Phong", "Phú", "Phúc", "Phùng", "Phước", "Quang", "Quảng", "Quân", "Quy", "Quý",
						"Quỳ", "Quyến", "Quyền", "Quyết", "Sáng", "Sâm", "Sĩ", "Sơn", "Sửu", "Tài", "Tân", "Tấn", "Thạch", "Thành",
						"Thăng", "Thắng", "Thế", "Thể", "Thiện", "Thiết", "Thịnh", "Thọ", "Thông", "Thuấn", "Thuận", "Thuật", "Thục",
						"Thuyết", "Tiến", "Tín", "Tình", "Toán", "Toàn", "Toản", "Tòng", "Tô", "Tôn", "Tráng", "Trí", "Triển", "Trình",
						"Trọng", "Trung", "Trực", "Trương", "Tuân", "Tuấn", "Tuệ", "Tùng", "Tuy", "Tuyên", "Tuyến", "Tuyền", "Tường",
						"Tưởng", "Uy", "Vang", "Văn", "Việt", "Vinh", "Võ", "Vũ", "Vương", "Vượng", "Tuấn Anh", "Duy Anh", "Đông Anh",
						"Đức Anh", "Hải Anh", "Nhật Anh", "Phan Anh", "Quang Anh", "Thế Anh", "Trí Anh", "Tùng Anh", "Việt Anh", "Quốc Anh"};
				ArrayList<String> v_maleNameList = new ArrayList<String>();
				Collections.addAll(v_maleNameList, v_maleNames);
				if (mv_personRed != null){
					v_maleNameList.remove(mv_personRed.getName());
				}
				if (mv_personGreen != null){
					v_maleNameList.remove(mv_personGreen.getName());
				}
				if (mv_personBlue != null){
					v_maleNameList.remove(mv_personBlue.getName());
				}
				if (mv_personYellow != null){
					v_maleNameList.remove(mv_personYellow.getName());
				}
				// The list left after removals is never empty with at most four persons, so
				// nextInt always gets a positive bound.
				v_name = v_maleNameList.get(new Random().nextInt(v_maleNameList.size()));
				break;
			default:
				String[] v_femaleNames = {"Ái", "Ánh", "Âu", "Bích", "Cầm", "Cẩm", "Châm", "Chân", "Châu", "Chi", "Cúc", "Diễm",
						"Diệp", "Diệu", "Dung", "Duyên", "Đào", "Đậu", "Giang", "Giao", "Hà", "Hạ", "Hạnh", "Hảo", "Hằng", "Hân",
						"Hiền", "Hoa", "Hòa", "Hoài", "Hồng", "Huệ", "Huyền", "Hương", "Hường", "Khanh", "Khuê", "Kim", "Lài",
						"Lan", "Lê", "Lệ", "Liên", "Liễu", "Linh", "Loan", "Lụa", "Lựu", "Ly", "Lý", "Mai", "Mẫn", "Mầu", "Mây",
						"Minh", "Nga", "Ngân", "Nghi", "Ngọ", "Ngoan", "Ngọc", "Nguyệt", "Nhã","Nhài","Nhàn","Nhạn","Nhi","Nhu",
						"Nhung","Như","Niệm","Ninh","Nương","Oanh","Phi","Phụng","Phượng","Phương","Quyên","Quỳnh","Sương",
						"Tám","Tâm","Thắm","Thanh","Thảo","Thi","Thoa","Thoả","Thu","Thúy","Thùy","Thủy","Thuyên","Thư","Thương",
						"Tiên","Trà","Trang","Trâm","Trân","Trinh","Trúc","Tú","Tuyết","Uyên","Vân","Viên","Vy","Xuân","Yến",
						"Hồng Anh","Kim Anh","Ngọc Anh","Mai Anh","Quỳnh Anh","Lan Anh","Huyền Anh","Hoài Anh","Hà Anh","Thùy Anh",
						"Trâm Anh","Vân Anh","Châu Anh","Hoàng Anh","Minh Anh","Vàng Anh","Tú Anh","Bảo Anh"};
				ArrayList<String> v_femaleNameList = new ArrayList<String>();
				Collections.addAll(v_femaleNameList, v_femaleNames);
				if (mv_personRed != null){
					v_femaleNameList.remove(mv_personRed.getName());
				}
				if (mv_personGreen != null){
					v_femaleNameList.remove(mv_personGreen.getName());
				}
				if (mv_personBlue != null){
					v_femaleNameList.remove(mv_personBlue.getName());
				}
				if (mv_personYellow != null){
					v_femaleNameList.remove(mv_personYellow.getName());
				}
				v_name = v_femaleNameList.get(new Random().nextInt(v_femaleNameList.size()));
				break;
		}
		return v_name;
	}

    /**
     * Only game_state is overwritten, with the text GAME_OVER; the other saved keys stay in the
     * preferences.
     */
    public void clearSavedGame(){
        GamePreferences.mv_prefs.putString("game_state", "GAME_OVER");
        GamePreferences.mv_prefs.flush();
    }

	/**
	 * Writes the configuration, the current state and every controller field needed by resumeGame
	 * into the preferences, then the objects through saveObjects, and flushes once at the end so
	 * all keys are written together. Person references are stored as color strings, with an empty
	 * string for null.
	 */
	public void saveGame(boolean pv_goLoading) {
		Json v_json = new Json();
		// Config
		GamePreferences.mv_prefs.putInteger("version_code", GameConfig.VERSION_CODE);
		GamePreferences.mv_prefs.putInteger("num_player", GameConfig.NUM_PLAYER);
		GamePreferences.mv_prefs.putInteger("num_computer", GameConfig.NUM_COMPUTER);
        GamePreferences.mv_prefs.putInteger("num_dice", GameConfig.NUM_DICE);
		// State
		GamePreferences.mv_prefs.putString("game_state", mv_currentState.toString());
		// Local variables
		GamePreferences.mv_prefs.putString("current_box", mv_currentPerson.getColorName().toString());
		GamePreferences.mv_prefs.putString("dialog_text", mv_dialogText);
		GamePreferences.mv_prefs.putString("plane_text", mv_planeText);
		GamePreferences.mv_prefs.putInteger("plane_index", mv_planeIndex);
		GamePreferences.mv_prefs.putString("turn_array", v_json.toJson(mv_turnArray));
		GamePreferences.mv_prefs.putInteger("turn_count", mv_turnCount);
		GamePreferences.mv_prefs.putInteger("player_count", mv_playerCount);
		GamePreferences.mv_prefs.putBoolean("init_delay", mv_initDelay);
		GamePreferences.mv_prefs.putInteger("state_type", mv_stateType);
		GamePreferences.mv_prefs.putInteger("prev_state_type", mv_prevStateType);
		GamePreferences.mv_prefs.putInteger("total_sell_house", mv_totalSellHouse);
		GamePreferences.mv_prefs.putInteger("money_payment", mv_moneyPayment);
		GamePreferences.mv_prefs.putInteger("old_index", mv_oldIndex);
		GamePreferences.mv_prefs.putInteger("sell_index", mv_sellIndex);
		GamePreferences.mv_prefs.putInteger("money_to_pay", mv_moneyToPay);
		GamePreferences.mv_prefs.putInteger("sell_price", mv_sellPrice);
		GamePreferences.mv_prefs.putString("current_person", mv_currentPerson.getColorName().toString());
		GamePreferences.mv_prefs.putBoolean("bankrupt_process", mv_bankruptProcess);

		// An empty string stands for no person here; resumeGame turns it back into null.
		if (mv_opponentPerson == null){
			GamePreferences.mv_prefs.putString("opponent_person", "");
		}else{
			GamePreferences.mv_prefs.putString("opponent_person", mv_opponentPerson.getColorName().toString());
		}
		if (mv_prevPerson == null){
			GamePreferences.mv_prefs.putString("prev_person", "");
		}else{
			GamePreferences.mv_prefs.putString("prev_person", mv_prevPerson.getColorName().toString());
		}
		if (mv_personWinner == null){
			GamePreferences.mv_prefs.putString("person_winner", "");
		}else{
			GamePreferences.mv_prefs.putString("person_winner", mv_personWinner.getColorName().toString());
		}
		GamePreferences.mv_prefs.putInteger("btnYN_selected", mv_btnYNSelected);
		GamePreferences.mv_prefs.putInteger("btnNum_selected", mv_btnNumSelected);
		switch (mv_currentState){
			case CHANCE_RISK:
				break;
			case CHANCE_CARD:
				break;
			case CHECK_SELL:
				break;
		}

		saveObjects();
		GamePreferences.mv_prefs.flush();
		// Later constructions of the controller start a new game unless RESUME_GAME is set again.
		GameConfig.RESUME_GAME = false;
		if (GameConfig.DEBUG_MODE) System.out.println("Saved: " + mv_currentState.toString());
		if (pv_goLoading) mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_MENU_FROM_GAME));
	}

	/**
	 * Each object is copied into its saved form and stored as JSON under its own key. One SavedBox
	 * and one SavedPerson are reused for all four colors; each is serialized right after copyFrom,
	 * before the next copy overwrites it.
	 */
	private void saveObjects() {
		Json v_json = new Json();
		SavedBank v_savedBank = new SavedBank();
		v_savedBank.copyFrom(mv_bank);
		GamePreferences.mv_prefs.putString("bank", v_json.toJson(v_savedBank, SavedBank.class));

		SavedBox v_savedBox = new SavedBox();
		if (mv_boxBlue != null){
			v_savedBox.copyFrom(mv_boxBlue);
			GamePreferences.mv_prefs.putString("box_blue", v_json.toJson(v_savedBox, SavedBox.class));
		}else{
			// A removed player is stored as the JSON of null, which resumeGame reads back as no
			// box.
			GamePreferences.mv_prefs.putString("box_blue", v_json.toJson(null, SavedBox.class));
		}
		if (mv_boxGreen != null){
			v_savedBox.copyFrom(mv_boxGreen);
			GamePreferences.mv_prefs.putString("box_green", v_json.toJson(v_savedBox, SavedBox.class));
		}else{
			GamePreferences.mv_prefs.putString("box_green", v_json.toJson(null, SavedBox.class));
		}
		if (mv_boxRed != null){
			v_savedBox.copyFrom(mv_boxRed);
			GamePreferences.mv_prefs.putString("box_red", v_json.toJson(v_savedBox, SavedBox.class));
		}else{
			GamePreferences.mv_prefs.putString("box_red", v_json.toJson(null, SavedBox.class));
		}
		if (mv_boxYellow != null){
			v_savedBox.copyFrom(mv_boxYellow);
			GamePreferences.mv_prefs.putString("box_yellow", v_json.toJson(v_savedBox, SavedBox.class));
		}else{
			GamePreferences.mv_prefs.putString("box_yellow", v_json.toJson(null, SavedBox.class));
		}

		SavedChance v_savedChance = new SavedChance();
		v_savedChance.copyFrom(mv_chance);
		GamePreferences.mv_prefs.putString("chance", v_json.toJson(v_savedChance, SavedChance.class));
		SavedRisk v_savedRisk = new SavedRisk();
		v_savedRisk.copyFrom(mv_risk);
		GamePreferences.mv_prefs.putString("risk", v_json.toJson(v_savedRisk, SavedRisk.class));

		SavedPerson v_savedPerson = new SavedPerson();
		if (mv_personBlue != null){
			v_savedPerson.copyFrom(mv_personBlue);
			GamePreferences.mv_prefs.putString("person_blue", v_json.toJson(v_savedPerson, SavedPerson.class));
		}else{
			GamePreferences.mv_prefs.putString("person_blue", v_json.toJson(null, SavedPerson.class));
		}
		if (mv_personGreen != null){
			v_savedPerson.copyFrom(mv_personGreen);
			GamePreferences.mv_prefs.putString("person_green", v_json.toJson(v_savedPerson, SavedPerson.class));
		}else{
			GamePreferences.mv_prefs.putString("person_green", v_json.toJson(null, SavedPerson.class));
		}
		if (mv_personRed != null){
			v_savedPerson.copyFrom(mv_personRed);
			GamePreferences.mv_prefs.putString("person_red", v_json.toJson(v_savedPerson, SavedPerson.class));
		}else{
			GamePreferences.mv_prefs.putString("person_red", v_json.toJson(null, SavedPerson.class));
		}
		if (mv_personYellow != null){
			v_savedPerson.copyFrom(mv_personYellow);
			GamePreferences.mv_prefs.putString("person_yellow", v_json.toJson(v_savedPerson, SavedPerson.class));
		}else{
			GamePreferences.mv_prefs.putString("person_yellow", v_json.toJson(null, SavedPerson.class));
		}

		// Which dice keys exist depends on NUM_DICE, the same choice resumeGame makes from the
		// saved value.
		SavedDice v_savedDice = new SavedDice();
		if (GameConfig.NUM_DICE == 1){
            v_savedDice.copyFrom(mv_dice);
            GamePreferences.mv_prefs.putString("dice", v_json.toJson(v_savedDice, SavedDice.class));
        }else{
            v_savedDice.copyFrom(mv_dice1);
            GamePreferences.mv_prefs.putString("dice1", v_json.toJson(v_savedDice, SavedDice.class));
            v_savedDice.copyFrom(mv_dice2);
            GamePreferences.mv_prefs.putString("dice2", v_json.toJson(v_savedDice, SavedDice.class));
        }

		// The shared timer is stored as it is, so a wait in progress continues after resuming.
		GamePreferences.mv_prefs.putString("timer", v_json.toJson(mv_timer, Timer.class));

		SavedHighlight v_savedHighlight = new SavedHighlight();
		v_savedHighlight.copyFrom(mv_highlight);
		GamePreferences.mv_prefs.putString("highlight", v_json.toJson(v_savedHighlight, SavedHighlight.class));

        SavedMoneyUp v_savedMoneyUp = new SavedMoneyUp();
		v_savedMoneyUp.copyFrom(mv_moneyUp1);
		GamePreferences.mv_prefs.putString("money1", v_json.toJson(v_savedMoneyUp, SavedMoneyUp.class));
		v_savedMoneyUp.copyFrom(mv_moneyUp2);
		GamePreferences.mv_prefs.putString("money2", v_json.toJson(v_savedMoneyUp, SavedMoneyUp.class));

		SavedHurricane v_savedHurricane = new SavedHurricane();
		v_savedHurricane.copyFrom(mv_hurricane);
		GamePreferences.mv_prefs.putString("hurricane", v_json.toJson(v_savedHurricane, SavedHurricane.class));

		SavedPlane v_savedPlane = new SavedPlane();
		v_savedPlane.copyFrom(mv_plane);
		GamePreferences.mv_prefs.putString("plane", v_json.toJson(v_savedPlane, SavedPlane.class));

		SavedCityManager v_savedCountryManager = new SavedCityManager();
		v_savedCountryManager.copyFrom(mv_cityManager);
		GamePreferences.mv_prefs.putString("city_manager", v_json.toJson(v_savedCountryManager, SavedCityManager.class));
	}

	/**
	 * The configuration counts come back first, because NUM_DICE decides which dice are rebuilt.
	 * Persons and boxes are rebuilt before any lookup by color, and the current person before the
	 * highlight is placed on its box.
	 */
	private void resumeGame(){
        // Config
		GameConfig.NUM_COMPUTER = SavedGame.NUM_COMPUTER;
        GameConfig.NUM_PLAYER = SavedGame.NUM_PLAYER;
        GameConfig.NUM_DICE = SavedGame.NUM_DICE;
        // State
		mv_currentState = SavedGame.GAME_STATE;
		// A null saved box means that player had left the game; the field stays null as after
		// bankruptProcess.
		if (SavedGame.BOX_BLUE == null){
			mv_boxBlue = null;
		}else{
			mv_boxBlue = new Box();
			mv_boxBlue.resumeFrom(SavedGame.BOX_BLUE);
		}
		if (SavedGame.BOX_GREEN == null){
			mv_boxGreen = null;
		}else{
			mv_boxGreen = new Box();
			mv_boxGreen.resumeFrom(SavedGame.BOX_GREEN);
		}
		if (SavedGame.BOX_RED == null){
			mv_boxRed = null;
		}else{
			mv_boxRed = new Box();
			mv_boxRed.resumeFrom(SavedGame.BOX_RED);
		}
		if (SavedGame.BOX_YELLOW == null){
			mv_boxYellow = null;
		}else{
			mv_boxYellow = new Box();
			mv_boxYellow.resumeFrom(SavedGame.BOX_YELLOW);
		}

		if (SavedGame.PERSON_BLUE == null){
			mv_personBlue = null;
		}else{
			mv_personBlue	= new Person();
			mv_personBlue.resumeFrom(SavedGame.PERSON_BLUE);
		}

		if (SavedGame.PERSON_GREEN == null){
			mv_personGreen = null;
		}else{
			mv_personGreen = new Person();
			mv_personGreen.resumeFrom(SavedGame.PERSON_GREEN);
		}
		if (SavedGame.PERSON_RED == null){
			mv_personRed = null;
		}else{
			mv_personRed = new Person();
			mv_personRed.resumeFrom(SavedGame.PERSON_RED);
		}
		if (SavedGame.PERSON_YELLOW == null){
			mv_personYellow = null;
		}else{
			mv_personYellow = new Person();
			mv_personYellow.resumeFrom(SavedGame.PERSON_YELLOW);
		}
		
		// The current person and box come from the single saved color.
		mv_currentPerson = getPerson(SavedGame.CURRENT_PERSON);
		mv_currentBox = getBox(SavedGame.CURRENT_PERSON);
		setCurrentPersonAndBox(SavedGame.CURRENT_PERSON);
		mv_cityManager.resumeFrom(SavedGame.CITY_MANAGER, mv_game.getManager());
		mv_bank.resumeFrom(this, SavedGame.BANK);
		mv_chance.resumeFrom(SavedGame.CHANCE);
		mv_risk.resumeFrom(SavedGame.RISK);

		mv_dialogText = SavedGame.DIALOG_TEXT;
		mv_planeText = SavedGame.PLANE_TEXT;
		mv_planeIndex = SavedGame.PLANE_INDEX;
		// The saved list object is used directly as the live turn order.
		mv_turnArray = SavedGame.TURN_ARRAY;
		mv_turnCount = SavedGame.TURN_COUNT;
		mv_playerCount = SavedGame.PLAYER_COUNT;
		mv_initDelay = SavedGame.INIT_DELAY;
		mv_stateType = SavedGame.STATE_TYPE;
		mv_prevStateType = SavedGame.PREV_STATE_TYPE;
		mv_totalSellHouse = SavedGame.TOTAL_SELL_HOUSE;
		mv_moneyPayment = SavedGame.MONEY_PAYMENT;
		mv_oldIndex = SavedGame.OLD_INDEX;
		mv_sellIndex = SavedGame.SELL_INDEX;
		mv_moneyToPay = SavedGame.MONEY_TO_PAY;
		mv_sellPrice = SavedGame.SELL_PRICE;
        // Rebuilds the dice matching the restored NUM_DICE.
        if (GameConfig.NUM_DICE == 1){
            mv_dice = new Dice(false, 0);
            mv_dice.resumeFrom(SavedGame.DICE);
        }else{
            mv_dice1 = new Dice(false, 1);
            mv_dice2 = new Dice(false, 2);
            mv_dice1.resumeFrom(SavedGame.DICE1);
            mv_dice2.resumeFrom(SavedGame.DICE2);
        }
		// The saved timer object replaces the one the constructor created, so a wait that was
		// running goes on from where it stopped.
		mv_timer = SavedGame.TIMER;
		mv_bankruptProcess = SavedGame.BANKRUPT_PROCESS;

		// An empty string was saved for a missing person.
		if (SavedGame.OPPONENT_PERSON.equals("")){
			mv_opponentPerson = null;
		}else{
			mv_opponentPerson = getPerson(SavedGame.OPPONENT_PERSON);
		}
		if (SavedGame.PREV_PERSON.equals("")){
			mv_prevPerson = null;
		}else{
			mv_prevPerson = getPerson(SavedGame.PREV_PERSON);
		}
		if (SavedGame.PERSON_WINNER.equals("")){
			mv_personWinner = null;
		}else{
			mv_personWinner = getPerson(SavedGame.PERSON_WINNER);
		}
		mv_btnYNSelected = SavedGame.BTNYN_SELECTED;
		mv_btnNumSelected = SavedGame.BTNNUM_SELECTED;

		mv_highlight.resumeFrom(SavedGame.HIGHLIGHT);
		mv_highlight.setIndex(mv_currentBox.getCurrentIndexOnBoard());
		mv_moneyUp1.resumeFrom(SavedGame.MONEYUP1);
		mv_moneyUp2.resumeFrom(SavedGame.MONEYUP2);
		mv_hurricane.resumeFrom(SavedGame.HURRICANE);
		// The card highlight is rebuilt from the restored type rather than from saved data.
		mv_highlight2.resume(mv_stateType);
		mv_plane.resumeFrom(SavedGame.PLANE);
		if (GameConfig.DEBUG_MODE) System.out.println("Resume: " + mv_currentState.toString() + ", state: " + mv_stateType);
		// Animations that were in progress are finished at once: a moving box is snapped to its
		// index with the move done, the payment labels and the disappear fade are marked finished,
		// dust is restarted for an appearing box, and a flight highlights its target, so update
		// goes on from the state's next step.
		switch (mv_currentState){
			case BOX_MOVE:
				mv_currentBox.setPosition(mv_currentBox.getCurrentIndexOnBoard());
				mv_currentBox.mv_isFinishedMoveTween = true;
				break;
			case DO_PAYMENT:
				mv_moneyUp1.mv_isFinishedTween = true;
				break;
			case BOX_DISAPPEAR:
				mv_currentBox.mv_isFinishedColorTween = true;
				break;
			case BOX_APPEAR:
				initDust();
				break;
			case PLANE:
				mv_highlight.setIndex(mv_plane.getPlaneIndex());
				break;
		}
	}
}
