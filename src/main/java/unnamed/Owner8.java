package unnamed;

/**
 * Owner of the dungeon data handler: the loader that reads the dungeon records.
 */
public interface Owner8 {
}
