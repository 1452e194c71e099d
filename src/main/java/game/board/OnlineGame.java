/*
 * Runs one networked match of the board game as a per-frame state machine. update() reads phase
 * each frame, and most phases hold their final step until sendDone confirms the last outgoing
 * message. On the local player's turn the code rolls or draws, sends the result through the
 * OnlineClient and applies it at once. On an opponent's turn it enters WAITING_MESSAGE and replays
 * that player's moves from a queue ordered by sequence number, so both sides run the same
 * onSpaceAction and card code. Seats, colours and the first turn come from the session's player
 * list and seed, and network failures and timeouts all end in endWithError.
 */
package game.board;

import app.city.Prisoner;
import app.city.CardState;
import app.city.RiskEvent;
import app.city.CountdownTimer;
import app.city.DiceSequence;
import app.city.OnlineStats;
import app.city.TokenMovement;

import app.draretec.Game;
import app.dialog.MessageDialog;
import app.math.TouchVector;
import app.scene.MessageBanner;
import app.draretec.OnlineClient;
import app.draretec.ActionCallback;
import app.draretec.MatchObserver;
import app.draretec.MessagesListener;
import app.multiplayer.PlayerColor;
import app.multiplayer.MultiplayerState;
import app.multiplayer.MessageType;
import app.multiplayer.OnlineWaitState;
import app.multiplayer.OnlineAction;
import app.multiplayer.Mood;
import app.scene.HintPanel;
import app.screens.HelpScreen;
import app.timing.WaitTimer;
import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.GameUtils;
import i0.i_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public class OnlineGame extends GameModel<MultiplayerState> {

	/**
	 * Milliseconds of waiting on an opponent after which WAITING_MESSAGE shows the "checking
	 * participant" banner while it keeps waiting.
	 */
	private static final int MESSAGE_FETCH_DELAY = 6000;

	/**
	 * Milliseconds the GAME_OVER phase lingers after the game-over display is shown before
	 * finishGame switches screens.
	 */
	private static final int GAME_OVER_DELAY = 10000;

	private OnlineClient session = game.createOnlineClient();
	/**
	 * Sequence number of the last applied message; processQueuedMessages applies only lastSeq + 1,
	 * drops anything at or below it, and updateBonusFlag compares it with 10.
	 */
	private long lastSeq;
	/**
	 * True while a fetch for a gap in the sequence is in flight; processQueuedMessages does
	 * nothing until the fetch succeeds and clears it.
	 */
	private boolean fetchingMessages;
	/**
	 * Cleared by every send and set again by sendHandler on success, so phases that check it wait
	 * at their end until the last message is acknowledged; onConnected also sets it so the first
	 * phases can proceed.
	 */
	private boolean sendDone;
	/**
	 * Set once any opponent's dice arrive; handleGameOverTimeout uses it to choose between the
	 * game-over screen and a no-response error.
	 */
	private boolean diceReceived;
	/**
	 * Set when a retried connect in START succeeds; if the START timer runs out again after that,
	 * the match is abandoned.
	 */
	private boolean startAcked;
	/**
	 * Makes the onConnected setup run only once even if the observer reports a connection again.
	 */
	private boolean connected;

	/**
	 * Network callbacks check this first and ignore late results once it is false.
	 */
	public boolean active;

	public MessageBanner dialog2;
	public HintPanel log;

	private String localPlayerId;
	private List<Map<String, Object>> players;
	/**
	 * Filled by session.listen and session.fetchMessages and ordered by the numeric "seq" entry,
	 * which every queued map must carry; this class peeks and polls it only inside synchronized
	 * blocks.
	 */
	private final PriorityQueue<Map<String, Object>> messageQueue;
	/**
	 * Payload of the last chance card drawn locally or received: target space and label travel
	 * beside the chanceCard fields.
	 */
	private CardState chanceDeck = new CardState();
	/**
	 * Same role as chanceDeck for risk cards; its index is also checked when the token is moved to
	 * the target.
	 */
	private RiskEvent riskDeck = new RiskEvent();

	/**
	 * Which opponent message WAITING_MESSAGE expects; WAIT_SELECT and WAIT_SELL also let
	 * actionTimer keep counting down.
	 */
	public OnlineWaitState waitState = OnlineWaitState.NONE;
	/**
	 * Tells SENDING_MESSAGE which prompt to show, or whether to send dice, once sendDone is true.
	 */
	public OnlineAction pendingAction2 = OnlineAction.NONE;

	/**
	 * Limits in milliseconds how long the local client waits for an opponent; when it finishes,
	 * WAITING_MESSAGE asks the server for that player's turn.
	 */
	private WaitTimer turnTimer = new WaitTimer();
	/**
	 * Countdown for the player who must choose, reset to 10 or 30; when it runs out on the local
	 * side a timeout is sent.
	 */
	public CountdownTimer actionTimer = new CountdownTimer();

	public OnlineGame(Game game, MessageDialog dialog) {
		super(game);
		this.rules = dialog;
		// Initial capacity 11 with a comparator on "seq", so peek always returns the lowest
		// sequence number waiting.
		messageQueue = new PriorityQueue<>(11, new Comparator<Map<String, Object>>() {
			@Override
			public int compare(Map<String, Object> o1, Map<String, Object> o2) {
				return Long.compare(((Number) o1.get("seq")).longValue(), ((Number) o2.get("seq")).longValue());
			}
		});
		// Listeners are registered before connect so the observer and queue are in place when the
		// connection reports back.
		registerListeners();
		cardManager.load(game.getSaveData());
		gameState.bindTo(this, cardManager);
		loadTurnCards();
		// Both dice are created and started here; their values are overwritten later by local
		// rolls or by received DICE messages.
		firstDie = new DiceSequence(false, 1);
		secondDie = new DiceSequence(false, 2);
		firstDie.start();
		secondDie.start();
		dialog.showNotice(Assets.textBundle.get("online.wait.ready"));
		// Success is ignored here because the real setup runs in the observer's onConnected; only
		// errors are handled.
		session.connect(new ActionCallback() {
			@Override
			public void onSuccess(Object result) {
			}

			@Override
			public void onError(Exception error) {
				if(!active) return;
				endWithError(Assets.textBundle.get("online.error"));
			}
		});
		// START counts down these 5000 ms; if onConnected has not moved the phase on by then,
		// update retries the connect.
		moveTimer.start(5000);
		// Stays START until onConnected calls continueGame, which moves it to SENDING_MESSAGE or
		// WAITING_MESSAGE.
		phase = MultiplayerState.START;
	}

	private void registerListeners() {
		session.setObserver(new MatchObserver() {
			@Override
			public void onOpponentJoined() {
			}

			@Override
			public void onConnected() {
				// Once connected, music is turned off and the dialog hidden; endWithError turns
				// music back on.
				if(!active) return;
				if(!connected) {
					connected = true;
					game.getMusic().setEnabled(false);
					rules.setVisible(false);
					sendDone = true;
					setupPlayers();
					// setupPlayers sets GAME_END through endWithError when the player list or seed
					// is unusable, so turn setup is skipped.
					if(phase == MultiplayerState.GAME_END) {
						return;
					}
					// Turn order must be set before continueGame, which uses currentPlayer to
					// decide whether this client rolls or waits.
					initTurnOrder();
					continueGame();
					if(GameConfig.debug) {
						restoreBoard();
					}
				}
			}

			@Override
			public void onError(Exception error) {
				endWithError(Assets.textBundle.get("online.error.listener"));
			}

			@Override
			public void onClosed() {
			}
		});
		session.listen(messageQueue, new MessagesListener() {
			@Override
			public void onError(Exception error) {
				if(!active) return;
				endWithError(Assets.textBundle.get("online.error.listener"));
			}
		});
	}

	/**
	 * Builds one seat from the session player map at index i: name, id and the zero-based "ci"
	 * entry, so ci "0" gives typeIndex 1. The colour decides which of the four Prisoner and
	 * TokenMovement slots is filled; any colour other than R, Y or G fills the blue slot. Each
	 * call appends to turnOrder, so seat order equals call order.
	 */
	private void addPlayer(int i, PlayerColor type) {
		Map<String, Object> player = players.get(i);
		String name = player.get("name").toString();
		String id = player.get("id").toString();
		int typeIndex = Integer.parseInt(player.get("ci").toString()) + 1;
		switch(type) {
			case R:
				turnOrder.add(PlayerColor.R);
				redPlayer = new Prisoner(name, PlayerColor.R, typeIndex, true);
				redPlayer.id = id;
				redMovement = new TokenMovement(PlayerColor.R, true);
				break;
			case Y:
				turnOrder.add(PlayerColor.Y);
				yellowPlayer = new Prisoner(name, PlayerColor.Y, typeIndex, true);
				yellowPlayer.id = id;
				yellowMovement = new TokenMovement(PlayerColor.Y, true);
				break;
			case G:
				turnOrder.add(PlayerColor.G);
				greenPlayer = new Prisoner(name, PlayerColor.G, typeIndex, true);
				greenPlayer.id = id;
				greenMovement = new TokenMovement(PlayerColor.G, true);
				break;
			default:
				turnOrder.add(PlayerColor.B);
				bluePlayer = new Prisoner(name, PlayerColor.B, typeIndex, true);
				bluePlayer.id = id;
				blueMovement = new TokenMovement(PlayerColor.B, true);
				break;
		}
	}

	/**
	 * Prompts the local player to choose what to sell. The 30-unit countdown starts only when no
	 * input is pending yet, so a repeated sell prompt in the same turn keeps the running
	 * countdown.
	 */
	private void enterPlayerSelect(String message) {
		this.message = message;
		spacesMoved = 0;
		Assets.soundSelect.play(GameConfig.soundVolume);
		if(!waitingForInput) {
			actionTimer.reset(30);
			waitingForInput = true;
		}
		phase = MultiplayerState.PLAYER_SELECT;
	}

	/**
	 * Opponent version of enterPlayerSelect: the same countdown, plus a 40000 ms wait for the
	 * opponent's SELL message, which WAIT_SELL tells WAITING_MESSAGE to expect.
	 */
	private void enterWaitingSell(String message) {
		this.message = message;
		spacesMoved = 0;
		Assets.soundSelect.play(GameConfig.soundVolume);
		if(!waitingForInput) {
			actionTimer.reset(30);
			turnTimer.start(40000);
			waitingForInput = true;
		}
		waitState = OnlineWaitState.WAIT_SELL;
		phase = MultiplayerState.WAITING_MESSAGE;
	}

	/**
	 * Linear search by id string; used to ignore messages from senders not in the list, which may
	 * have been cut to four players.
	 */
	private boolean hasPlayer(String id) {
		for(Map<String, Object> player: players) {
			if(player.get("id").toString().equals(id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Applies at most one message per call, strictly in sequence. For example, with lastSeq 4 and
	 * head seq 7, it fetches 5 through 6 and returns; after the fetch, head 5 is applied next; a
	 * head of 3 is dropped. Messages sent by the local player are skipped, because their effect
	 * was applied when they were sent.
	 */
	private void processQueuedMessages() {
		if(fetchingMessages) {
			return;
		}
		Map<String, Object> msg;
		synchronized(messageQueue) {
			msg = messageQueue.peek();
		}
		if(msg == null) return;
		long seq = ((Number) msg.get("seq")).longValue();
		// Duplicates or already applied messages, such as those returned again by a gap fetch, are
		// removed without effect.
		if(seq <= lastSeq) {
			synchronized(messageQueue) {
				messageQueue.poll();
			}
			return;
		}
		// Messages are missing before this one: fetch them first.
		if(seq > lastSeq + 1) {
			fetchingMessages = true;
			session.fetchMessages(messageQueue, lastSeq + 1, seq - 1, new ActionCallback() {
				@Override
				public void onSuccess(Object result) {
					fetchingMessages = false;
				}

				@Override
				public void onError(Exception error) {
					if(!active) return;
					endWithError(Assets.textBundle.get("online.error.fetch.message"));
				}
			});
			return;
		}
		// Polled only after the gap check, so a message is never consumed while earlier ones are
		// still missing.
		synchronized(messageQueue) {
			msg = messageQueue.poll();
		}
		lastSeq = seq;
		String from = (String) msg.get("from");
		String type = (String) msg.get("type");
		switch(MessageType.valueOf(type)) {
			// Received dice replace the local values, and DICE_ROLL then runs the same path as a
			// local roll.
			case DICE:
				if(localPlayerId.equals(from) || !hasPlayer(from)) {
					break;
				}
				diceReceived = true;
				List<?> dice = (List<?>) msg.get("data");
				int d1 = ((Number) dice.get(0)).intValue();
				int d2 = ((Number) dice.get(1)).intValue();
				firstDie.setLastDie(d1);
				secondDie.setLastDie(d2);
				phase = MultiplayerState.DICE_ROLL;
				turnTimer.cancel();
				dialog2.hide();
				if(GameConfig.debug) {
					log.addEntry("seq [" + lastSeq + "]", type + ": " + d1 + ", " + d2);
				}
				break;
			// The data is the choice the opponent touched (1 yes, 2 no, or a sell index), replayed
			// through onSpaceAction with the current gamePhase.
			case SELECT:
				if(localPlayerId.equals(from) || !hasPlayer(from)) {
					break;
				}
				int index = ((Number) msg.get("data")).intValue();
				onSpaceAction(index);
				turnTimer.cancel();
				dialog2.hide();
				if(GameConfig.debug) {
					log.addEntry("seq [" + lastSeq + "]", type + ": " + index);
				}
				break;
			// Data is [property position, choice]; the sell phase is recomputed from that position
			// so the same onSpaceAction branch runs as on the sender's side.
			case SELL:
				if(localPlayerId.equals(from) || !hasPlayer(from)) {
					break;
				}
				List<?> sell = (List<?>) msg.get("data");
				turnCounter = ((Number) sell.get(0)).intValue();
				index = ((Number) sell.get(1)).intValue();
				spaceResults.mark(turnCounter);
				gamePhase = gameState.getSellPhase(turnCounter);
				onSpaceAction(index);
				if(GameConfig.debug) {
					log.addEntry("seq [" + lastSeq + "]", type + ": " + turnCounter + ", " + index);
				}
				break;
			// The card arrives as a list read by position: 0 index, 1 amount, 2 target, 3 deck
			// target, 4 label, 5 message, 6 gamePhase; applyChanceCard then acts as it did on the
			// drawing side.
			case CHANCE:
				if(localPlayerId.equals(from) || !hasPlayer(from)) {
					break;
				}
				List<?> card = (List<?>) msg.get("data");
				chanceCard.index = ((Number) card.get(0)).intValue();
				chanceCard.amount = ((Number) card.get(1)).intValue();
				chanceCard.target = ((Number) card.get(2)).intValue();
				chanceDeck.target = ((Number) card.get(3)).intValue();
				chanceDeck.label = (String) card.get(4);
				chanceCard.message = (String) card.get(5);
				gamePhase = ((Number) card.get(6)).intValue();
				applyChanceCard();
				phase = MultiplayerState.CHANCE_RISK;
				turnTimer.cancel();
				dialog2.hide();
				if(GameConfig.debug) {
					log.addEntry("seq [" + lastSeq + "]", type + ": " + chanceCard.index + ", " +
						chanceCard.amount + ", " + chanceCard.target + ", " + chanceCard.message);
				}
				break;
			// Same seven-field layout as CHANCE; riskDeck.index is copied as well because
			// BOX_DISAPPEAR checks it in phase 40.
			case RISK:
				if(localPlayerId.equals(from) || !hasPlayer(from)) {
					break;
				}
				card = (List<?>) msg.get("data");
				riskCard.index = ((Number) card.get(0)).intValue();
				riskCard.amount = ((Number) card.get(1)).intValue();
				riskCard.target = ((Number) card.get(2)).intValue();
				riskDeck.target = ((Number) card.get(3)).intValue();
				riskDeck.label = (String) card.get(4);
				riskCard.message = (String) card.get(5);
				gamePhase = ((Number) card.get(6)).intValue();
				riskDeck.index = riskCard.index;
				applyRiskCard();
				phase = MultiplayerState.CHANCE_RISK;
				turnTimer.cancel();
				dialog2.hide();
				if(GameConfig.debug) {
					log.addEntry("seq [" + lastSeq + "]", type + ": " + riskCard.index + ", " + riskCard.amount +
						", " + riskCard.target + ", " + riskCard.message);
				}
				break;
			// The data must be a Long holding the opponent's timeout count. The countdown restarts
			// at 30 if input is pending, else 10, and the wait becomes countdown × 1000 + 10000
			// ms, for example 30 gives 40000 ms.
			case YELLOW_CARD:
				if(localPlayerId.equals(from) || !hasPlayer(from)) {
					break;
				}
				int countdown = (int) ((Long) msg.get("data")).longValue();
				movement.count = countdown;
				if(waitingForInput) {
					countdown = 30;
				} else {
					countdown = 10;
				}
				actionTimer.reset(countdown);
				turnTimer.start((countdown * 1000) + 10000);
				dialog2.hide();
				if(GameConfig.debug) {
					log.addEntry("seq [" + lastSeq + "]", type + ": " + movement.count);
				}
				break;
			// Unlike the other types, the sender is not checked: the data names the player who
			// left, and the message is ignored only if no seated player has that id.
			case LEAVE:
				from = (String) msg.get("data");
				if(findPlayerProperty(from) == null) {
					break;
				}
				dialog2.showText(Assets.textBundle.format("online.player.left", getPlayerName(from)));
				turnTimer.cancel();
				removePlayerAndAdvance(from);
				if(GameConfig.debug) {
					log.addEntry("seq [" + lastSeq + "]", type + ": " + from);
				}
				break;
		}
	}

	/**
	 * Keeps turnIndex on the same player after a seat is removed, with a floor of -1 so the ++ in
	 * nextPlayerTurn lands on 0. For example, order [R, G, Y] at index 1 (G): removing R gives
	 * index 0 over [G, Y], still G; removing G gives index 0, and the next turn goes to Y.
	 */
	private void removeProperty(Prisoner player) {
		int deletePosition = indexOfSide(player.colour);
		if(deletePosition <= turnIndex) {
			if(--turnIndex < -1) {
				turnIndex = -1;
			}
		}
		turnOrder.remove(player.colour);
		updatePlayerState(player);
		clearPlayer(player.colour);
	}

	/**
	 * Drops the player's map from players, then clears the first colour slot whose id matches,
	 * checked in the order red, blue, yellow, green.
	 */
	private void removePlayerById(String id) {
		Map<String, Object> winner = null;
		for(Map<String, Object> player: players) {
			if(id.equals(player.get("id"))) {
				winner = player;
				break;
			}
		}
		if(winner != null) {
			players.remove(winner);
			if(redPlayer != null && redPlayer.id.equals(id)) {
				removeProperty(redPlayer);
			} else if(bluePlayer != null && bluePlayer.id.equals(id)) {
				removeProperty(bluePlayer);
			} else if(yellowPlayer != null && yellowPlayer.id.equals(id)) {
				removeProperty(yellowPlayer);
			} else if(greenPlayer != null && greenPlayer.id.equals(id)) {
				removeProperty(greenPlayer);
			}
		}
	}

	/**
	 * Each send* clears sendDone before sending; the handler sets it back on success, and phases
	 * that wait on it hold until then.
	 */
	private void sendChance() {
		sendDone = false;
		session.sendCardState(chanceDeck, sendHandler());
	}

	private void sendDice() {
		sendDone = false;
		session.sendDice(firstDie.getLastDie(), secondDie.getLastDie(), sendHandler());
	}

	private void sendRisk() {
		sendDone = false;
		session.sendRisk(riskDeck, sendHandler());
	}

	private void sendPrison(int index) {
		sendDone = false;
		session.sendPrison(index, sendHandler());
	}

	private void sendSell(int position, int index) {
		sendDone = false;
		session.sendSell(position, index, sendHandler());
	}

	/**
	 * Sends movement.count, the number of turn timeouts counted so far for this turn.
	 */
	private void sendTimeout() {
		sendDone = false;
		session.sendTimeout(movement.count, sendHandler());
	}

	/**
	 * Sorts the players list by id, then picks the starting seat from the seed's first character
	 * modulo the player count; for example a character code 107 with three players gives index 2,
	 * the third seat.
	 */
	private void initTurnOrder() {
		String seed = session.getSeed();
		GameUtils.sortByKey(players, "id");
		selectPlayerAt(turnIndex = seed.charAt(0) % GameConfig.playerCount);
	}

	/**
	 * Runs only in debug builds: places every present token on space 16, gives red and yellow
	 * property 10 with money 1, and restarts both dice in bonus mode.
	 */
	private void restoreBoard() {
		if(redPlayer != null) {
			redMovement.setPosition(16);
			gameState.grantProperty(redPlayer, 10);
			redPlayer.money = 1;
		}
		if(yellowPlayer != null) {
			yellowMovement.setPosition(16);
			gameState.grantProperty(yellowPlayer, 10);
			yellowPlayer.money = 1;
		}
		if(greenPlayer != null) {
			greenMovement.setPosition(16);
		}
		if(bluePlayer != null) {
			blueMovement.setPosition(16);
		}
		firstDie.setBonus(true, 1);
		firstDie.restart();
		secondDie.setBonus(true, 2);
		secondDie.restart();
	}

	/**
	 * Copies the current player's type, colour and caption into GameConfig for the next screen.
	 * Stats are cleared and saved when the current player is the local one, and loaded otherwise,
	 * before HelpScreen 6 is shown.
	 */
	private void finishGame() {
		GameConfig.selectedTypeIndex = currentPlayer.typeIndex;
		GameConfig.selectedColour = currentPlayer.colour;
		GameConfig.onlineName = currentPlayer.caption;
		isReady = true;
		if(isLocalTurn()) {
			OnlineStats.clear();
			OnlineStats.save();
		} else {
			OnlineStats.load();
		}
		updateBonusFlag();
		game.setScreen(new HelpScreen(game, 6));
	}

	/**
	 * Reached when fewer than two players remain. If any opponent's dice were seen the game-over
	 * animation runs; otherwise the match is ended as unresponsive.
	 */
	private void handleGameOverTimeout() {
		if(diceReceived) {
			gameState.showGameOver();
			currentPlayer.setMood(Mood.HAPPY);
			phase = MultiplayerState.GAME_OVER;
		} else {
			endWithError(Assets.textBundle.get("online.error.no.response"));
		}
	}

	/**
	 * Returns the seated Prisoner with this id, checking red, blue, yellow, then green, or null if
	 * none matches.
	 */
	private Prisoner findPlayerProperty(String id) {
		if(redPlayer != null && redPlayer.id.equals(id)) {
			return redPlayer;
		}
		if(bluePlayer != null && bluePlayer.id.equals(id)) {
			return bluePlayer;
		}
		if(yellowPlayer != null && yellowPlayer.id.equals(id)) {
			return yellowPlayer;
		}
		if(greenPlayer != null && greenPlayer.id.equals(id)) {
			return greenPlayer;
		}
		return null;
	}

	/**
	 * A new callback per send: success reopens the sendDone gate, and an error ends the match
	 * unless it is no longer active.
	 */
	private ActionCallback sendHandler() {
		return new ActionCallback() {
			@Override
			public void onSuccess(Object result) {
				sendDone = true;
			}

			@Override
			public void onError(Exception error) {
				if(!active) return;
				endWithError(Assets.textBundle.get("online.error.send.message"));
			}
		};
	}

	/**
	 * Used both when this client draws a chance card and when one is received, so both ends start
	 * the same effect. The phase codes below set an amount, start the token's exit, grant a prison
	 * card, pick the other player named by the label, or mark the player lucky; other codes only
	 * set the message.
	 */
	private void applyChanceCard() {
		rentTracker.show(gamePhase);
		this.message = chanceCard.message;
		switch(gamePhase) {
			case 30:
			case 32:
			case 36:
				gameState.setDisplayedAmount(chanceCard.amount);
				gameState.setTransferAmount(chanceCard.amount);
				break;
			case 31:
				movement.startDisappear();
				timerQueue.attach(movement);
				break;
			case 33:
				currentPlayer.setPrisonCard(true);
				break;
			case 34:
				otherPlayer = getPlayerByName(chanceDeck.label);
				gameState.setTransferAmount(chanceCard.amount);
				break;
			case 35:
				currentPlayer.setMood(Mood.HAPPY);
				currentPlayer.setLucky(true);
				break;
		}
	}

	private void removePlayerAndAdvance(String fromId) {
		removePlayerById(fromId);
		nextPlayerTurn();
	}

	/**
	 * stepCounter and elapsedTime are loaded from the card so a later payOrTransfer charges the
	 * card's amount under its phase code; codes 40 and 42 start the token's exit, 43 names the
	 * other player and 45 skips the next turn.
	 */
	private void applyRiskCard() {
		stepCounter = gamePhase;
		rentTracker.show(stepCounter);
		message = riskCard.getMessage();
		elapsedTime = riskCard.getAmount();
		switch(gamePhase) {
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
				otherPlayer = getPlayerByName(riskDeck.label);
				break;
			case 45:
				currentPlayer.setMood(Mood.ANGRY);
				currentPlayer.setSkipTurn(true);
				break;
			default:
				break;
		}
	}

	/**
	 * Places the token, highlights the space and enters BOX_APPEAR, which then decides whether the
	 * turn ends or the new space is handled.
	 */
	private void moveToSpace(int target) {
		movement.placeAt(target);
		setupMovementView();
		spaceResults.highlight(movement.getPosition());
		Assets.soundAppear.play(GameConfig.soundVolume);
		phase = MultiplayerState.BOX_APPEAR;
	}

	/**
	 * With fewer than two players left, the game ends. Otherwise a pending skip flag is used up
	 * once: phase 45 with an alert, whose DIALOG_NOTE default path ends the turn without a roll.
	 */
	@Override
	protected void startNextTurn() {
		if(countPlayers() < 2) {
			handleGameOverTimeout();
		} else {
			gamePhase = 0;
			spaceResults.highlight(movement.getPosition());
			if(currentPlayer.isSkippingTurn()) {
				gamePhase = 45;
				currentPlayer.setMood(Mood.ANGRY);
				currentPlayer.setSkipTurn(false);
				showAlert(Assets.textBundle.get("turn.lost"));
			} else {
				continueGame();
			}
		}
	}

	/**
	 * popupPanel checks the transfer against all four seats; if refused, its error is shown,
	 * otherwise phase 7 starts the transfer of popupPanel's amount.
	 */
	protected void startTransferToOwner() {
		if(!popupPanel.canTransfer(currentPlayer, redPlayer, yellowPlayer, greenPlayer, bluePlayer)) {
			showAlert(popupPanel.getErrorMessage());
		} else {
			gamePhase = 7;
			gameState.setTransferAmount(popupPanel.getAmount());
			message = popupPanel.getMessage();
			phase = MultiplayerState.INIT_TRANSFER;
		}
	}

	/**
	 * Each button first sends the choice and then applies it locally, so opponents replay the same
	 * choice through their message queue. Yes is choice 1 and no is choice 2.
	 */
	@Override
	protected void handleTouch(TouchVector touchPoint) {
		switch(gamePhase) {
			case 1:
			case 3:
			case 22:
			case 37:
			case 19:
			case 20:
				if(yesButton.contains((int) touchPoint.x, (int) touchPoint.y)) {
					Assets.soundButtonClick.play(GameConfig.soundVolume);
					sendPrison(1);
					onSpaceAction(1);
				} else if(noButton.contains((int) touchPoint.x, (int) touchPoint.y)) {
					Assets.soundButtonClick.play(GameConfig.soundVolume);
					sendPrison(2);
					onSpaceAction(2);
				}
				break;
			case 11:
			case 12:
				if(yesButton.contains((int) touchPoint.x, (int) touchPoint.y)) {
					Assets.soundButtonClick.play(GameConfig.soundVolume);
					sendPrison(1);
					onSpaceAction(1);
				} else if(noButton.contains((int) touchPoint.x, (int) touchPoint.y)) {
					Assets.soundButtonClick.play(GameConfig.soundVolume);
					sendPrison(2);
					onSpaceAction(2);
				}
				break;
			case 13:
			case 15:
				if(yesButton.contains((int) touchPoint.x, (int) touchPoint.y)) {
					Assets.soundButtonClick.play(GameConfig.soundVolume);
					sendSell(turnCounter, 1);
					onSpaceAction(1);
				} else if(noButton.contains((int) touchPoint.x, (int) touchPoint.y)) {
					Assets.soundButtonClick.play(GameConfig.soundVolume);
					sendSell(turnCounter, 2);
					onSpaceAction(2);
				}
				break;
			case 14:
				// The loop includes propertyCount itself, so with 2 houses buttons 0, 1 and 2 are
				// tested; indices above 4 match no case.
				for(int index = 0; index <= propertyCount; index++) {
					switch(index) {
						case 0:
							if(button0.contains((int) touchPoint.x, (int) touchPoint.y)) {
								Assets.soundButtonClick.play(GameConfig.soundVolume);
								sendSell(turnCounter, 0);
								onSpaceAction(0);
							}
							break;
						case 1:
							if(button1.contains((int) touchPoint.x, (int) touchPoint.y)) {
								Assets.soundButtonClick.play(GameConfig.soundVolume);
								sendSell(turnCounter, 1);
								onSpaceAction(1);
							}
							break;
						case 2:
							if(button2.contains((int) touchPoint.x, (int) touchPoint.y)) {
								Assets.soundButtonClick.play(GameConfig.soundVolume);
								sendSell(turnCounter, 2);
								onSpaceAction(2);
							}
							break;
						case 3:
							if(button3.contains((int) touchPoint.x, (int) touchPoint.y)) {
								Assets.soundButtonClick.play(GameConfig.soundVolume);
								sendSell(turnCounter, 3);
								onSpaceAction(3);
							}
							break;
						case 4:
							if(button4.contains((int) touchPoint.x, (int) touchPoint.y)) {
								Assets.soundButtonClick.play(GameConfig.soundVolume);
								sendSell(turnCounter, 4);
								onSpaceAction(4);
							}
							break;
					}
				}
				break;
		}
	}

	/**
	 * Shared by local touches and replayed opponent messages, so both sides take the same branch
	 * for the same gamePhase and choice. spacesMoved records 1 for yes and 2 for no. When the
	 * player cannot pay, the local side goes through SENDING_MESSAGE to re-prompt after the last
	 * send is acknowledged, while the remote side just shows the message and waits.
	 */
	@Override
	protected void onSpaceAction(int action) {
		int position = movement.getPosition();
		switch(gamePhase) {
			case 1:
				if(action == 1) {
					spacesMoved = 1;
					elapsedTime = gameState.getBuyPrice(position);
					if(currentPlayer.canPay(elapsedTime)) {
						stepCounter = 1;
						payOrTransfer();
					} else {
						gamePhase = 20;
						if(isLocalTurn()) {
							pendingAction2 = OnlineAction.CONFIRM_PAYMENT_BUY;
							phase = MultiplayerState.SENDING_MESSAGE;
						} else {
							showMessage(Assets.textBundle.get("money.not.enough"));
						}
					}
				} else {
					spacesMoved = 2;
					showAlert(Assets.textBundle.get("property.skip"));
				}
				break;
			case 3:
				if(action == 1) {
					spacesMoved = 1;
					// Only the missing part of the bid is charged; for example a bid price of 800
					// with 500 already bid costs 300.
					long bid = gameState.getBidPrice(position) - currentPlayer.getBid(position);
					if(currentPlayer.canPay(bid)) {
						message = Assets.textBundle.get("auction.bid");
						gameState.setDisplayedAmount(0);
						gameState.setTransferAmount(bid);
						gamePhase = 3;
						phase = MultiplayerState.INIT_TRANSFER;
					} else {
						showAlert(Assets.textBundle.get("auction.not.enough.money"));
					}
				} else {
					spacesMoved = 2;
					long ownBid = currentPlayer.getBid(position);
					// A negative own bid means the player is out of the auction; 0 marks them out
					// with -1; a positive bid is refunded in phase 4.
					if(ownBid < 0) {
						showAlert(Assets.textBundle.get("auction.no.right"));
					} else if(ownBid == 0) {
						currentPlayer.setBid(-1, position);
						showAlert(Assets.textBundle.get("auction.skip"));
					} else {
						message = Assets.textBundle.get("auction.take.back");
						long refund = currentPlayer.getBid(position);
						gameState.setDisplayedAmount(refund);
						gameState.setTransferAmount(refund);
						gamePhase = 4;
						phase = MultiplayerState.INIT_TRANSFER;
					}
				}
				break;
			case 13:
				if(action == 1) {
					spacesMoved = 1;
					boardPosition = 5;
					sellProperty(Assets.textBundle.get("property.sold.hotel"), 5);
				} else {
					spacesMoved = 2;
					// Declining the sale goes to phase 16, and payOrTransfer tries the debt again,
					// which may pick another property.
					gamePhase = 16;
					payOrTransfer();
				}
				break;
			case 14:
				switch(action) {
					// Choice 0 declines; 1 through 4 sell that many, with the text key and
					// boardPosition taken from the choice.
					case 0:
						boardPosition = 0;
						gamePhase = 16;
						payOrTransfer();
						break;
					case 1:
					case 2:
					case 3:
					case 4:
						boardPosition = action;
						sellProperty(Assets.textBundle.get("property.sold." + action), action);
						break;
				}
				break;
			case 15:
				if(action == 1) {
					spacesMoved = 1;
					boardPosition = 0;
					sellProperty(Assets.textBundle.get("property.sold"), 0);
				} else {
					spacesMoved = 2;
					gamePhase = 16;
					payOrTransfer();
				}
				break;
			case 19:
				// Reached after the player was told they lack the 500; paying anyway lets
				// payOrTransfer cover the shortfall by selling or paying what is left.
				if(action == 1) {
					spacesMoved = 1;
					stepCounter = 12;
					elapsedTime = 500;
					payOrTransfer();
				} else {
					currentPlayer.addPrisonTurn();
					// The third refusal forces phase 21, whose DIALOG_NOTE path charges 500
					// through waitThenForceMoney.
					if(currentPlayer.getPrisonTurns() >= 3) {
						gamePhase = 21;
						showAlert(Assets.textBundle.get("prison.force.out"));
					} else {
						showAlert(Assets.textBundle.get("prison.stay"));
					}
				}
				break;
			case 11:
				// Using the prison card frees the player and uses up the card; declining falls
				// through to the money option in phase 12.
				if(action == 1) {
					spacesMoved = 1;
					setImprisoned(false);
					currentPlayer.setPrisonCard(false);
					showAlert(Assets.textBundle.get("prison.card.used"));
				} else {
					gamePhase = 12;
					if(isLocalTurn()) {
						pendingAction2 = OnlineAction.PRISON_MONEY;
						phase = MultiplayerState.SENDING_MESSAGE;
					} else {
						showMessage(Assets.textBundle.get("prison.use.money"));
					}
				}
				break;
			case 12:
				if(action == 1) {
					spacesMoved = 1;
					elapsedTime = 500;
					if(currentPlayer.canPay(elapsedTime)) {
						stepCounter = 12;
						payOrTransfer();
					} else {
						gamePhase = 19;
						if(isLocalTurn()) {
							pendingAction2 = OnlineAction.CONFIRM_PRISON_MONEY;
							phase = MultiplayerState.SENDING_MESSAGE;
						} else {
							showMessage(Assets.textBundle.get("money.not.enough"));
						}
					}
				} else {
					spacesMoved = 2;
					currentPlayer.addPrisonTurn();
					if(currentPlayer.getPrisonTurns() >= 3) {
						gamePhase = 21;
						showAlert(Assets.textBundle.get("prison.force.out"));
					} else {
						showAlert(Assets.textBundle.get("prison.stay"));
					}
				}
				break;
			case 20:
				// Confirmation after a shortfall: buys at the full price and leaves payOrTransfer
				// to handle what cannot be paid.
				if(action == 1) {
					spacesMoved = 1;
					elapsedTime = gameState.getBuyPrice(position);
					stepCounter = 1;
					payOrTransfer();
				} else {
					spacesMoved = 2;
					showAlert(Assets.textBundle.get("property.skip"));
				}
				break;
			case 22:
				// Confirmation after a shortfall for buying a prison card at the chance card's
				// amount.
				if(action == 1) {
					spacesMoved = 1;
					elapsedTime = chanceCard.amount;
					stepCounter = 37;
					payOrTransfer();
				} else {
					spacesMoved = 2;
					showAlert(Assets.textBundle.get("prison.card.skip"));
				}
				break;
			case 37:
				if(action == 1) {
					spacesMoved = 1;
					elapsedTime = chanceCard.amount;
					if(currentPlayer.canPay(elapsedTime)) {
						stepCounter = 37;
						payOrTransfer();
					} else {
						gamePhase = 22;
						if(isLocalTurn()) {
							pendingAction2 = OnlineAction.CONFIRM_BUY_CARD;
							phase = MultiplayerState.SENDING_MESSAGE;
						} else {
							showMessage(Assets.textBundle.get("money.not.enough"));
						}
					}
				} else {
					spacesMoved = 0;
					showAlert(Assets.textBundle.get("prison.card.skip"));
				}
				break;
		}
	}

	/**
	 * Picks one of 25 board names at random for the next flight. indexOrder[i] is the source index
	 * copied into cardNames[i], so cardIndex and statusText describe the same entry; for example a
	 * draw of 6 gives cardIndex 10 and sourceNames[10].
	 */
	protected void loadTurnCards() {
		String[] cardNames = new String[25];
		int[] indexOrder = new int[]{2, 3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 16,
				17, 20, 21, 22, 24, 25, 26, 28, 30, 31, 32, 34, 35};
		String[] sourceNames = cardManager.getNames();
		cardNames[0] = sourceNames[2];
		cardNames[1] = sourceNames[3];
		cardNames[2] = sourceNames[4];
		cardNames[3] = sourceNames[5];
		cardNames[4] = sourceNames[6];
		cardNames[5] = sourceNames[7];
		cardNames[6] = sourceNames[10];
		cardNames[7] = sourceNames[12];
		cardNames[8] = sourceNames[13];
		cardNames[9] = sourceNames[14];
		cardNames[10] = sourceNames[15];
		cardNames[11] = sourceNames[16];
		cardNames[12] = sourceNames[17];
		cardNames[13] = sourceNames[20];
		cardNames[14] = sourceNames[21];
		cardNames[15] = sourceNames[22];
		cardNames[16] = sourceNames[24];
		cardNames[17] = sourceNames[25];
		cardNames[18] = sourceNames[26];
		cardNames[19] = sourceNames[28];
		cardNames[20] = sourceNames[30];
		cardNames[21] = sourceNames[31];
		cardNames[22] = sourceNames[32];
		cardNames[23] = sourceNames[34];
		cardNames[24] = sourceNames[35];
		int drawIndex = GameUtils.randomInt(indexOrder.length);
		cardIndex = indexOrder[drawIndex];
		statusText = cardNames[drawIndex];
	}

	/**
	 * Ends an auction: selectedPlayer becomes owner of the space and phase 5 lets animateBack
	 * check for a group offer.
	 */
	@Override
	protected void onCardAction(int position) {
		message = gameState.getAuctionMessage(position);
		gameState.assignOwner(selectedPlayer, position);
		selectedPlayer.setMood(Mood.HAPPY);
		gamePhase = 5;
		phase = MultiplayerState.DIALOG_NOTE;
	}

	/**
	 * Price comes from gameState for the chosen sale option and the property in turnCounter; it is
	 * both shown and transferred.
	 */
	protected void sellProperty(String message, int index) {
		this.message = message;
		saleAmount = gameState.getSellPrice(index, turnCounter);
		gameState.setDisplayedAmount(saleAmount);
		gameState.setTransferAmount(saleAmount);
		phase = MultiplayerState.INIT_TRANSFER;
	}

	/**
	 * The animate and waitThen helpers share moveTimer and isAnimating: the first call starts the
	 * timer, later calls advance it, and completion waits for sendDone before resetting
	 * isAnimating so the next helper starts a fresh timer.
	 */
	@Override
	protected void animateMove(float dt, int limit) {
		if(!isAnimating) {
			moveTimer.start(limit);
			isAnimating = true;
		}
		moveTimer.update(dt);
		if(moveTimer.isFinished()) {
			if(sendDone) {
				isAnimating = false;
				finishMove();
				if(!checkInteraction()) {
					advanceTurn();
				}
			}
		}
	}

	/**
	 * Announces an extra turn when both dice match and the player has doubles left. On the local
	 * turn, SENDING_MESSAGE sends the new dice once the last send is acknowledged; otherwise this
	 * client waits up to 10000 ms for the opponent's DICE with actionTimer paused.
	 */
	@Override
	public void continueGame() {
		if(firstDie.getLastDie() == secondDie.getLastDie() && currentPlayer.getDoublesLeft() > 0) {
			message = Assets.textBundle.get("turn.extra");
		} else {
			message = "";
		}
		firstDie.restart();
		secondDie.restart();
		if(isLocalTurn()) {
			pendingAction2 = OnlineAction.END_TURN;
			phase = MultiplayerState.SENDING_MESSAGE;
		} else {
			waitState = OnlineWaitState.WAIT_DICE;
			actionTimer.pause();
			turnTimer.start(10000);
			phase = MultiplayerState.WAITING_MESSAGE;
		}
	}

	/**
	 * Compares the local id with the current player's id.
	 */
	public boolean isLocalTurn() {
		return localPlayerId.equals(currentPlayer.id);
	}

	/**
	 * Same timing as animateMove, used after an auction; if no interaction is pending and a group
	 * offer exists, the auction winner gets the group offer (47).
	 */
	@Override
	protected void animateBack(float dt, int limit) {
		if(!isAnimating) {
			moveTimer.start(limit);
			isAnimating = true;
		}
		moveTimer.update(dt);
		if(moveTimer.isFinished()) {
			if(sendDone) {
				isAnimating = false;
				previousPlayer = selectedPlayer;
				if(!checkInteraction()) {
					if(gameState.hasGroupOffer()) {
						selectedPlayer = previousPlayer;
						startGroupBuy(47);
					} else {
						advanceTurn();
					}
				}
			}
		}
	}

	/**
	 * Input only acts in three phases: in PLAYER_SELECT the screen point is converted to world
	 * coordinates using the viewport and passed to handleTouch; in GAME_OVER the game finishes
	 * once moveTimer.count(false) reaches 3; in GAME_END code 48 shows the winner screen and
	 * anything else shows HelpScreen 1.
	 */
	protected void handleInput() {
		if(i_2.d.h()) {
			switch(phase) {
				case PLAYER_SELECT:
					if(GameConfig.lockTouch) return;
					touchPoint.set(i_2.d.k(), i_2.d.m(), 0);
					audio.toWorld(touchPoint, timer.getViewportX(), timer.getViewportY(), timer.getViewportWidth(), timer.getViewportHeight());
					handleTouch(touchPoint);
					break;
				case GAME_OVER:
					if(moveTimer.count(false) >= 3) {
						finishGame();
					}
					break;
				case GAME_END:
					if(gamePhase == 48) {
						finishGameForWinner();
					} else {
						game.setScreen(new HelpScreen(game, 1));
					}
					break;
			}
		}
	}

	@Override
	protected void animateTurnEnd(float dt, int limit) {
		if(!isAnimating) {
			moveTimer.start(limit);
			isAnimating = true;
		}
		moveTimer.update(dt);
		if(moveTimer.isFinished()) {
			if(sendDone) {
				isAnimating = false;
				advanceTurn();
			}
		}
	}

	/**
	 * No rent is due while the owner is in prison. Otherwise the rent goes into elapsedTime with
	 * step code 2, and CHECK_SELL runs payOrTransfer next frame.
	 */
	@Override
	protected void onPurchaseRequested(int position) {
		otherPlayer = gameState.getOwner(position);
		if(otherPlayer.isInPrison()) {
			showAlert(Assets.textBundle.get("property.owner.prison"));
		} else {
			stepCounter = 2;
			elapsedTime = gameState.getRent(position);
			message = gameState.getRentMessage(position);
			phase = MultiplayerState.CHECK_SELL;
		}
	}

	/**
	 * Reads the player list and local id from the session. One player or fewer ends the match;
	 * more than four are cut to the first four, and the match ends if that removes the local
	 * player.
	 */
	@Override
	protected void setupPlayers() {
		players = session.getPlayers();
		localPlayerId = session.getLocalPlayerId();
		GameConfig.playerCount = players.size();
		if(GameConfig.playerCount <= 1) {
			endWithError(Assets.textBundle.get("online.error.not.enough.player"));
			return;
		} else if(GameConfig.playerCount > 4) {
			// Clearing the subList view removes the extra entries from players itself.
			players.subList(4, players.size()).clear();
			GameConfig.playerCount = players.size();
			if(!hasPlayer(localPlayerId)) {
				endWithError(Assets.textBundle.get("online.error.enough.player"));
				return;
			}
		}
		String seed = session.getSeed();
		if(seed == null || seed.isEmpty()) {
			endWithError(Assets.textBundle.get("online.error"));
			return;
		}
		// The seed's last character picks the seating order of the colours.
		switch(seed.charAt(seed.length() - 1) % 4) {
			case 0:
				GameConfig.currentPerson = PlayerColor.R;
				GameConfig.personSecond = PlayerColor.G;
				GameConfig.personThird = PlayerColor.Y;
				GameConfig.personFourth = PlayerColor.B;
				break;
			case 1:
				GameConfig.currentPerson = PlayerColor.B;
				GameConfig.personSecond = PlayerColor.Y;
				GameConfig.personThird = PlayerColor.R;
				GameConfig.personFourth = PlayerColor.G;
				break;
			case 2:
				GameConfig.currentPerson = PlayerColor.G;
				GameConfig.personSecond = PlayerColor.R;
				GameConfig.personThird = PlayerColor.B;
				GameConfig.personFourth = PlayerColor.Y;
				break;
			default:
				GameConfig.currentPerson = PlayerColor.Y;
				GameConfig.personSecond = PlayerColor.B;
				GameConfig.personThird = PlayerColor.G;
				GameConfig.personFourth = PlayerColor.R;
				break;
		}
		// Seat i takes the i-th colour, so seat order follows the players list as returned by the
		// session.
		turnOrder = new ArrayList<>();
		for(int i = 0; i < GameConfig.playerCount; i++) {
			switch(i) {
				case 0:
					addPlayer(i, GameConfig.currentPerson);
					break;
				case 1:
					addPlayer(i, GameConfig.personSecond);
					break;
				case 2:
					addPlayer(i, GameConfig.personThird);
					break;
				case 3:
					addPlayer(i, GameConfig.personFourth);
					break;
			}
		}
	}

	/**
	 * Starts a 10-unit countdown. The local player chooses in PLAYER_SELECT; otherwise this client
	 * waits up to 20000 ms for the opponent's SELECT.
	 */
	@Override
	protected void showMessage(String message) {
		this.message = message;
		spacesMoved = 0;
		Assets.soundSelect.play(GameConfig.soundVolume);
		actionTimer.reset(10);
		if(isLocalTurn()) {
			phase = MultiplayerState.PLAYER_SELECT;
		} else {
			turnTimer.start(20000);
			waitState = OnlineWaitState.WAIT_SELECT;
			phase = MultiplayerState.WAITING_MESSAGE;
		}
	}

	/**
	 * True once the sequence reached 10; for example lastSeq 9 gives false.
	 */
	public void updateBonusFlag() {
		GameConfig.hasAdvanced = lastSeq >= 10;
	}

	/**
	 * Reached from GAME_END after a second turn timeout (code 48): a local player still seated
	 * gets HelpScreen 7 with their type and colour, otherwise HelpScreen 1.
	 */
	public void finishGameForWinner() {
		isReady = true;
		Prisoner player = findPlayerProperty(localPlayerId);
		if(player == null) {
			game.setScreen(new HelpScreen(game, 1));
		} else {
			GameConfig.selectedTypeIndex = player.typeIndex;
			GameConfig.selectedColour = player.colour;
			updateBonusFlag();
			game.setScreen(new HelpScreen(game, 7));
		}
	}

	/**
	 * Restores the music turned off on connect, closes the session and shows the error; GAME_END
	 * then waits for input in handleInput.
	 */
	public void endWithError(String error) {
		game.getMusic().setEnabled(true);
		session.close();
		rules.showError(error);
		phase = MultiplayerState.GAME_END;
	}

	/**
	 * Starts the token's exit animation; BOX_DISAPPEAR then picks its destination from gamePhase.
	 */
	@Override
	protected void onMoveFinished() {
		movement.startDisappear();
		timerQueue.attach(movement);
		timerQueue.start();
		Assets.soundBoxDisappear.play(GameConfig.soundVolume);
		phase = MultiplayerState.BOX_DISAPPEAR;
	}

	public void update(float delta) {
		// Frame time arrives in seconds and every timer below uses milliseconds; for example 0.016
		// becomes 16.
		float delta2 = delta * 1000;
		handleInput();
		switch(phase) {
			// Each time the 5000 ms run out without onConnected, connect is retried; a successful
			// retry restarts the wait only if the phase is still START.
			case START:
				moveTimer.update(delta2);
				if(moveTimer.isFinished()) {
					// A second expiry after a successful retry means the connection never
					// completed, so the match ends.
					if(startAcked) {
						endWithError(Assets.textBundle.get("online.error.no.response"));
						return;
					}
					moveTimer.reset();
					session.connect(new ActionCallback() {
						@Override
						public void onSuccess(Object result) {
							if(!active) return;
							if(phase == MultiplayerState.START) {
								startAcked = true;
								moveTimer.start(5000);
							}
						}

						@Override
						public void onError(Exception error) {
							if(!active) return;
							endWithError(Assets.textBundle.get("online.error"));
						}
					});
				}
				break;
			// Waits for the previous send before acting; only END_TURN sends anything, the other
			// actions re-prompt through showMessage.
			case SENDING_MESSAGE:
				if(sendDone) {
					switch(pendingAction2) {
						case CONFIRM_PRISON_MONEY:
						case CONFIRM_PAYMENT_BUY:
						case CONFIRM_BUY_CARD:
							showMessage(Assets.textBundle.get("money.not.enough"));
							break;
						case PRISON_MONEY:
							showMessage(Assets.textBundle.get("prison.use.money"));
							break;
						case END_TURN:
							sendDice();
							phase = MultiplayerState.DICE_ROLL;
							break;
					}
				}
				break;
			// Plays the board animation while the next opponent message is expected. When
			// turnTimer finishes, the server is asked for the current player's turn and no message
			// is processed that frame.
			case WAITING_MESSAGE:
				spaceResults.update(delta2);
				turnTimer.update(delta2);
				if(turnTimer.hasElapsed(MESSAGE_FETCH_DELAY)) {
					dialog2.showNeutral(Assets.textBundle.format("online.checking.participant", currentPlayer.caption));
				}
				if(waitState == OnlineWaitState.WAIT_SELECT || waitState == OnlineWaitState.WAIT_SELL) {
					actionTimer.update(delta2);
				}
				if(turnTimer.isFinished()) {
					turnTimer.cancel();
					session.requestTurn(currentPlayer.id, sendHandler());
				} else {
					processQueuedMessages();
				}
				break;
			// An expired countdown with no send pending counts one timeout and tells the others;
			// the second one in a turn sends game over, sets code 48 and ends the match.
			case PLAYER_SELECT:
				spaceResults.update(delta2);
				actionTimer.update(delta2);
				if(actionTimer.isFinished() && sendDone) {
					movement.count++;
					sendTimeout();
					actionTimer.reset(waitingForInput ? 30 : 10);
					if(movement.count == 2) {
						session.sendGameOver();
						gamePhase = 48;
						endWithError(Assets.textBundle.get("online.turn.time.out"));
					}
				}
				break;
			// After both dice animations and a further 1000 / gameSpeed ms, a prisoner is freed by
			// matching dice or offered the card or the 500 payment; anyone else moves by the sum,
			// for example 3 and 4 move 7 spaces.
			case DICE_ROLL:
				spaceResults.update(delta2);
				if(firstDie.isFinished() && secondDie.isFinished()) {
					if(!isAnimating) {
						moveTimer.start(1000 / GameConfig.gameSpeed);
						isAnimating = true;
					}
					moveTimer.update(delta2);
					if(moveTimer.isFinished()) {
						if(sendDone) {
							if(currentPlayer.isInPrison()) {
								if(firstDie.getLastDie() == secondDie.getLastDie()) {
									setImprisoned(false);
									showAlert(Assets.textBundle.get("prison.double.dice"));
								} else if(currentPlayer.hasPrisonCard()) {
									gamePhase = 11;
									showMessage(Assets.textBundle.get("prison.use.card"));
								} else {
									gamePhase = 12;
									showMessage(Assets.textBundle.get("prison.use.money"));
								}
							} else {
								previousMove = movement.getPosition();
								movement.moveBy(firstDie.getLastDie() + secondDie.getLastDie());
								phase = MultiplayerState.BOX_MOVE;
							}
							isAnimating = false;
						}
					}
				}
				break;
			case BOX_MOVE:
				movement.updateMove(delta2);
				if(movement.isMoveDone()) {
					if(sendDone) {
						int previous = movement.getPosition();
						spaceResults.highlight(previous);
						// Passing the start is detected when the new position is lower than where
						// the move began, as in moving from 35 to 2; landing exactly on 0 is
						// handled by advanceAfterMove instead.
						if(previousMove > previous && previous != 0) {
							gamePhase = 10;
							message = Assets.textBundle.get("start.bonus");
							gameState.setDisplayedAmount(2000);
							gameState.setTransferAmount(2000);
							phase = MultiplayerState.INIT_TRANSFER;
							return;
						} else {
							advanceAfterMove();
						}
					}
				}
				break;
			// The DIALOG_NOTE pause length and follow-up depend on the phase code: auction result,
			// auction bid or refund, the move case, forced prison payment, or ending the turn by
			// default.
			case DIALOG_NOTE:
				spaceResults.update(delta2);
				switch(gamePhase) {
					case 5:
						animateBack(delta2, 3000 / GameConfig.gameSpeed);
						break;
					case 3:
					case 4:
						waitThenSetState(delta2, 3000 / GameConfig.gameSpeed, MultiplayerState.CHECK_AUCTION);
						break;
					case 17:
						animateMove(delta2, 5000 / GameConfig.gameSpeed);
						break;
					case 21:
						waitThenForceMoney(delta2, 3000 / GameConfig.gameSpeed);
						break;
					default:
						animateTurnEnd(delta2, 2500 / GameConfig.gameSpeed);
						break;
				}
				break;
			case BUY_GROUP:
				spaceResults.update(delta2);
				animateTurnEnd(delta2, 5000 / GameConfig.gameSpeed);
				break;
			// If findOwner returns no player, the turn ends; otherwise onCardAction settles the
			// auction for that player.
			case CHECK_AUCTION:
				spaceResults.update(delta2);
				int position = movement.getPosition();
				selectedPlayer = gameState.findOwner(position, redPlayer, yellowPlayer, greenPlayer, bluePlayer);
				if(selectedPlayer == null) {
					advanceTurn();
				} else {
					onCardAction(position);
				}
				break;
			// Waits for the card display and for any send, then continues by card code: payment,
			// token move, prison card, charge between players, turn end, or a prison-card purchase
			// prompt.
			case CHANCE_RISK:
				if(rentTracker.isDone() && sendDone) {
					switch(gamePhase) {
						case 30:
						case 32:
						case 36:
							waitThenSetState(delta2, 1500 / GameConfig.gameSpeed, MultiplayerState.INIT_TRANSFER);
							break;
						case 31:
						case 40:
						case 42:
							animateToEnd(delta2, 1000 / GameConfig.gameSpeed);
							break;
						case 33:
							phase = MultiplayerState.CHANCE_CARD;
							break;
						case 34:
						case 41:
						case 43:
						case 44:
							waitThenSetState(delta2, 1500 / GameConfig.gameSpeed, MultiplayerState.CHECK_SELL);
							break;
						case 35:
						case 45:
							animateTurnEnd(delta2, 2500 / GameConfig.gameSpeed);
							break;
						case 37:
							showMessage(chanceCard.message);
							break;
					}
				} else {
					spaceResults.update(delta2);
					rentTracker.update(delta2);
				}
				break;
			case CHECK_SELL:
				spaceResults.update(delta2);
				payOrTransfer();
				break;
			// Each frame steps the display toward the amount, in one of two directions by phase
			// code; once ready, waitThenTransfer pauses 500 / gameSpeed ms and enters
			// MONEY_TRANSFER.
			case INIT_TRANSFER:
				spaceResults.update(delta2);
				switch(gamePhase) {
					case 1:
					case 2:
					case 3:
					case 7:
					case 12:
					case 37:
					case 41:
					case 43:
					case 44:
						gameState.stepTransfer(delta2);
						break;
					case 4:
					case 10:
					case 30:
					case 32:
					case 36:
						gameState.stepPayment(delta2, true);
						break;
					case 34:
						gameState.stepPayment(delta2, false);
						break;
					case 13:
					case 14:
					case 15:
						gameState.stepPayment(delta2, true);
						break;
				}
				if(gameState.isTransferReady()) {
					waitThenTransfer(delta2, 500 / GameConfig.gameSpeed);
				}
				break;
			// Coin animation direction follows the phase code and keeps running on the frame the
			// phase changes; balances and labels update only when the transfer is done and
			// acknowledged.
			case MONEY_TRANSFER:
				if(gameState.isTransferDone() && sendDone) {
					updateMoneyBalance();
					updateCashLabels();
					phase = MultiplayerState.DO_PAYMENT;
				}
				switch(gamePhase) {
					case 1:
					case 3:
					case 7:
					case 12:
					case 37:
					case 41:
					case 44:
						gameState.moveCoins(true);
						break;
					case 2:
					case 43:
						gameState.moveCoins(false);
						break;
					default:
						gameState.idleCoins();
						break;
				}
				spaceResults.update(delta2);
				break;
			// Runs applyPayment each frame while the amount labels animate. When they finish, a
			// bankrupt current player goes bankrupt; otherwise the phase code picks the next step.
			case DO_PAYMENT:
				gameState.applyPayment(moneyBalance, currentPlayer, gamePhase,
						movement.getPosition(), boardPosition, turnCounter);
				if(leftAmountLabels.isFinished()) {
					if(currentPlayer.isBankrupt()) {
						goBankrupt();
					} else {
						switch(gamePhase) {
							case 1:
								position = movement.getPosition();
								// A purchase of a space with no houses may open a group offer, to
								// the group's other owner (47) or to the buyer (46).
								if(gameState.getHouseCount(position) == 0 && gameState.canBuyGroup(position)) {
									if(gameState.isGroupOwnedByOther(position)) {
										selectedPlayer = gameState.findOwner(position, redPlayer, yellowPlayer, greenPlayer, bluePlayer);
										startGroupBuy(47);
									} else {
										startGroupBuy(46);
									}
								} else {
									advanceTurn();
								}
								break;
							case 3:
							case 4:
								phase = MultiplayerState.CHECK_AUCTION;
								break;
							case 32:
							case 36:
							case 44:
								onMoveFinished();
								break;
							case 34:
								// A charge between players can bankrupt the payer, who is made
								// current so goBankrupt acts on them.
								if(otherPlayer.isBankrupt()) {
									currentPlayer = otherPlayer;
									goBankrupt();
								} else {
									advanceTurn();
								}
								break;
							case 13:
							case 14:
							case 15:
								phase = MultiplayerState.CHECK_SELL;
								break;
							case 10:
								advanceAfterMove();
								break;
							default:
								advanceTurn();
								break;
						}
					}
				} else {
					spaceResults.update(delta2);
					leftAmountLabels.update(delta2);
					rightAmountLabels.update(delta2);
				}
				break;
			case CHANCE_CARD:
				spaceResults.update(delta2);
				animateTurnEnd(delta2, 3000 / GameConfig.gameSpeed);
				break;
			// After the exit animation the phase code picks the destination: a plane flight to
			// cardIndex, a card target or a risk target, prison at 11, or the start at 0.
			case BOX_DISAPPEAR:
				if(movement.isDisappeared() && sendDone) {
					movement.setScaleX(1);
					movement.setScaleY(1);
					switch(gamePhase) {
						case 8:
							tradeRecords.flyTo(cardIndex);
							spaceResults.highlight(cardIndex);
							Assets.soundPlane.play(GameConfig.soundVolume);
							phase = MultiplayerState.PLANE;
							break;
						case 9:
							movement.placeAt(11);
							spaceResults.highlight(11);
							setImprisoned(true);
							setupMovementView();
							Assets.soundAppear.play(GameConfig.soundVolume);
							phase = MultiplayerState.BOX_APPEAR;
							break;
						case 31:
							// When the card's target is the space the token is already on, the
							// not-found message makes BOX_APPEAR end the turn instead of handling
							// the space again.
							if(chanceDeck.target == movement.getPosition()) {
								message = Assets.textBundle.get("place.not.found");
							}
							moveToSpace(chanceDeck.target);
							break;
						case 32:
							tradeRecords.flyTo(chanceCard.target);
							spaceResults.highlight(chanceCard.target);
							Assets.soundPlane.play(GameConfig.soundVolume);
							phase = MultiplayerState.PLANE;
							break;
						case 36:
							movement.placeAt(0);
							spaceResults.highlight(0);
							setupMovementView();
							Assets.soundAppear.play(GameConfig.soundVolume);
							phase = MultiplayerState.BOX_APPEAR;
							break;
						case 40:
							if(riskDeck.index != 10 && riskDeck.target == movement.getPosition()) {
								message = Assets.textBundle.get("place.not.found");
							}
							moveToSpace(riskDeck.target);
							break;
						case 42:
							movement.placeAt(11);
							spaceResults.highlight(11);
							setImprisoned(true);
							setupMovementView();
							Assets.soundAppear.play(GameConfig.soundVolume);
							phase = MultiplayerState.BOX_APPEAR;
							break;
						case 44:
							tradeRecords.flyTo(riskCard.getTravelTarget());
							spaceResults.highlight(riskCard.getTravelTarget());
							Assets.soundPlane.play(GameConfig.soundVolume);
							phase = MultiplayerState.PLANE;
							break;
					}
				} else {
					spaceResults.update(delta2);
					movement.updateDisappear(delta2);
					timerQueue.update(delta2);
				}
				break;
			case BOX_APPEAR:
				spaceResults.update(delta2);
				if(idleTimer.isDone()) {
					if(sendDone) {
						if(gamePhase == 8) {
							loadTurnCards();
						}
						// The message is compared with the localized text, so a not-found target
						// ends the turn here.
						if(Assets.textBundle.get("place.not.found").equals(message)) {
							animateTurnEnd(delta2, 3000 / GameConfig.gameSpeed);
						} else if(gamePhase == 9 || gamePhase == 42) {
							animateTurnEnd(delta2, 3000 / GameConfig.gameSpeed);
						} else if(movement.getPosition() == 0) {
							// Landing on 0 shows the no-bonus text except when the move came from
							// code 36.
							if(gamePhase != 36) {
								message = Assets.textBundle.get("start.no.bonus");
							}
							animateTurnEnd(delta2, 3000 / GameConfig.gameSpeed);
						} else {
							advanceAfterMove();
						}
					}
				}
				break;
			// Once the plane lands and sends are done, the token is placed at the flight target
			// for the phase code and reappears.
			case PLANE:
				spaceResults.update(delta2);
				tradeRecords.update();
				if(tradeRecords.isLanded()) {
					if(sendDone) {
						switch(gamePhase) {
							case 8:
								movement.placeAt(cardIndex);
								break;
							case 32:
								movement.placeAt(chanceCard.target);
								break;
							case 44:
								movement.placeAt(riskCard.getTravelTarget());
								break;
						}
						setupMovementView();
						Assets.soundAppear.play(GameConfig.soundVolume);
						phase = MultiplayerState.BOX_APPEAR;
					}
				}
				break;
			// Advances the game-over animation, then waits GAME_OVER_DELAY ms before finishGame.
			case GAME_OVER:
				gameState.updateGameOver(currentPlayer, delta2);
				if(gameState.isGameOverShown()) {
					waitThenFinish(delta2, GAME_OVER_DELAY);
				}
				break;
		}
	}

	/**
	 * In 47 the offer goes to selectedPlayer, the group's other owner; otherwise it goes to the
	 * current player.
	 */
	@Override
	protected void startGroupBuy(int groupPhase) {
		message = Assets.textBundle.get("group.buy");
		gamePhase = groupPhase;
		if(gamePhase == 47) {
			selectedPlayer.setMood(Mood.HAPPY);
		} else {
			currentPlayer.setMood(Mood.HAPPY);
		}
		phase = MultiplayerState.BUY_GROUP;
	}

	@Override
	protected void showAlert(String description) {
		this.message = description;
		phase = MultiplayerState.DIALOG_NOTE;
	}

	/**
	 * Decides what the landing space triggers. On chance spaces (1, 19) and risk spaces (9, 27)
	 * only the player whose turn it is draws, sends and applies the card; other clients wait up to
	 * 10000 ms for it.
	 */
	protected void advanceAfterMove() {
		currentPlayer.setMood(Mood.NORMAL);
		PlayerColor playerType = currentPlayer.colour;
		int position = movement.getPosition();
		int currentPosition = movement.getPosition();
		switch(currentPosition) {
			case 0:
				message = Assets.textBundle.get("start.no.bonus");
				currentPlayer.setMood(Mood.ANGRY);
				phase = MultiplayerState.DIALOG_NOTE;
				break;
			case 9:
			case 27:
				if(isLocalTurn()) {
					riskCard.copyFrom(currentPlayer);
					// The switch reads gamePhase as it stands after copyFrom; for 40 the card
					// carries the index of the nearest matching space, and for 43 its label
					// carries the owner's colour text, which receivers pass to getPlayerByName.
					switch(gamePhase) {
						case 40:
							int index = riskCard.findNearestCard(gameState.getBoard(),
									currentPlayer.colour.toString(), movement.getPosition());
							riskDeck.assign(riskCard.index, riskCard.message,
									riskCard.amount, riskCard.target, index, "", gamePhase);
							break;
						case 43:
							Prisoner owner = getPlayerNameOwner();
							riskDeck.assign(riskCard.index, riskCard.message,
									riskCard.amount, riskCard.target, -1, owner.colour.toString(), gamePhase);
							break;
						default:
							riskDeck.assign(riskCard.index, riskCard.message,
								riskCard.amount, riskCard.target, -1, "", gamePhase);
							break;
					}
					sendRisk();
					applyRiskCard();
					phase = MultiplayerState.CHANCE_RISK;
				} else {
					waitState = OnlineWaitState.WAIT_RISK;
					actionTimer.pause();
					turnTimer.start(10000);
					phase = MultiplayerState.WAITING_MESSAGE;
				}
				break;
			case 18:
				gamePhase = 8;
				message = Assets.textBundle.format("plane.flying.to", statusText);
				onMoveFinished();
				break;
			case 8:
			case 23:
			case 33:
				// Ownership state 0 opens an auction if the player may bid, 1 rejects the space,
				// and any other value charges rent through onPurchaseRequested.
				int cardState = gameState.getOwnershipState(playerType.toString(), position);
				if(cardState == 0) {
					if(!gameState.canAuction(currentPlayer, position)) {
						showAlert(Assets.textBundle.get("auction.no.right"));
					} else {
						gamePhase = 3;
						showMessage(gameState.getAuctionPrompt(currentPlayer, position));
					}
				} else if(cardState == 1) {
					showAlert(Assets.textBundle.get("property.reject"));
				} else {
					onPurchaseRequested(position);
				}
				break;
			case 1:
			case 19:
				if(isLocalTurn()) {
					chanceCard.drawCard(currentPlayer);
					switch(gamePhase) {
						case 31:
							int index = chanceCard.findNearestCard(gameState.getBoard(),
									currentPlayer.colour.toString(), movement.getPosition());
							chanceDeck.assign(chanceCard.index, chanceCard.message,
									chanceCard.amount, chanceCard.target, index, "", gamePhase);
							break;
						case 34:
							Prisoner owner = getPlayerNameOwner();
							chanceDeck.assign(chanceCard.index, chanceCard.message,
									chanceCard.amount, chanceCard.target, -1, owner.colour.toString(), gamePhase);
							break;
						default:
							chanceDeck.assign(chanceCard.index, chanceCard.message,
									chanceCard.amount, chanceCard.target, -1, "", gamePhase);
							break;
					}
					sendChance();
					applyChanceCard();
					phase = MultiplayerState.CHANCE_RISK;
				} else {
					waitState = OnlineWaitState.WAIT_CHANCE;
					actionTimer.pause();
					turnTimer.start(10000);
					phase = MultiplayerState.WAITING_MESSAGE;
				}
				break;
			case 11:
				startTransferToOwner();
				break;
			case 29:
				handleSpecialSpace();
				break;
			default:
				showPrompt(playerType.toString(), position);
				break;
		}
	}

	/**
	 * Does not clear isAnimating, because finishGame leaves this screen.
	 */
	protected void waitThenFinish(float delta, int duration) {
		if(!isAnimating) {
			moveTimer.start(duration);
			isAnimating = true;
		}
		moveTimer.update(delta);
		if(moveTimer.isFinished()) {
			finishGame();
		}
	}

	/**
	 * After the pause, payOrTransferSetup prepares the balances before MONEY_TRANSFER animates
	 * them.
	 */
	protected void waitThenTransfer(float delta, int duration) {
		if(!isAnimating) {
			moveTimer.start(duration);
			isAnimating = true;
		}
		moveTimer.update(delta);
		if(moveTimer.isFinished()) {
			isAnimating = false;
			payOrTransferSetup();
			phase = MultiplayerState.MONEY_TRANSFER;
		}
	}

	/**
	 * Forced release after the third refusal in prison: charges the fixed 500 through
	 * payOrTransfer under code 12.
	 */
	protected void waitThenForceMoney(float delta, int duration) {
		if(!isAnimating) {
			moveTimer.start(duration);
			isAnimating = true;
		}
		moveTimer.update(delta);
		if(moveTimer.isFinished()) {
			if(sendDone) {
				isAnimating = false;
				stepCounter = 12;
				elapsedTime = 500;
				message = Assets.textBundle.get("prison.force.money");
				payOrTransfer();
			}
		}
	}

	/**
	 * Moves to the given phase after the pause, once any pending send is acknowledged.
	 */
	protected void waitThenSetState(float delta, int duration, MultiplayerState next) {
		if(!isAnimating) {
			moveTimer.start(duration);
			isAnimating = true;
		}
		moveTimer.update(delta);
		if(moveTimer.isFinished()) {
			if(sendDone) {
				isAnimating = false;
				phase = next;
			}
		}
	}

	/**
	 * Wraps around turnOrder and skips seats with no player, so at least one seat must hold a
	 * player or the loop does not end.
	 */
	protected void nextPlayerTurn() {
		if(otherPlayer != null) {
			otherPlayer.setMood(Mood.NORMAL);
		}
		do {
			if(++turnIndex >= turnOrder.size()) {
				turnIndex = 0;
			}
			selectPlayerAt(turnIndex);
		} while(currentPlayer == null);
		startNextTurn();
	}

	/**
	 * Returns the player's name for an id, or "" when the id is not in the list.
	 */
	public String getPlayerName(String id) {
		for(Map<String, Object> player: players) {
			if(player.get("id").toString().equals(id)) {
				return player.get("name").toString();
			}
		}
		return "";
	}

	/**
	 * Returns 0 when the colour is not in turnOrder, so removeProperty then treats it as seat 0.
	 */
	public int indexOfSide(PlayerColor colour) {
		for(int i = 0; i < turnOrder.size(); i++) {
			if(turnOrder.get(i).equals(colour)) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public MultiplayerState getModel() {
		return phase;
	}

	/**
	 * elapsedTime holds the amount owed and stepCounter the phase code to adopt. Code 34 swaps
	 * current and other player so the other player's funds are checked, and swaps back before the
	 * transfer. Full payment starts a transfer; a partial payment refuses a purchase, goes
	 * bankrupt at zero money or hands over all money; otherwise the player must sell property, and
	 * with nothing to sell pays what is left.
	 */
	protected void payOrTransfer() {
		if(gamePhase == 34) {
			stepCounter = 34;
			previousPlayer = currentPlayer;
			currentPlayer = otherPlayer;
			elapsedTime = chanceCard.amount;
		}
		if(currentPlayer.canPay(elapsedTime)) {
			int position = movement.getPosition();
			gamePhase = stepCounter;
			spaceResults.highlight(position);
			switch(gamePhase) {
				case 1:
					message = gameState.getBuyMessage(position);
					break;
				case 2:
					message = gameState.getRentMessage(position);
					break;
				case 12:
					setImprisoned(false);
					message = Assets.textBundle.get("prison.paid");
					break;
				case 37:
					currentPlayer.setPrisonCard(true);
					message = Assets.textBundle.get("prison.card.bought");
					break;
				case 34:
					otherPlayer = currentPlayer;
					currentPlayer = previousPlayer;
					message = chanceCard.message;
					break;
				case 41:
				case 43:
				case 44:
					message = riskCard.getMessage();
					break;
			}
			gameState.setDisplayedAmount(0);
			gameState.setTransferAmount(elapsedTime);
			phase = MultiplayerState.INIT_TRANSFER;
		} else if(currentPlayer.canCover(elapsedTime)) {
			gamePhase = stepCounter;
			if(gamePhase == 1) {
				showAlert(Assets.textBundle.get("property.not.enough.money"));
				currentPlayer.setCanBuy(false);
			} else if(currentPlayer.money <= 0) {
				goBankrupt();
			} else {
				gameState.setTransferAmount(currentPlayer.money);
				if(gamePhase == 34) {
					otherPlayer = currentPlayer;
					currentPlayer = previousPlayer;
				}
				phase = MultiplayerState.INIT_TRANSFER;
			}
		} else {
			// The sell phase of the picked property selects the prompt: 13 offers the hotel, 14
			// offers 0 through the house count, anything else the land; the local player chooses,
			// otherwise an opponent's SELL is awaited.
			if(currentPlayer.getPropertyCount() > 0) {
				turnCounter = currentPlayer.pickPropertyToSell(gamePhase);
				spaceResults.mark(turnCounter);
				gamePhase = gameState.getSellPhase(turnCounter);
				if(gamePhase == 13) {
					propertyCount = 5;
					boardPosition = 5;
					if(isLocalTurn()) {
						enterPlayerSelect(gameState.getHotelSellPrompt(turnCounter));
					} else {
						enterWaitingSell(Assets.textBundle.format("online.opponent.selling", currentPlayer.caption));
					}
				} else if(gamePhase == 14) {
					propertyCount = gameState.getHouseCount(turnCounter);
					boardPosition = -1;
					if(isLocalTurn()) {
						enterPlayerSelect(gameState.getHouseSellPrompt(turnCounter));
					} else {
						enterWaitingSell(Assets.textBundle.format("online.opponent.selling", currentPlayer.caption));
					}
				} else {
					propertyCount = 0;
					boardPosition = 0;
					if(isLocalTurn()) {
						enterPlayerSelect(gameState.getLandSellPrompt(turnCounter));
					} else {
						enterWaitingSell(Assets.textBundle.format("online.opponent.selling", currentPlayer.caption));
					}
				}
			} else {
				gamePhase = stepCounter;
				gameState.setTransferAmount(currentPlayer.money);
				phase = MultiplayerState.INIT_TRANSFER;
			}
		}
	}

}
