package unnamed;

/**
 * A rank a citizen may hold in its nation; guards may take part in nation PvP.
 */
public enum NationRank {
	GUARD
}
