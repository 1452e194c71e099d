package app.city;

import app.assets.Checksum;
import app.assets.GameConfig;
import app.assets.Prefs;
import app.online.MatchType;

/**
 * The online player stats.
 */
public class OnlineStats {

	/** The player level. */
	public static int level;

	/** The player score. */
	public static long score;

	/** The player won. */
	public static int won;

	/** The player lost. */
	public static int lost;

	/** The player quit. */
	public static int quit;

	/**
	 * Computes the online statistics checksum.
	 *
	 * @return the checksum
	 */
	public static String computeChecksum() {
		// Covers all five fields, so every write must go through save for the stored checksum to
		// match on the next load.
		return Checksum.compute(9999,
				OnlineStats.level,
				OnlineStats.score,
				won,
				lost,
				quit,
				5);
	}

	/**
	 * Gets the win rate. this is a normal percentage value, 25 = 25% instead of 0.25.
	 *
	 * @return the win rate
	 */
	public static String winRate() {
		int games = won + lost;
		// With no games the division is skipped.
		if (games == 0) {
			return "0";
		}
		// Rounded to two decimals, so 2 won and 1 lost gives 66.67%.
		return OnlineStats.round((float) (won * 100) / (won + lost), 2) + "%";
	}

	/** Loads */
	public static void load() {
		// All fields are read before the check because the checksum is computed from the in-memory
		// values. A mismatch resets everything.
		level = Prefs.store.getInteger("online_level", 0);
		score = Prefs.store.getLong("online_score", 0);
		won = Prefs.store.getInteger("online_won", 0);
		lost = Prefs.store.getInteger("online_lost", 0);
		quit = Prefs.store.getInteger("online_quit", 0);
		// validate the checksum
		if (!computeChecksum().equals(Prefs.store.getString("online_checksum", ""))) {
			// checksum mismatch: reset the stats
			clear();
		}
	}

	/** Clears the online player stats. */
	private static void clear() {
		level = 0;
		score = 0;
		won = 0;
		lost = 0;
		quit = 0;
		Prefs.store.remove("online_level");
		Prefs.store.remove("online_score");
		Prefs.store.remove("online_won");
		Prefs.store.remove("online_lost");
		Prefs.store.remove("online_quit");
		Prefs.store.flush();
	}

	/**
	 * Rounds a decimal value.
	 *
	 * @param d
	 *            the decimal value
	 * @param decimalPlace
	 *            the decimal place
	 * @return the float
	 */
	private static float round(float d, int decimalPlace) {
		return (float) ((float) Math.round(d * 100f) / Math.pow(10, decimalPlace));
		
	}

	/**
	 * Update player level.
	 */
	private static void updateLevel() {
		int currentLevel = OnlineStats.level;
		// Level n needs a score of 5·n(n+1)/2. Score 30 gives sqrt(49) = 7, so level 3. The level
		// is capped at 9999.
		OnlineStats.level = Math.min((int) ((Math.sqrt(OnlineStats.score * 8d / 5d + 1) - 1) / 2), 9999);
		// levelUp is true only when this score raised the level.
		GameConfig.levelUp = OnlineStats.level > currentLevel;

		if(OnlineStats.level >= 9999)
		{
			OnlineStats.level = 9999;
		}

		save("online_level", level);
	}

	/**
	 * Updates stats after game lost.
	 */
	public static void recordLoss() {
		if (GameConfig.roomType == MatchType.ROOM_PRIVATE) {
			// private rooms do not count in online stats
			return;
		}
		lost++;
		save("online_lost", lost);
	}

	/**
	 * Updates stats after game quit.
	 */
	public static void recordQuit() {
		if (GameConfig.roomType == MatchType.ROOM_PRIVATE) {
			// private rooms do not count in online stats
			return;
		}
		quit++;
		save("online_quit", quit);
	}

	/**
	 * Updates the score and level after a game win. the score count depends on number of players on
	 * that room type.
	 */
	public static void recordScore() {
		if (GameConfig.roomType == MatchType.ROOM_PRIVATE) {
			// private rooms do not count in online stats
			return;
		}
		int sc = 0;
		// 2 players earn 3, 3 players earn 6, any other count earns 10.
		switch (GameConfig.playerCount) {
		case 2: {
			sc = 3;
			break;
		}
		case 3: {
			sc = 6;
			break;
		}
		default: {
			sc = 10;
			break;
		}
		}
		score += sc;
		// Written without a checksum. updateLevel's save follows and recomputes the checksum over
		// the new score, so these two must stay in this order.
		Prefs.store.putLong("online_score", score);
		updateLevel();
	}

	/**
	 * Saves an online stats value and update checksum.
	 *
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 */
	private static void save(String key, Object value) {
		// Only Integer, Long and String values are written; the checksum is refreshed either way.
		if (value instanceof Integer) {
			Prefs.store.putInteger(key, (Integer) value);
		} else if (value instanceof Long) {
			Prefs.store.putLong(key, (Long) value);
		} else if (value instanceof String) {
			Prefs.store.putString(key, (String) value);
		}
		// save the checksum
		String key_checksum = computeChecksum();
		Prefs.store.putString("online_checksum", key_checksum);
		Prefs.store.flush();
	}

	/**
	 * Updates stats after a game win.
	 */
	public static void recordWin() {
		if (GameConfig.roomType == MatchType.ROOM_PRIVATE) {
			// private rooms do not count in online stats
			return;
		}
		won++;
		save("online_won", won);
	}
}
