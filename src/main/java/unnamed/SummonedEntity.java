package unnamed;

/**
 * A summon that stands in the world for its owner (EntityStateSerializer writes and reads its
 * state): where it stands, its owner, the symbiot slot it came from and its summon state.
 */
public class SummonedEntity {
    /** Where the entity stands. */
    float x;
    float y;
    /** The character that summoned it; a SymbiotOwner when it came from a symbiot. */
    Object owner;
    /** The symbiot slot it came from, 0 when it came from none. */
    byte symbiotId;
    /** Its summon state. */
    SummonData slot;

    /**
     * x, y and symbiotId stay 0 until package code sets them; symbiot 0 means none.
     */
    public SummonedEntity(final Object owner, final SummonData slot) {
        this.owner = owner;
        this.slot = slot;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    /**
     * Typed as Object: check for SymbiotOwner before casting.
     */
    public Object getOwner() {
        return this.owner;
    }

    public byte getSymbiotId() {
        return this.symbiotId;
    }

    public SummonData getSlot() {
        return this.slot;
    }
}
