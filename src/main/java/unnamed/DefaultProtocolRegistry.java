package unnamed;

/**
 * Makes the cards of a CardStore from the aptitude data they were saved as (see Card): a card
 * type id that names no CardType does not read (DeserializationException); a negative card id
 * makes no card (ItemCreationException). Cards read back are persistent.
 */
public final class DefaultProtocolRegistry implements StoreEntryFactory<Card> {
    private static final DefaultProtocolRegistry INSTANCE = new DefaultProtocolRegistry();

    private DefaultProtocolRegistry() {
    }

    public static DefaultProtocolRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public Card create(final AptitudeData data) throws DeserializationException, ItemCreationException {
        // The card type id is kept in the data's points field.
        final CardType type = CardType.fromId(data.points);
        if (type == null) {
            throw new DeserializationException("type de carte inconnu : " + data.points);
        }
        // The type is checked first, so data with both a bad type and a bad id reports the type.
        if (data.id < 0) {
            throw new ItemCreationException("id de carte invalide : " + data.id);
        }
        // The level comes from the data; true marks the card persistent.
        return new Card(data.id, new CardDefinition(data.level, type), true);
    }
}
