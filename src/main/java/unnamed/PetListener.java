package unnamed;

/**
 * Told of each pet the pet factory makes or copies.
 */
public interface PetListener {

    /**
     * Receives the pet the factory made or copied.
     */
    void onPetCreated(PetImpl pet);
}
