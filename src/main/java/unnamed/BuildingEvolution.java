package unnamed;

/**
 * The evolution of a guild building into the definition it evolves into (a catalogue entry,
 * {@link Ordered}): open when that definition is enabled, its cost the value of the definition of
 * its type, and available when the guild's budget covers that cost ({@link EntryMapper}).
 */
public class BuildingEvolution {
    private final Ordered definition;
    private boolean available;
    private EntryMapper mapper;

    public BuildingEvolution(final Ordered definition) {
        this.definition = definition;
    }

    public Ordered getDefinition() {
        return this.definition;
    }

    /** The building may evolve: the definition it evolves into is enabled. */
    public boolean isEnabled() {
        // A missing definition counts as not enabled.
        return this.definition != null && this.definition.isEnabled();
    }

    /** What the evolution costs: the value of the definition of its type, 0 without one. */
    public int getLevelUpCost() {
        if (this.definition == null) {
            return 0;
        }
        // The type id is narrowed to short, so only its low 16 bits take part in the lookup: 65537
        // looks up 1. If no template is found, the cost is 0.
        final SpellTemplate template = SpellTemplate.getById((short) this.definition.getTypeId());
        return template == null ? 0 : template.getValue();
    }

    /** The budget covers the cost (the checked cost entry), false until checked. */
    public boolean isAvailable() {
        return this.available;
    }

    /** Takes the check of the cost entry against the budget. */
    public void setEntry(final boolean available) {
        // Set from outside; nothing here compares the cost with a budget.
        this.available = available;
    }

    public EntryMapper getMapper() {
        return this.mapper;
    }

    /** Keeps the budget check the cost was checked with. */
    public void setMapper(final EntryMapper mapper) {
        // Only kept; the availability is not recomputed from it.
        this.mapper = mapper;
    }
}
