package app.assets;

/**
 * Utility methods for comparing semantic version strings.
 */
public class VersionUtils {

	/**
	 * Compares the current version with the latest version to determine if an update is available.
	 *
	 * @param currentVersion the currently installed version
	 * @param latestVersion  the latest available version
	 * @return true if the latest version is newer than the current version
	 */
	public static boolean isNewerVersion(String currentVersion, String latestVersion) {
		int[] currentParts = parseVersion(currentVersion);
		int[] latestParts = parseVersion(latestVersion);

		// parseVersion always returns three parts, so this is always 3.
		int compareLength = Math.max(currentParts.length, latestParts.length);

		for (int i = 0; i < compareLength; i++) {
			int currentPart = i < currentParts.length ? currentParts[i] : 0;
			int latestPart = i < latestParts.length ? latestParts[i] : 0;

			if (latestPart > currentPart)
				return true;
			if (latestPart < currentPart)
				return false;
		}

		return false;
	}

	/**
	 * Parses a version string into an integer array.
	 *
	 * @param version the version string in "MAJOR.MINOR.PATCH" format
	 * @return an array of three integer components; missing or non-numeric parts are 0
	 */
	private static int[] parseVersion(String version) {
		String[] parts = version.split("\\.");
		int[] numbers = {0, 0, 0};

		for (int i = 0; i < parts.length && i < 3; i++) {
			try {
				// A non-numeric part such as "3-beta" becomes 0. "1.10.0" is newer than "1.9.9"
				// because 10 > 9.
				numbers[i] = Integer.parseInt(parts[i]);
			} catch (NumberFormatException e) {
				numbers[i] = 0;
			}
		}

		return numbers;
	}
}
