package app.assets;

import i0.i_2;
import q0.a_2;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility methods for reading text from i18n properties files and parsing money amounts.
 */
public class MessageUtils {

	/** Pattern to extract a numeric money amount from a tagged string. */
	private static final Pattern MONEY_PATTERN = Pattern.compile("\\$(\\d+)");

	/**
	 * Extracts the numeric money amount from a string like "($500)".
	 *
	 * @param format the formatted string containing a dollar-prefixed number
	 * @return the numeric amount
	 * @throws IllegalArgumentException if no dollar amount is found
	 */
	public static int parseMoneyAmount(String format) {
		// Only the first "$digits" match counts, with no sign or decimals. "$12.50" gives 12.
		Matcher matcher = MONEY_PATTERN.matcher(format);
		// Integer.parseInt throws NumberFormatException when the digits exceed int range, for
		// example "$3000000000".
		if (matcher.find())
			return Integer.parseInt(matcher.group(1));
		throw new IllegalArgumentException("No money amount found in: " + format);
	}

	/**
	 * Collects the characters used by a section of an i18n properties file.
	 *
	 * <p>The section starts at a marker line (e.g., {@code #tag}) and ends at an
	 * empty line or the next comment line. The values of its key=value lines are
	 * joined with placeholders and escaped newlines removed, the optional text is
	 * appended, and every non-whitespace character is kept once.</p>
	 *
	 * @param type   the properties file name (without .properties extension)
	 * @param tag    the section marker without the leading '#'
	 * @param prefix an optional string to append after the section's text
	 * @return the distinct non-whitespace characters, or an empty string if the file is missing
	 */
	public static String loadMessage(String type, String tag, String prefix) {
		final a_2 file = i_2.e.a("i18n/" + type + ".properties");
		if (!file.g()) {
			i_2.a.c("I18nUtils", "File not found: " + file.q());
			return "";
		}

		String content = file.w("UTF-8");
		String markerTag = "#" + tag;
		StringBuilder builder = new StringBuilder();
		boolean inSection = false;

		// Lines are trimmed before matching, so an indented marker still opens the section. Only
		// the first matching marker is read.
		for (String line : content.split("\\r?\\n")) {
			line = line.trim();

			if (!inSection) {
				if (line.equals(markerTag))
					inSection = true;
				continue;
			}if (line.isEmpty() || line.startsWith("#"))
				break;

			int equalsIndex = line.indexOf('=');
			// Lines without '=' or with nothing after it add nothing. "a=Hi {0}\n" contributes
			// "Hi".
			if (equalsIndex >= 0 && equalsIndex < line.length() - 1) {
				String value = line.substring(equalsIndex + 1).replaceAll("\\{\\d+\\}", "");
				// Removes the two-character escape backslash-n, not real line breaks.
				value = value.replace("\\n", "");
				builder.append(value);
			}
		}

		if (prefix != null && !prefix.isEmpty())
			builder.append(prefix);

		StringBuilder result = new StringBuilder();
		for (char character : builder.toString().toCharArray()) {
			// Keeps the first occurrence of each character, in order.
			if (!Character.isWhitespace(character) && result.indexOf(String.valueOf(character)) < 0)
				result.append(character);
		}

		return result.toString();
	}
}
