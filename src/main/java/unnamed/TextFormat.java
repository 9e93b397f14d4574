package unnamed;

/**
 * Texts of a progress value (AbstractProgressValue): its value and its share of the maximum, in the
 * number format of the current language (LanguageFormats).
 */
public final class TextFormat {

	private TextFormat() {
	}

	/**
	 * The value with the language's digit grouping, e.g. 12,500 in English.
	 */
	public static String formatValue(final int value) {
		return LanguageFormats.formatLong(value);
	}

	/**
	 * The value as a percentage of max followed by "%"; 0% when max is 0. Formatted: in the
	 * language's number format with up to two decimals (e.g. 33.33%); otherwise rounded to a whole
	 * number (33%).
	 */
	public static String formatPercent(final int value, final int max, final boolean formatted) {
		// Multiplying by 100.0 makes the product a double, so a large value cannot overflow int:
		// value 1 and max 3 give 33.33.
		final double percent = (max == 0) ? 0.0 : (value * 100.0) / max;
		if (formatted) {
			return LanguageFormats.formatDouble(percent) + "%";
		}
		// Math.round rounds halves up, so 12.5 becomes 13.
		return Math.round(percent) + "%";
	}
}
