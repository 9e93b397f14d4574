package unnamed;

/**
 * A territory of a world with the map partitions it covers (the world's record holds them after
 * the territory's id and nation).
 */
public interface TerritoryInfo extends Territory {
    /** The partitions the territory covers; the live set. */
    PartitionSet getPartitions();
}
