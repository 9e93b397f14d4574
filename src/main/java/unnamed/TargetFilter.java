package unnamed;

/**
 * Filter applied to spell targets, checked separately for the primary and the secondary target.
 */
public interface TargetFilter extends RepositoryItem {

    /***
     * Vérification pour une cible primaire
     * @param target Cible du sort au moment du lancement
     * @return True si la cible passe les conditions
     */
    boolean matchesPrimary(Target target);

    /***
     * Vérification pour une cible secondaire
     * @param target Cible du sorts au moment du lancement
     * @return True si la cible passe les conditions
     */
    boolean matchesSecondary(Target target);

}
