package unnamed;

/**
 * The climate model's zone field (ClimateSourceFactory): a provider whose value is the id of the world the local player is in.
 */
public class ZoneField extends AbstractProviderBase<ClimateValue> {

    public ZoneField(final int id) {
        super(id);
    }

    @Override
    public ClimateValue createEntry() {
        // Each entry is tagged with this field and the zone model type.
        return new ClimateValue(this, ModelType.WAKFU_ZONE);
    }
}
