/*
 * Reads and writes the game's settings, its five highscore slots and a saved match through one
 * libGDX Preferences store. init must run first, because every other method reads mv_prefs.
 * loadSettings copies the stored settings into GameConfig, and the save setters write a key, flush
 * it and then copy some of those keys into the same fields. loadHighscores fills the slot fields,
 * and getHighscores and getMinScore rank them from those cached values. loadSavedGame rebuilds
 * SavedGame's static fields from plain keys and Json strings, and clears GameConfig.CAN_RESUME
 * when the save is over or incomplete.
 */
package com.rennorio.cotyphu.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;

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
import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.cotyphu.utils.GameEnums.GameState;
import com.rennorio.framework.utils.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the preference store and the five cached highscore slots. Every setter here flushes right
 * after writing.
 */
public class GamePreferences {
    /**
     * Null until init is called, so any load or save before that throws NullPointerException.
     */
    public static Preferences mv_prefs;
    public static boolean mv_sound;
    public static boolean mv_help;
    public static boolean mv_autoDice;
    public static boolean mv_showName;
    public static boolean mv_speed2x;
    public static int mv_boardType;
    /**
     * The n, d and s fields with the same digit form one highscore slot, numbered 1 to 5, and are
     * filled from the keys with the same suffix.
     */
    public static String mv_highscore_n1;
    public static String mv_highscore_n2;
    public static String mv_highscore_n3;
    public static String mv_highscore_n4;
    public static String mv_highscore_n5;
    public static String mv_highscore_d1;
    public static String mv_highscore_d2;
    public static String mv_highscore_d3;
    public static String mv_highscore_d4;
    public static String mv_highscore_d5;
    public static int mv_highscore_s1;
    public static int mv_highscore_s2;
    public static int mv_highscore_s3;
    public static int mv_highscore_s4;
    public static int mv_highscore_s5;
    /**
     * Set only as a side effect of getMinScore, so it holds the slot of the lowest score only
     * after that call.
     */
    public static int mv_minIndex;

    public static void init() {
        mv_prefs = Gdx.app.getPreferences("cotyphu.prefs");
    }

    /**
     * Returns the five slot numbers ordered by score, highest first, and reads the cached fields
     * rather than the store. For example, scores 500, 900, 0, 700 and 200 in slots 1 to 5 give [2,
     * 4, 1, 5, 3]. Equal scores keep the HashMap's iteration order.
     */
    public static ArrayList<Integer> getHighscores() {
        Map<Integer, Integer> scores = new HashMap<Integer, Integer>();
        scores.put(1, mv_highscore_s1);
        scores.put(2, mv_highscore_s2);
        scores.put(3, mv_highscore_s3);
        scores.put(4, mv_highscore_s4);
        scores.put(5, mv_highscore_s5);
        // Sorts largest value first in a LinkedHashMap, so keySet below returns the ranking in
        // that order.
        Map<Integer, Integer> sorted = MapSorter.sortByValue(scores);
        return new ArrayList<Integer>(sorted.keySet());
    }

    public static int getMinScore() {
        // There are always exactly five keys, so get(4) is in range and picks the last slot in
        // sorted order. That slot number is recorded in mv_minIndex. The keys are only 1 to 5, so
        // the trailing return 0 is not reached.
        switch (getHighscores().get(4)) {
            case 1:
                mv_minIndex = 1;
                return mv_highscore_s1;
            case 2:
                mv_minIndex = 2;
                return mv_highscore_s2;
            case 3:
                mv_minIndex = 3;
                return mv_highscore_s3;
            case 4:
                mv_minIndex = 4;
                return mv_highscore_s4;
            case 5:
                mv_minIndex = 5;
                return mv_highscore_s5;
        }
        return 0;
    }

    public static void loadHighscores() {
        // A slot that was never written reads "-" for its text and 0 for its score.
        mv_highscore_n1 = mv_prefs.getString("highscore_n1", "-");
        mv_highscore_n2 = mv_prefs.getString("highscore_n2", "-");
        mv_highscore_n3 = mv_prefs.getString("highscore_n3", "-");
        mv_highscore_n4 = mv_prefs.getString("highscore_n4", "-");
        mv_highscore_n5 = mv_prefs.getString("highscore_n5", "-");
        mv_highscore_d1 = mv_prefs.getString("highscore_d1", "-");
        mv_highscore_d2 = mv_prefs.getString("highscore_d2", "-");
        mv_highscore_d3 = mv_prefs.getString("highscore_d3", "-");
        mv_highscore_d4 = mv_prefs.getString("highscore_d4", "-");
        mv_highscore_d5 = mv_prefs.getString("highscore_d5", "-");
        // Because an empty slot scores 0, getMinScore picks an unused slot as long as no stored
        // score is negative.
        mv_highscore_s1 = mv_prefs.getInteger("highscore_s1", 0);
        mv_highscore_s2 = mv_prefs.getInteger("highscore_s2", 0);
        mv_highscore_s3 = mv_prefs.getInteger("highscore_s3", 0);
        mv_highscore_s4 = mv_prefs.getInteger("highscore_s4", 0);
        mv_highscore_s5 = mv_prefs.getInteger("highscore_s5", 0);
    }

    public static void loadSavedGame() {
        // One Json instance decodes every object key below, and each object is stored as its own
        // JSON string.
        Json g = new Json();
        // An unrecognized state name makes valueOf throw IllegalArgumentException.
        SavedGame.GAME_STATE = GameState.valueOf(mv_prefs.getString("game_state"));
        // A finished game stops the restore before any other key is read, so the rest of SavedGame
        // keeps whatever values it held before.
        if (SavedGame.GAME_STATE == GameState.GAME_OVER) {
            GameConfig.CAN_RESUME = false;
            return;
        }
        // Each early return below clears CAN_RESUME but leaves the SavedGame fields already
        // assigned in place.
        SavedGame.NUM_COMPUTER = mv_prefs.getInteger("num_computer");
        SavedGame.NUM_PLAYER = mv_prefs.getInteger("num_player");
        SavedGame.NUM_DICE = mv_prefs.getInteger("num_dice");
        //boxes
        SavedGame.BOX_BLUE = g.fromJson(SavedBox.class, mv_prefs.getString("box_blue"));
        SavedGame.BOX_GREEN = g.fromJson(SavedBox.class, mv_prefs.getString("box_green"));
        SavedGame.BOX_RED = g.fromJson(SavedBox.class, mv_prefs.getString("box_red"));
        SavedGame.BOX_YELLOW = g.fromJson(SavedBox.class, mv_prefs.getString("box_yellow"));
        //persons
        SavedGame.CURRENT_PERSON = ColorName.valueOf(mv_prefs.getString("current_person"));
        SavedGame.PERSON_BLUE = g.fromJson(SavedPerson.class, mv_prefs.getString("person_blue"));
        SavedGame.PERSON_GREEN = g.fromJson(SavedPerson.class, mv_prefs.getString("person_green"));
        SavedGame.PERSON_RED = g.fromJson(SavedPerson.class, mv_prefs.getString("person_red"));
        SavedGame.PERSON_YELLOW = g.fromJson(SavedPerson.class, mv_prefs.getString("person_yellow"));
        //bank & chance & risk
        SavedGame.BANK = g.fromJson(SavedBank.class, mv_prefs.getString("bank"));
        SavedGame.CHANCE = g.fromJson(SavedChance.class, mv_prefs.getString("chance"));
        SavedGame.RISK = g.fromJson(SavedRisk.class, mv_prefs.getString("risk"));
        //dialog text
        SavedGame.DIALOG_TEXT = mv_prefs.getString("dialog_text", "");
        //plane text
        SavedGame.PLANE_TEXT = mv_prefs.getString("plane_text", "");
        SavedGame.PLANE_INDEX = mv_prefs.getInteger("plane_index");
        //turn
        SavedGame.TURN_ARRAY = g.fromJson(ArrayList.class, ColorName.class, mv_prefs.getString("turn_array"));
        SavedGame.TURN_COUNT = mv_prefs.getInteger("turn_count");
        SavedGame.PLAYER_COUNT = mv_prefs.getInteger("player_count");
        //other
        SavedGame.INIT_DELAY = mv_prefs.getBoolean("init_delay");
        SavedGame.STATE_TYPE = mv_prefs.getInteger("state_type");
        SavedGame.PREV_STATE_TYPE = mv_prefs.getInteger("prev_state_type");
        SavedGame.TOTAL_SELL_HOUSE = mv_prefs.getInteger("total_sell_house");
        SavedGame.MONEY_PAYMENT = mv_prefs.getInteger("money_payment");
        SavedGame.OLD_INDEX = mv_prefs.getInteger("old_index");
        SavedGame.SELL_INDEX = mv_prefs.getInteger("sell_index");
        SavedGame.MONEY_TO_PAY = mv_prefs.getInteger("money_to_pay");
        SavedGame.SELL_PRICE = mv_prefs.getInteger("sell_price");
        //for dice
        if (SavedGame.NUM_DICE == 1) {
            SavedGame.DICE = g.fromJson(SavedDice.class, mv_prefs.getString("dice"));
            if (SavedGame.DICE == null) {
                GameConfig.CAN_RESUME = false;
                return;
            }
        } else if (SavedGame.NUM_DICE == 2) {
            SavedGame.DICE1 = g.fromJson(SavedDice.class, mv_prefs.getString("dice1"));
            if (SavedGame.DICE1 == null) {
                GameConfig.CAN_RESUME = false;
                return;
            }
            SavedGame.DICE2 = g.fromJson(SavedDice.class, mv_prefs.getString("dice2"));
            if (SavedGame.DICE2 == null) {
                GameConfig.CAN_RESUME = false;
                return;
            }
        } else {
            GameConfig.CAN_RESUME = false;
            return;
        }
        //timer
        SavedGame.TIMER = g.fromJson(Timer.class, mv_prefs.getString("timer"));
        //for opponent
        SavedGame.OPPONENT_PERSON = mv_prefs.getString("opponent_person");
        SavedGame.PREV_PERSON = mv_prefs.getString("prev_person");
        SavedGame.PERSON_WINNER = mv_prefs.getString("person_winner");
        SavedGame.BTNYN_SELECTED = mv_prefs.getInteger("btnYN_selected");
        SavedGame.BTNNUM_SELECTED = mv_prefs.getInteger("btnNum_selected");
        //highlight
        SavedGame.HIGHLIGHT = g.fromJson(SavedHighlight.class, mv_prefs.getString("highlight"));
        //money
        SavedGame.MONEYUP1 = g.fromJson(SavedMoneyUp.class, mv_prefs.getString("money1"));
        SavedGame.MONEYUP2 = g.fromJson(SavedMoneyUp.class, mv_prefs.getString("money2"));
        //hurricane
        SavedGame.HURRICANE = g.fromJson(SavedHurricane.class, mv_prefs.getString("hurricane"));
        //plane
        SavedGame.PLANE = g.fromJson(SavedPlane.class, mv_prefs.getString("plane"));
        //others
        SavedGame.BANKRUPT_PROCESS = mv_prefs.getBoolean("bankrupt_process");
        //city manager
        SavedGame.CITY_MANAGER = g.fromJson(SavedCityManager.class, mv_prefs.getString("city_manager"));
        // city_manager is the last required object. A null here ends the restore with
        // CAN_RESUME false.
        if (SavedGame.CITY_MANAGER == null) {
            GameConfig.CAN_RESUME = false;
            return;
        }
    }

    public static void loadSettings() {
        // The boolean is mapped to a volume of 1 or 0.
        mv_sound = mv_prefs.getBoolean("sound", true);
        GameConfig.VOLUME = mv_sound ? 1f : 0f;
        // help and auto_dice are kept only in this class's fields, and no GameConfig field is
        // written for them here.
        mv_help = mv_prefs.getBoolean("help", true);
        mv_autoDice = mv_prefs.getBoolean("auto_dice", false);
        // The stored value, or the default true, replaces GameConfig.SHOW_NAME's initial false.
        mv_showName = mv_prefs.getBoolean("show_name", true);
        GameConfig.SHOW_NAME = mv_showName;
        mv_speed2x = mv_prefs.getBoolean("speed2x", false);
        // For example, a stored speed2x of true sets SPEED to 2, and a missing key gives 1.
        GameConfig.SPEED = mv_speed2x ? 2 : 1;
        // An empty name stored under player_name is returned as is. The "Player" default applies
        // only when the key is absent.
        GameConfig.PLAYER_NAME = mv_prefs.getString("player_name", "Player");
        mv_boardType = mv_prefs.getInteger("board_type", 1);
        GameConfig.BOARD_TYPE = mv_boardType;
        GameConfig.START_MONEY = mv_prefs.getInteger("start_money", 20000);
    }

    /**
     * Writes and flushes first, then mirrors only board_type and start_money into the fields.
     * Other names update the store only.
     */
    public static void saveInteger(String name, int value) {
        // The value is flushed before the fields change, so a failing flush leaves BOARD_TYPE and
        // START_MONEY unchanged.
        mv_prefs.putInteger(name, value);
        mv_prefs.flush();
        // The names must match exactly, so any other spelling only updates the store.
        if (name.equals("board_type")) {
            mv_boardType = value;
            GameConfig.BOARD_TYPE = value;
        } else if (name.equals("start_money")) {
            GameConfig.START_MONEY = value;
        }
    }

    public static void saveString(String name, String value) {
        // Nothing is mirrored, so writing player_name does not change GameConfig.PLAYER_NAME until
        // loadSettings runs again.
        mv_prefs.putString(name, value);
        mv_prefs.flush();
    }

    /**
     * Mirrors only sound, help, auto_dice, show_name and speed2x into the fields. Other names
     * update the store only.
     */
    public static void saveBoolean(String name, boolean value) {
        mv_prefs.putBoolean(name, value);
        mv_prefs.flush();
        if (name.equals("sound")) {
            mv_sound = value;
            // This uses the same mapping as loadSettings: true gives volume 1 and false gives 0.
            GameConfig.VOLUME = value ? 1f : 0f;
        } else if (name.equals("help")) {
            mv_help = value;
        } else if (name.equals("auto_dice")) {
            mv_autoDice = value;
        } else if (name.equals("show_name")) {
            mv_showName = value;
            GameConfig.SHOW_NAME = value;
        } else if (name.equals("speed2x")) {
            mv_speed2x = value;
            // SPEED changes right away, while mv_speed2x keeps the flag in step with what was
            // written.
            GameConfig.SPEED = value ? 2 : 1;
        }
    }
}
