package unnamed;

/**
 * How an amount of hit points is computed: as given (classic), or as a percentage of the caster's or the target's current, missing or maximum hit points (virtual ones included or not).
 */
public enum HpComputationMode {
	/**
	 * CLASSIC takes the amount as given. Every other value reads the amount as a percentage.
	 */
	CLASSIC,
	PERCENT_OF_CURRENT_CASTER_HP,
	PERCENT_OF_CURRENT_CASTER_NEGATIVE_HP,
	PERCENT_OF_CURRENT_TARGET_HP,
	PERCENT_OF_CURRENT_TARGET_NEGATIVE_HP,
	PERCENT_OF_MAX_CASTER_HP,
	PERCENT_OF_MAX_CASTER_HP_WITH_VIRTUAL,
	PERCENT_OF_MAX_TARGET_HP,
	PERCENT_OF_MAX_TARGET_HP_WITH_VIRTUAL
}
