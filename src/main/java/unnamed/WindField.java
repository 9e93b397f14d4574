package unnamed;

/**
 * The climate model's wind field (ClimateSourceFactory): a provider whose value is the wind of the current weather reading.
 */
public class WindField extends AbstractProviderBase<ClimateValue> {

    public WindField(final int id) {
        super(id);
    }

    @Override
    public ClimateValue createEntry() {
        // Each entry is new, tied to this provider and the WIND model type.
        return new ClimateValue(this, ModelType.WIND);
    }
}
