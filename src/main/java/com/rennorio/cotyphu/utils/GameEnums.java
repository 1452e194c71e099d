package com.rennorio.cotyphu.utils;

/**
 * The enums shared by the game. Their names are saved with toString()/valueOf, so they stay as written.
 */
public class GameEnums {
	/** Player colours: upper case is a human, lower case a computer player in the turn array. */
	public enum ColorName {
		R, Y, G, B, r, y, g, b
	}

	public enum GameState {
		START, SELECT_DICE, DICE_ROLL, BOX_MOVE, DIALOG_NOTE, BUY_GROUP, CHECK_AUCTION, CHANCE_RISK, CHECK_SELL,
		INIT_TRANSFER, MONEY_TRANSFER, DO_PAYMENT, CHANCE_CARD, BOX_DISAPPEAR, BOX_APPEAR, PLANE, PLAYER_SELECT,
		AI_SELECT, GAME_OVER
	}

	public enum PersonState {
		NORMAL, HAPPY, ANGRY
	}

	/** The build's platform; its name is the pack folder under packs/. */
	public enum Target {
		android, ios
	}
}
