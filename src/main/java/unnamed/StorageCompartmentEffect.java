package unnamed;

/**
 * The effect of a guild bonus that opens one more storage compartment of the guild; it carries
 * no value.
 */
public final class StorageCompartmentEffect implements BonusEffect {

    @Override
    public BonusType getEffectType() {
        // The type alone identifies this bonus; the effect holds no value.
        return BonusType.STORAGE_COMPARTMENT;
    }
}
