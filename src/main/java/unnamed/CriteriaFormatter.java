package unnamed;

/**
 * Gives the text a criterion shows to the player (SaleItem's error text); no criterion, no text.
 */
public final class CriteriaFormatter {

	private CriteriaFormatter() {
	}

	public static String format(final CastCriteria criteria) {
		// Never null: no criterion and a criterion without text both give an empty string.
		if (criteria == null || criteria.getText() == null) {
			return "";
		}
		return criteria.getText();
	}
}
