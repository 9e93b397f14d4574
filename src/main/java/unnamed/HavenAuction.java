package unnamed;

/**
 * The haven world auction the bid dialog is opened on (HavenWorldView): the haven world's id and
 * the id of the user who bids on it.
 */
public class HavenAuction {
    private final int worldId;
    private final long userId;

    /**
     * Both ids are fixed once made, and no id is checked here.
     */
    public HavenAuction(final int worldId, final long userId) {
        this.worldId = worldId;
        this.userId = userId;
    }

    public int getWorldId() {
        return this.worldId;
    }

    public long getUserId() {
        return this.userId;
    }
}
