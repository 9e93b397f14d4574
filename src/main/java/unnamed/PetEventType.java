package unnamed;

/**
 * Kinds of pet events.
 */
public enum PetEventType {
	HEALTH
}
