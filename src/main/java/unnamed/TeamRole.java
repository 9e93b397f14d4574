package unnamed;

/**
 * Détermine si un personnage est affecté en tant que membre d'un groupe.
 */
public enum TeamRole {

    /**
     * Pas de groupe.
     */
    NO_TEAM(false),

    /**
     * Groupe du joueur initialisateur d'un effet.
     */
    INITIATING_TEAM(true),

    /**
     * Groupe du joueur ciblé par un effet.
     */
    TARGETED_TEAM(true),

    /**
     * Groupe du joueur initialisateur et du joueur ciblé.
     */
    BOTH(true);

    /**
     * False only for NO_TEAM; the other three roles count as belonging to a group.
     */
    private final boolean teamed;

    private TeamRole(boolean teamed) {
        this.teamed = teamed;
    }

    /**
     * Indique si le joueur est affecté en support de son groupe.
     */
    public boolean isTeamed() {
        return teamed;
    }
}
