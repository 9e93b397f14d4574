package unnamed;

/**
 * Tells the map updater that the player moved to another map.
 */
public class MapChangeEvent {
}
