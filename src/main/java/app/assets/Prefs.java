package app.assets;

import I0.r_2;

import app.objects.Bank;
import app.objects.Box;
import app.objects.Chance;
import app.objects.CityManager;
import app.objects.Dice;
import app.objects.Highlight;
import app.objects.Hurricane;
import app.objects.Money;
import app.objects.Person;
import app.objects.Plane;
import app.objects.Risk;
import app.objects.SaveData;
import app.types.GameState;
import app.types.PlayerColor;
import app.utils.GameTimer;
import app.utils.MapSorter;

import i0.i_2;
import i0.q_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the preference store and the five cached highscore slots. Every setter here flushes right
 * after writing.
 */
public class Prefs {
    public static q_2 store = i_2.a.s("cotyphu.prefs");
    public static String highscoreName1;
    public static String highscoreName2;
    public static String highscoreName3;
    public static String highscoreName4;
    public static String highscoreName5;
    public static long highscoreScore1;
    public static long highscoreScore2;
    public static long highscoreScore3;
    public static long highscoreScore4;
    public static long highscoreScore5;
    public static int lastRank;

    /**
     * Makes the next loadGameState stop right after reading game_state, so the other saved keys
     * are ignored.
     */
    public static void resetGameState() {
        DisplayConfig.gameInProgress = false;
        store.remove("current_person");
        store.putString("game_state", GameState.GAME_OVER.toString());
        store.flush();
    }

    /**
     * Covers all five names, then all five scores, in slot order. Any change to a slot changes its
     * input.
     */
    public static String computeChecksum() {
        return Checksum.compute(highscoreName1,
                highscoreName2, highscoreName3,
                highscoreName4, highscoreName5,
                highscoreScore1, highscoreScore2, highscoreScore3,
                highscoreScore4, highscoreScore5);
    }

    public static ArrayList<Integer> getHighscoreNames() {
        Map<Integer, Long> scores = new HashMap<Integer, Long>();
        scores.put(1, highscoreScore1);
        scores.put(2, highscoreScore2);
        scores.put(3, highscoreScore3);
        scores.put(4, highscoreScore4);
        scores.put(5, highscoreScore5);
        Map<Integer, Long> sorted = MapSorter.sortByValue(scores);
        return new ArrayList<Integer>(sorted.keySet());
    }

    public static long getHighscoreScore() {
        Map<Integer, Long> scores = new HashMap<Integer, Long>();
        scores.put(1, highscoreScore1);
        scores.put(2, highscoreScore2);
        scores.put(3, highscoreScore3);
        scores.put(4, highscoreScore4);
        scores.put(5, highscoreScore5);
        Map<Integer, Long> sorted = MapSorter.sortByValue(scores);
        // There are always exactly five keys, so get(4) is in range and picks the last slot in
        // sorted order. That slot number is recorded in lastRank. The keys are only 1 to 5, so the
        // trailing return 0 is not reached.
        switch (new ArrayList<Integer>(sorted.keySet()).get(4)) {
            case 1:
                lastRank = 1;
                return highscoreScore1;
            case 2:
                lastRank = 2;
                return highscoreScore2;
            case 3:
                lastRank = 3;
                return highscoreScore3;
            case 4:
                lastRank = 4;
                return highscoreScore4;
            case 5:
                lastRank = 5;
                return highscoreScore5;
        }
        return 0;
    }

    public static void loadHighscores() {
        highscoreName1 = store.getString("highscore_n1", "-");
        highscoreName2 = store.getString("highscore_n2", "-");
        highscoreName3 = store.getString("highscore_n3", "-");
        highscoreName4 = store.getString("highscore_n4", "-");
        highscoreName5 = store.getString("highscore_n5", "-");
        highscoreScore1 = store.getLong("highscore_s1", 0);
        highscoreScore2 = store.getLong("highscore_s2", 0);
        highscoreScore3 = store.getLong("highscore_s3", 0);
        highscoreScore4 = store.getLong("highscore_s4", 0);
        highscoreScore5 = store.getLong("highscore_s5", 0);
        // Written only when missing or empty, so a first run or a run after clearHighscores seeds
        // it from the loaded values. An existing checksum is left as is.
        if ("".equals(store.getString("highscores_checksum", ""))) {
            setStringPref("highscores_checksum", computeChecksum());
        }
    }

    public static void loadGameState() {
        r_2 g = new r_2();
        // An unrecognized state name makes valueOf throw IllegalArgumentException.
        SaveData.gameState = GameState.valueOf(store.e("game_state"));
        if (SaveData.gameState == GameState.GAME_OVER) {
            DisplayConfig.gameInProgress = false;
            return;
        }
        // Each early return below clears gameInProgress but leaves the SaveData fields already
        // assigned in place.
        SaveData.numComputer = store.f("num_computer");
        SaveData.numPlayer = store.f("num_player");
        SaveData.numDice = store.f("num_dice");
        //boxes
        SaveData.boxBlue = g.e(Box.class, store.e("box_blue"));
        SaveData.boxGreen = g.e(Box.class, store.e("box_green"));
        SaveData.boxRed = g.e(Box.class, store.e("box_red"));
        SaveData.boxYellow = g.e(Box.class, store.e("box_yellow"));
        //persons
        SaveData.currentPerson = PlayerColor.valueOf(store.e("current_person"));
        SaveData.personBlue = g.e(Person.class, store.e("person_blue"));
        SaveData.personGreen = g.e(Person.class, store.e("person_green"));
        SaveData.personRed = g.e(Person.class, store.e("person_red"));
        SaveData.personYellow = g.e(Person.class, store.e("person_yellow"));
        //bank & chance & risk
        SaveData.bank = g.e(Bank.class, store.e("bank"));
        SaveData.chance = g.e(Chance.class, store.e("chance"));
        SaveData.risk = g.e(Risk.class, store.e("risk"));
        //dialog text
        SaveData.dialogText = store.getString("dialog_text", "");
        //plane text
        SaveData.planeText = store.getString("plane_text", "");
        SaveData.planeIndex = store.f("plane_index");
        //turn
        SaveData.turnArray = g.e(ArrayList.class, store.e("turn_array"));
        SaveData.turnIndex = store.f("turn_index");
        //other
        SaveData.initDelay = store.b("init_delay");
        SaveData.stateType = store.f("state_type");
        SaveData.prevStateType = store.f("prev_state_type");
        SaveData.totalSellHouse = store.f("total_sell_house");
        SaveData.moneyPayment = store.c("money_payment");
        SaveData.oldIndex = store.f("old_index");
        SaveData.sellIndex = store.f("sell_index");
        SaveData.moneyToPay = store.c("money_to_pay");
        SaveData.sellPrice = store.c("sell_price");
        //for dice
        if (SaveData.numDice == 1) {
            SaveData.dice = g.e(Dice.class, store.e("dice"));
            if (SaveData.dice == null) {
                DisplayConfig.gameInProgress = false;
                return;
            }
        } else if (SaveData.numDice == 2) {
            SaveData.dice1 = g.e(Dice.class, store.e("dice1"));
            if (SaveData.dice1 == null) {
                DisplayConfig.gameInProgress = false;
                return;
            }
            SaveData.dice2 = g.e(Dice.class, store.e("dice2"));
            if (SaveData.dice2 == null) {
                DisplayConfig.gameInProgress = false;
                return;
            }
        } else {
            DisplayConfig.gameInProgress = false;
            return;
        }
        //timer
        SaveData.timer = g.e(GameTimer.class, store.e("timer"));
        //for opponent
        SaveData.opponentPerson = store.e("opponent_person");
        SaveData.prevPerson = store.e("prev_person");
        SaveData.personWinner = store.e("person_winner");
        SaveData.btnYNSelected = store.f("btnYN_selected");
        SaveData.btnNumSelected = store.f("btnNum_selected");
        //highlight
        SaveData.highlight = g.e(Highlight.class, store.e("highlight"));
        //money
        SaveData.money1 = g.e(Money.class, store.e("money1"));
        SaveData.money2 = g.e(Money.class, store.e("money2"));
        //hurricane
        SaveData.hurricane = g.e(Hurricane.class, store.e("hurricane"));
        //plane
        SaveData.plane = g.e(Plane.class, store.e("plane"));
        //others
        SaveData.bankruptProcess = store.b("bankrupt_process");
        //city manager
        SaveData.cityManager = g.e(CityManager.class, store.e("city_manager"));
        // city_manager is the last required object. A null here ends the restore with
        // gameInProgress false.
        if (SaveData.cityManager == null) {
            DisplayConfig.gameInProgress = false;
            return;
        }
    }

    public static void loadSettings() {
        // The boolean is mapped to a volume of 1 or 0.
        DisplayConfig.soundVolume = store.getBoolean("sound", true) ? 1f : 0f;
        DisplayConfig.helpEnabled = store.getBoolean("help", true);
        DisplayConfig.helpOnline = store.getBoolean("help_online", true);
        DisplayConfig.onlineCharacter = store.a("online_character", 0);
        DisplayConfig.autoDice = store.getBoolean("auto_dice", false);
        DisplayConfig.showName = store.getBoolean("show_name", true);
        DisplayConfig.gameSpeed = store.getBoolean("speed2x", false) ? 2 : 1;
        DisplayConfig.playerName = store.getString("player_name", "Player");
        DisplayConfig.boardType = store.a("board_type", 1);
        DisplayConfig.startMoney = store.a("start_money", 20000);
    }

    public static void clearHighscores() {
        store.remove("highscore_n1");
        store.remove("highscore_n2");
        store.remove("highscore_n3");
        store.remove("highscore_n4");
        store.remove("highscore_n5");
        store.remove("highscore_s1");
        store.remove("highscore_s2");
        store.remove("highscore_s3");
        store.remove("highscore_s4");
        store.remove("highscore_s5");
        // Removing the checksum with the scores lets loadHighscores seed a fresh one next time.
        store.remove("highscores_checksum");
        store.flush();
    }

    /**
     * Writes and flushes first, then mirrors only board_type and start_money into DisplayConfig.
     * Other names update the store only.
     */
    public static void setIntPref(String name, int value) {
        store.d(name, value);
        store.flush();
        if (name.equals("board_type")) {
            DisplayConfig.boardType = value;
        } else if (name.equals("start_money")) {
            DisplayConfig.startMoney = value;
        }
    }

    public static void setStringPref(String name, String value) {
        store.putString(name, value);
        store.flush();
    }

    /**
     * Mirrors only sound, help, auto_dice, show_name, speed2x and help_online into DisplayConfig.
     * Other names update the store only.
     */
    public static void setBooleanPref(String name, boolean value) {
        store.putBoolean(name, value);
        store.flush();
        if (name.equals("sound")) {
            DisplayConfig.soundVolume = value ? 1f : 0f;
        } else if (name.equals("help")) {
            DisplayConfig.helpEnabled = value;
        } else if (name.equals("auto_dice")) {
            DisplayConfig.autoDice = value;
        } else if (name.equals("show_name")) {
            DisplayConfig.showName = value;
        } else if (name.equals("speed2x")) {
            DisplayConfig.gameSpeed = value ? 2 : 1;
        } else if (name.equals("help_online")) {
            DisplayConfig.helpOnline = value;
        }
    }
}
