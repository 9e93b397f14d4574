package unnamed;

public interface UniqueEntity {

    /**
     * Accède à l'identifiant unique de cet objet.
     *
     * @return l'uid de cet objet
     */
    long getUid();

    /**
     * The level is a long here, while ActivatableItem uses an int.
     */
    long getLevel();
}
