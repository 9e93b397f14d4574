package unnamed;

/**
 * What a target check says of a target: valid, valid only inside the area of effect, valid only
 * as a sub-target, or not valid.
 */
public enum TargetValidity {
	/**
	 * Reordering these constants changes their ordinal() values.
	 */
	VALID,
	VALID_IF_IN_AOE,
	SUBTARGET_VALID_ONLY,
	INVALID
}
