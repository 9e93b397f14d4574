package unnamed;

/**
 * A card of a CardStore: its id, its definition (type id and card type) and whether it is saved
 * with the store (persistent). It is saved as aptitude data: id = the card's id, level = its type
 * id, points = its card type's id. Cards sort by id.
 */
public final class Card implements StoreEntry, Comparable<Card> {
    private final long id;
    private CardDefinition definition;
    private final boolean persistent;

    public Card(final long id, final CardDefinition definition, final boolean persistent) {
        this.id = id;
        this.definition = definition;
        this.persistent = persistent;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public short getTypeId() {
        // Throws once the card is released, since release sets the definition to null.
        return this.definition.getTypeId();
    }

    public CardDefinition getDefinition() {
        return this.definition;
    }

    public boolean isPersistent() {
        return this.persistent;
    }

    /** Writes the card into the aptitude data; false when the card was released or its id does not fit. */
    public boolean writeTo(final AptitudeData data) {
        // The aptitude id is an int, so a long id outside the int range cannot be written. A
        // released card has no definition to write.
        if (this.definition == null || this.id < Integer.MIN_VALUE || this.id > Integer.MAX_VALUE) {
            return false;
        }
        data.id = (int) this.id;
        data.level = this.definition.getTypeId();
        data.points = this.definition.getCardType().getId();
        return true;
    }

    /** Given back: the card forgets its definition. */
    @Override
    public void release() {
        this.definition = null;
    }

    @Override
    public int compareTo(final Card other) {
        // Only the id orders cards; two cards with the same id compare equal whatever their
        // definitions.
        return Long.compare(this.id, other.id);
    }
}
