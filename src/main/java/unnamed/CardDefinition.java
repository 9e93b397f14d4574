package unnamed;

/**
 * What a card is: its type id and its card type.
 */
public final class CardDefinition {
    /**
     * Both fields are final. Card.writeTo saves typeId as the level and the card type's id as the
     * points.
     */
    private final short typeId;
    private final CardType cardType;

    public CardDefinition(final short typeId, final CardType cardType) {
        this.typeId = typeId;
        this.cardType = cardType;
    }

    public short getTypeId() {
        return this.typeId;
    }

    public CardType getCardType() {
        return this.cardType;
    }
}
