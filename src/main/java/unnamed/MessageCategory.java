package unnamed;

/**
 * The kinds of message shown in the interface's message containers (BlockingMessageDisplay), one
 * for each container of InfoType.
 */
public enum MessageCategory {
    SYS_INFO,
    ADMIN_INFO,
    AMBIENCE_ZONE_INFO,
    AMBIENCE_ZONE_INFO_2,
    WORLD_INFO,
    FIGHT_INFO,
    CHALLENGE
}
