package unnamed;

/**
 * Named ids of the game's data (effect actions, item types, message types, owners) that the
 * client compares with the ids it reads. The data that fixes their values is not in the project,
 * so each constant's id is its place in this list: every constant names a distinct id.
 */
public enum Game {
    BONUS_ITEM_TYPE,
    ENVOL,
    PETRIF_A,
    PETRIF_B,
    SPAWN_TRAP,
    SPAWN_GLYPH,
    SPAWN_BOMB,
    SPAWN_CHAINED_BOMB,
    SPAWN_AURA,
    SPAWN_TIMED_AURA,
    SPAWN_WALL,
    SPAWN_BEACON,
    SPAWN_TARGETED_BEACON,
    SPAWN_TARGETED_AURA,
    SPAWN_SELF_AURA,
    SPAWN_ZONE,
    APPLY_STATE,
    EXCLUDED_ACTION,
    RESTRICTED_ACTION,
    BLOCKED_ACTION,
    DISABLED_ACTION,
    FIRST_LINKED_NAME,
    SECOND_LINKED_NAME,
    GUILD_STATUS_CHANGED,
    TEMPLATE_REFERENCE,
    EMPTY_OWNER,
    CONTAINER,
    CONTAINER_MOBILE,
    FIRST_STORAGE_OWNER,
    SECOND_STORAGE_OWNER,
    FIRST_IGNORED_OWNER,
    SECOND_IGNORED_OWNER,
    /**
     * The running "double or quits" game: the id under which a character's effect of that game
     * is kept (DoubleOrQuitsCriterion looks the effect up with it). The caller names it in lower
     * case. Like the others, its id is its place in the list (guessed: no file gives it).
     */
    currentGame;

    /**
     * The screen in view: the video widget of the cinematic once it played (SpuHolder.play). A
     * confirmed quit of the cinematic resets it (the video stops and the cinematic ends) and shows it.
     */
    public static SpuHolder activeScreen;

    public int getId() {
        return ordinal();
    }

    /** The directories the game's resources are found under (textures/...). */
    public static ResourceLoader4 getDirectories() {
        return ResourceLoader4.getInstance();
    }
}
