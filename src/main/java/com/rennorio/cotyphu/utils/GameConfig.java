package com.rennorio.cotyphu.utils;

import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.cotyphu.utils.GameEnums.Target;

import com.badlogic.gdx.graphics.Color;

/**
 * Global mutable state read by static access. GamePreferences.loadSettings and its save setters overwrite
 * several of these, so the values here are only defaults until settings load.
 */
public class GameConfig {
    public static boolean DEBUG_MODE = false;
    public static Target TARGET = Target.android;
    // Base screen width & height
    public static int VIRTUAL_WIDTH = 800;
    public static int VIRTUAL_HEIGHT = 480;
    // Set by MyGame with the virtual size
    public static float SCREEN_RATIO = (float) VIRTUAL_WIDTH / VIRTUAL_HEIGHT;
    public static float scale = 1;
    // UI Offset position
    public static int uiOffset = 0;
    // Game configurations
    public static int NUM_PLAYER = 2;
    public static int NUM_DICE = 1;
    public static int NUM_COMPUTER = 3;
    public static int AI_MODE = 3;
    /**
     * BOARD_TYPE and START_MONEY are also kept in sync by GamePreferences.saveInteger.
     */
    public static int BOARD_TYPE = 1;
    public static int START_MONEY = 20000;
    public static String PLAYER_NAME = "";
    // Settings configurations
    public static float VOLUME = 1;
    public static boolean helpEnabled = true;
    public static boolean autoDice = false;
    public static boolean SHOW_NAME = false;
    /**
     * GamePreferences sets 1 or 2 from the "speed2x" pref.
     */
    public static int SPEED = 1;
    // Variable & data
    public static ColorName P1_COLOR = ColorName.R;
    public static Integer P1_FACE = 1;
    public static String P1_NAME = "";

    public static ColorName P2_COLOR = ColorName.G;
    public static Integer P2_FACE = 2;
    public static String P2_NAME = "";

    public static ColorName P3_COLOR = ColorName.B;
    public static Integer P3_FACE = 3;
    public static String P3_NAME = "";

    public static ColorName P4_COLOR = ColorName.Y;
    public static Integer P4_FACE = 4;
    public static String P4_NAME = "";

    public static int TOTAL_MONEY = 0;
    public static ColorName COLOR_WINNER = ColorName.R;
    public static int FACE_WINNER = 1;
    public static boolean IS_PLAYER_WINNER = false;

    public static boolean hintsEnabled = true;
    /**
     * Copies P1_COLOR's value (R) at class initialization. Later changes to P1_COLOR do
     * not update it.
     */
    public static ColorName startPerson = P1_COLOR;
    public static int maxRounds = 8;
    public static long elapsedMillis = 0;
    // Colors
    public static final Color colorDark = new Color(0f, 0f, 0f, 0.8f);
    public static final Color colorBlue = new Color(-673720321);
    public static final Color colorRed = new Color(707406335);
    public static final Color colorOverlay = new Color(1f, 1f, 1f, 0.4f);
    // Online match
    public static boolean isOnline = false;
    public static boolean musicOn = true;
    public static boolean localGame = true;
    public static int onlineCharacter = 0;
    public static boolean helpOnline = false;
    public static String onlineName = "sampleuser";
    public static boolean loggedIn = false;
    public static String onlineCode = "";
    public static boolean replay = false;
    /**
     * GamePreferences clears this whenever a saved game is over or cannot be fully restored. It never
     * sets it true.
     */
    public static boolean CAN_RESUME = false;
    public static boolean RESUME_GAME = false;
    public static boolean SAVE_HIGHSCORE = false;
    public static boolean pendingSync = false;
    public static String VERSION = "6.1.1";
    public static int VERSION_CODE = 1;
    public static boolean paused = false;
}
