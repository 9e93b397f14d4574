package unnamed;

/**
 * A rank of a guild as DataSerializer writes it: its id, its name, its rights (a bit mask kept as
 * a long) and its position among the ranks. Companion hands them out by id and through addAllItems.
 */
public class FightAction {
    /**
     * The id is fixed at construction. The other fields are filled in by subclasses or the
     * serializer.
     */
    protected long id;
    protected String name;
    /**
     * The rights bit mask.
     */
    protected long value;
    /**
     * The rank's position among the ranks.
     */
    protected short type;

    protected FightAction(final long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public long getValue() {
        return this.value;
    }

    public short getType() {
        return this.type;
    }
}
