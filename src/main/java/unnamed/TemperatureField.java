package unnamed;

/**
 * The climate model's temperature field (ClimateSourceFactory): a provider whose value is the temperature of the current weather reading.
 */
public class TemperatureField extends AbstractProviderBase<TemperatureFloatValue> {

    public TemperatureField(final int id) {
        super(id);
    }

    @Override
    public TemperatureFloatValue createEntry() {
        // Each new entry is tied to this field.
        return new TemperatureFloatValue(this);
    }
}
