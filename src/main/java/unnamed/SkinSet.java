package unnamed;

/**
 * The skins an EntryFactory3 pool shares with the nodes it builds.
 */
public class SkinSet {
}
