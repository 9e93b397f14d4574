package unnamed;

/**
 * The kinds of message shown in the interface's message containers (BlockingMessageDisplay), one
 * for each container of InfoType.
 */
public enum MessageCategory implements MessageSource {
    SYS_INFO,
    ADMIN_INFO,
    AMBIENCE_ZONE_INFO,
    AMBIENCE_ZONE_INFO_2,
    WORLD_INFO,
    FIGHT_INFO,
    CHALLENGE;

    /** The container of the same name in InfoType shows the messages of this category. */
    @Override
    public BlockingMessageDisplay getDisplay() {
        // Every constant needs an InfoType constant of the same name; otherwise valueOf throws
        // IllegalArgumentException here.
        return InfoType.valueOf(name()).getHandler();
    }
}
