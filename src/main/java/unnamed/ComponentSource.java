package unnamed;

/**
 * Donne accès à un {@link CountTracker}.
 */
public interface ComponentSource {

    /**
     * Récupère le CountTracker.
     *
     * @return le CountTracker.
     */
    public CountTracker getSource();

}
