package unnamed;

/**
 * Whether a character may take a boat link: a link without criteria is open to all, otherwise the
 * character must meet them.
 */
public final class BoatLinkChecker {

	private BoatLinkChecker() {
	}

	public static boolean isUsable(final CharacterData character, final BoatLink link) {
		final CastCriteria criteria = link.getCriteria();
		// Only the character is checked; the other three arguments are always null here.
		return criteria == null || criteria.isValid(character, null, null, null);
	}
}
