package unnamed;

/**
 * The climate model's player field (ClimateSourceFactory): a provider whose value is 1 while the local player is in the game, else 0.
 */
public class PlayerField extends AbstractProviderBase<ClimateValue> {

    public PlayerField(final int id) {
        super(id);
    }

    @Override
    public ClimateValue createEntry() {
        // Each call makes a new entry tied to this provider.
        return new ClimateValue(this, ModelType.WAKFU_PLAYER);
    }
}
