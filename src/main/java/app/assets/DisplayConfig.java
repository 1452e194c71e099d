package app.assets;

import app.types.MatchType;
import app.types.PlayerColor;
import app.types.ScreenId;

import com.badlogic.gdx.graphics.Color;

/**
 * Global mutable state read by static access. Prefs.loadSettings and the Prefs setters overwrite
 * several of these, so the values here are only defaults until settings load.
 */
public class DisplayConfig {
    // Base screen width & height
    public static int screenWidth = 800;
    public static int screenHeight = 480;
    public static float scale = 1;
    // UI Offset position
    public static int uiOffset = 0;
    // Game configurations
    public static int playerCount = 2;
    public static int diceCount = 1;
    public static int personCount = 3;
    /**
     * boardType and startMoney are also kept in sync by Prefs.setIntPref.
     */
    public static int boardType = 1;
    public static int startMoney = 20000;
    public static String playerName = "";
    // Settings configurations
    public static float soundVolume = 1;
    public static boolean helpEnabled = true;
    public static boolean autoDice = false;
    public static boolean showName = false;
    /**
     * Prefs sets 1 or 2 from the "speed2x" pref.
     */
    public static int gameSpeed = 1;
    // Variable & data
    public static PlayerColor currentPerson = PlayerColor.R;
    public static Integer currentPersonId = 1;
    public static String personText = "";

    public static PlayerColor opponentPerson = PlayerColor.G;
    public static Integer opponentPersonId = 2;
    public static String planeText = "";

    public static PlayerColor prevPerson = PlayerColor.B;
    public static Integer prevPersonId = 3;
    public static String prevPersonText = "";

    public static PlayerColor winnerPerson = PlayerColor.Y;
    public static Integer winnerPersonId = 4;
    public static String winnerPersonText = "";

    public static boolean hintsEnabled = true;
    /**
     * Copies currentPerson's value (R) at class initialization. Later changes to currentPerson do
     * not update it.
     */
    public static PlayerColor startPerson = currentPerson;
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
    public static MatchType matchType = MatchType.QUICK;
    public static ScreenId menuMode = ScreenId.MENU;
    public static boolean replay = false;
    /**
     * Prefs clears this whenever a saved game is over or cannot be fully restored. Prefs never
     * sets it true.
     */
    public static boolean gameInProgress = false;
    public static boolean pendingSync = false;
    public static String version = "6.1.1";
    public static boolean paused = false;
}
