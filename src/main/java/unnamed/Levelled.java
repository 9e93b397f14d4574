package unnamed;

/**
 * Description d'une entité hiérarchisée par un niveau.
 */
public interface Levelled {

    /**
     * Retourne l'identifiant de l'objet
     */
    int getId();

    /**
     * Retourne la clé de hiérarchisation
     */
    short getRank();

    /**
     * Retourne le nom de l'objet
     */
    String getName();

}
