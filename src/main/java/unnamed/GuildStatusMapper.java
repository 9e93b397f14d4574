package unnamed;

/**
 * Maps an element to what the interface's lists hold for it: its key.
 */
public final class GuildStatusMapper {

    private GuildStatusMapper() {
    }

    public static String map(final GuildStatus status) {
        // A null status throws; the key is the enum constant's name.
        return status.getKey();
    }
}
