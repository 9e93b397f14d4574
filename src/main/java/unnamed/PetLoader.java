package unnamed;

import com.bratenor.wakfu.client.binaryStorage.PetBinaryData;

/**
 * Makes the pets of the pet records read from the binary storage (PetLoadCallback is told of each
 * record and registers its pet in PetRegistry).
 */
public class PetLoader {

	/** The record's pet: its definition (by the record's id), its xp and its last meal. */
	public static Pet createPet(final PetBinaryData data) {
		final PetImpl pet = new PetImpl();
		// Only the definition, xp and last meal are set here; every other value keeps its default.
		pet.setDefinition(PetDefinitionManager.INSTANCE.getDefinition(data.getId()));
		pet.setXp(data.getExperience());
		pet.setLastMealDate(data.getLastFedTime());
		return pet;
	}
}
