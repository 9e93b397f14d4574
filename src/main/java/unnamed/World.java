package unnamed;

/**
 * The game's world as the item actions see it (GameContext.getWorld): its player is the local
 * player.
 */
public class World {

    public static final World instance = new World();

    private final MapManager mapManager = new MapManager();

    /** The entities of the world the player stands in, by id. */
    private final ChannelRegistry entities = new ChannelRegistry();

    /** The map layer the world shows (the haven world's, in the editor). */
    public MapManager getMapManager() {
        return mapManager;
    }

    public ChannelRegistry getEntities() {
        return entities;
    }

    public ActiveManager getPlayer() {
        // Read from GameContext on each call, so it follows the current local player and may be
        // null.
        return GameContext.getInstance().getLocalPlayer();
    }

    public ActiveManager getLocalPlayer() {
        return getPlayer();
    }

    /** The id of the world the player stands in; -1 without a player. */
    public short getWorldId() {
        final ActiveManager player = getPlayer();
        return player == null ? (short) -1 : player.getWorldId();
    }

    /**
     * What keeps the player's spells: the player's character, whose refresh shows them again
     * (after an admin's spell XP, AddSpellXpCommand).
     */
    public ActiveManager getSpellManager() {
        // The same object getPlayer returns.
        return getPlayer();
    }

    /**
     * The name of the world the player stands in (its "worldName." text); empty without a player.
     */
    public String getName() {
        final ActiveManager player = getPlayer();
        // The text key is WORLD_NAME followed by the world id.
        return player == null ? "" : LocalizationManager.getInstance().getString(LocalizationManager.WORLD_NAME + player.getWorldId());
    }
}
