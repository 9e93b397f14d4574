package unnamed;

/**
 * A sprite an actor can be shown with, by id (OwnerRegistry): the animation it plays.
 */
public final class SpriteOwner {
    private final int id;
    private final String animation;

    /**
     * Immutable; the id and animation are kept as given, with no checks.
     */
    public SpriteOwner(final int id, final String animation) {
        this.id = id;
        this.animation = animation;
    }

    public int getId() {
        return this.id;
    }

    public String getAnimation() {
        return this.animation;
    }
}
