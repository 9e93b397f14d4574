package unnamed;

/**
 * A level of the haven world's buildings: the level, the type id of the definition a building of
 * this level evolves into, and how long a building of this level takes to build (ms).
 */
public class ItemLevelInfo {
    private final int level;
    /**
     * This is a SpellTemplate type id, and ItemLevelRegistry narrows it to a short when looking it
     * up.
     */
    private final int evolutionId;
    private final long constructionDuration;

    /**
     * The values are kept as given. The duration is in ms, so 3600000 is one hour.
     */
    public ItemLevelInfo(final int level, final int evolutionId, final long constructionDuration) {
        this.level = level;
        this.evolutionId = evolutionId;
        this.constructionDuration = constructionDuration;
    }

    public int getLevel() {
        return this.level;
    }

    /** The type id of the definition a building of this level evolves into. */
    public int getEvolutionId() {
        return this.evolutionId;
    }

    /** The time a building of this level takes to build, in ms. */
    public long getConstructionDuration() {
        return this.constructionDuration;
    }
}
