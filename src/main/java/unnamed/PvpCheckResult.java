package unnamed;

/**
 * The outcome of a PvP rule check (PvpRules): OK, or the rule the character breaks.
 */
public enum PvpCheckResult {
	/**
	 * Every constant but OK names one rule broken.
	 */
	OK,
	PVP_INITIATOR_HAS_TOO_BIG_LEVEL_DIFFERENCE,
	PVP_CANT_FIGHT_GUILDMATE,
	PVP_TAG_NOT_ACTIVATED,
	PVP_TAG_NOT_ACTIVE_YET,
	PVP_MUST_BE_GUARD,
	PVP_MUST_HAVE_MIN_LEVEL,
	PVP_NOT_SAME_NATION_AS_GUILD,
	PVP_JOINER_MUST_HAVE_ALLIED_NATION
}
