package unnamed;

/**
 * A room of an arcade dungeon, as its record lists it: the room's id and its weight (how likely
 * the room is drawn among the dungeon's rooms).
 */
public final class ArcadeDungeonRoom {
    private final int id;
    /**
     * A relative weight, not normalised here, so a dungeon's weights need not add up to one.
     */
    private final float weight;

    public ArcadeDungeonRoom(final int id, final float weight) {
        this.id = id;
        this.weight = weight;
    }

    public int getId() {
        return this.id;
    }

    public float getWeight() {
        return this.weight;
    }

    @Override
    public String toString() {
        return "ArcadeDungeonRoom[" + this.id + ", " + this.weight + "]";
    }
}
