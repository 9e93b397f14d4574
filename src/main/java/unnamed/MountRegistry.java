package unnamed;

/**
 * The mount figures the client follows (RequestThrottle asks the server for their state): the one
 * selected while the player plays its own character, and the local one otherwise. No file of the
 * client sets them yet, so both stay null and nothing is asked.
 */
public final class MountRegistry {
    private static final MountRegistry INSTANCE = new MountRegistry();

    private CharacterEntity selectedEntity;
    private CharacterEntity localEntity;

    public static MountRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * No setter is shown, so both getters return null; callers must accept null.
     */
    public CharacterEntity getSelectedEntity() {
        return this.selectedEntity;
    }

    public CharacterEntity getLocalEntity() {
        return this.localEntity;
    }
}
