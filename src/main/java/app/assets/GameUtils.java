/*
 * Static helpers shared by the online and local-play flows: checking and describing players,
 * random names, ordering lists of player maps, and switching screens. startLocalGame and
 * showDialog both detach the player's listeners before handing a screen change to i_2.a.t inside a
 * Runnable, and only startLocalGame seeds the generator that randomInt draws from.
 */
package app.assets;

import com.badlogic.gdx.math.MathUtils;
import F0.k_2;

import app.online.OnlineClient;
import app.draretec.Game;
import app.screens.HelpScreen;
import app.screens.RoomScreen;
import app.dialog.MessageDialog;
import app.dialog.WaitDialog;
import app.types.MatchType;

import i0.i_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameUtils {
    /**
     * Assigned only by startLocalGame, so randomInt needs a local game to have been started first.
     */
    private static k_2 random;

    /**
     * A player counts as valid only when both its id and its name are non-empty.
     */
    public static boolean isValidPlayer(OnlineClient player) {
        return !player.getPlayerId().isEmpty() && !player.getPlayerName().isEmpty();
    }

    /**
     * Removes the stored code, flushes so the removal is persisted, then clears the in-memory copy
     * in DisplayConfig so both agree.
     */
    public static void clearOnlineCode() {
        Prefs.store.remove("online_code");
        Prefs.store.flush();
        DisplayConfig.onlineCode = "";
    }

    /**
     * Keys are short: id, name and ci for the character index, which is boxed to an Integer.
     */
    public static Map<String, Object> createPlayerInfo(String id, String name,
                                                       int characterIndex)
    {
        Map<String, Object> result = new HashMap<>();
        result.put("id", id);
        result.put("name", name);
        result.put("ci", characterIndex);
        return result;
    }

    /**
     * MathUtils.random(n) includes n, so passing length minus one yields indices 0 through
     * length-1; a num of 0 gives an empty string.
     */
    public static String randomString(String array, int num) {
        char[] buffer = new char[num];
        int i;
        for (i = 0; i < num; i++) {
            buffer[i] = array.charAt(MathUtils.random(array.length() - 1));
        }
        return new String(buffer);
    }

    /**
     * Five characters from a 62-symbol alphabet, e.g. Player-aZ3k9, twelve characters in all.
     */
    public static String randomPlayerName() {
        return "Player-" + randomString(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", 5);
    }

    public static int randomInt(int max) {
        return random.nextInt(max);
    }

    public static void startLocalGame(OnlineClient player, final app.draretec.Game game,
                                      MatchType type)
    {
        // Listeners are removed first so events from the online client no longer reach them once
        // local play takes over.
        player.removeListeners();
        DisplayConfig.localGame = true;
        DisplayConfig.matchType = type;
        // Seed shared by both sides of the match
        random = new k_2(player.getRoomId().hashCode());
        i_2.a.t(new Runnable() {
            @Override
            public void run() {
                game.f(new HelpScreen(game, 3));
            }
        });
    }

    /**
     * Same listener teardown as startLocalGame, but the Runnable opens a RoomScreen for the given
     * number and leaves DisplayConfig and the seed untouched.
     */
    public static void showDialog(OnlineClient player, final app.draretec.Game game,
                                  final String number)
    {
        player.removeListeners();
        i_2.a.t(new Runnable() {
            @Override
            public void run() {
                game.f(new RoomScreen(game, number));
            }
        });
    }

    public static void hideDialog(final String message, WaitDialog dialog, MessageDialog popup) {
        dialog.setVisible(false);
        popup.showError(message);
    }

    /**
     * Sorts in place by the string form of each map's value at key, with missing or null values
     * first; comparison is lexicographic, so 10 sorts before 9, and Collections.sort is stable, so
     * equal keys keep their order.
     */
    public static void sortByKey(List<Map<String, Object>> items, final String key) {
        Collections.sort(items, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> left, Map<String, Object> right) {
                Object valueLeft = left.get(key), valueRight = right.get(key);
                String strLeft = valueLeft == null ? null : valueLeft.toString(),
                        strRight = valueRight == null ? null : valueRight.toString();
                if (strLeft == null && strRight == null) {
                    return 0;
                } else if (strLeft == null) {
                    return -1;
                } else if (strRight == null) {
                    return 1;
                }
                return strLeft.compareTo(strRight);
            }
        });
    }
}
