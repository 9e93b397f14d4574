package unnamed;

/**
 * The climate model's day ratio field (ClimateSourceFactory): a provider whose value is the ratio of the current weather reading.
 */
public class DayRatioField extends AbstractProviderBase<ProgressRatioSource> {

    public DayRatioField(final int id) {
        super(id);
    }

    @Override
    public ProgressRatioSource createEntry() {
        return new ProgressRatioSource(this);
    }
}
