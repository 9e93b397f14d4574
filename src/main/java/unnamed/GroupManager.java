package unnamed;

/**
 * The groups of fighters the client shows on the world, by id (the haven world's teams'
 * fighters, {@link EditableWorld}); {@link #destroy()} drops them all when the world is rebuilt.
 */
public final class GroupManager {
    private static final GroupManager INSTANCE = new GroupManager();

    /**
     * Holds the teams by group id. destroy empties it, but the single instance stays.
     */
    private final LongMap<FighterTeam> groups = new LongMap<FighterTeam>();

    private GroupManager() {
    }

    public static GroupManager getInstance() {
        return INSTANCE;
    }

    public void destroy() {
        this.groups.clear();
    }
}
