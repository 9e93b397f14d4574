package unnamed;

/**
 * The climate model's humidity field (ClimateSourceFactory): a provider whose value is the precipitation intensity of the current weather reading.
 */
public class HumidityField extends AbstractProviderBase<ClimateValue> {

    public HumidityField(final int id) {
        super(id);
    }

    @Override
    public ClimateValue createEntry() {
        // Each entry is a new value tagged HUMIDITY and tied to this provider.
        return new ClimateValue(this, ModelType.HUMIDITY);
    }
}
