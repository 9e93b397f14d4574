package unnamed;

/**
 * The kinds of PetChange.
 */
public enum PetChangeType {
	XP
}
