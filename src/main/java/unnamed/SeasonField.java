package unnamed;

/**
 * The climate model's season field (ClimateSourceFactory): a provider whose value is the season of the game's date (its ordinal).
 */
public class SeasonField extends AbstractProviderBase<ClimateValue> {

    public SeasonField(final int id) {
        super(id);
    }

    @Override
    public ClimateValue createEntry() {
        // Each call makes a new entry bound to this provider, typed SEASON.
        return new ClimateValue(this, ModelType.SEASON);
    }
}
