package unnamed;

/**
 * The configuration of one guild level: how many entries the guild may hold at that level
 * (GuildLevels.getCapacity). No file gives the capacity of each level.
 */
public class GuildLevelConfig
{
    private final int capacity;

    public GuildLevelConfig(final int capacity) {
        // Not checked, so a zero or negative capacity is kept as given.
        this.capacity = capacity;
    }

    public int getCapacity() {
        return this.capacity;
    }
}
