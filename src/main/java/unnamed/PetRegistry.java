package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The pets made from the pet records, each under its record's level (PetLoadCallback registers
 * them). A pet registered under a level already taken replaces the one there.
 */
public class PetRegistry {
	public static final PetRegistry INSTANCE = new PetRegistry();

	private final Map<Integer, Pet> pets = new HashMap<Integer, Pet>();

	public void register(final Pet pet, final int level) {
		// Keyed by level, not by pet; two pets of one level keep only the last one registered.
		this.pets.put(level, pet);
	}

	/** The pet registered under the level, null when none. */
	public Pet get(final int level) {
		return this.pets.get(level);
	}
}
