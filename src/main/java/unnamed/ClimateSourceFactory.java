/*
 * Maps each supported ModelType to a new field descriptor built from that type's id, all through
 * one shared instance.
 */
package unnamed;

public final class ClimateSourceFactory extends ModelFiller {

    private final static ClimateSourceFactory INSTANCE = new ClimateSourceFactory();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private ClimateSourceFactory() {
    }

    public static ClimateSourceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Each call builds a new descriptor; any type without a case falls to default and yields null,
     * which callers must handle.
     */
    @Override
    protected FieldDescriptor createModel(ModelType type) {

        switch (type) {
            case WAKFU_PLAYER:
                return new PlayerField(type.getId());

            case HUMIDITY:
                return new HumidityField(type.getId());
            case WIND:
                return new WindField(type.getId());
            case TEMPERATURE:
                return new TemperatureField(type.getId());
            case WAKFU_ZONE:
                return new ZoneField(type.getId());
            case DAY_RATIO:
                return new DayRatioField(type.getId());
            case SEASON:
                return new SeasonField(type.getId());
            default:
                return null;
        }
    }
}
