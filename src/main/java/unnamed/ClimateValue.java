package unnamed;

/**
 * The value of a climate field (ClimateSourceFactory) that has no value class of its own, read
 * each time it is asked: humidity is the precipitation intensity and wind the wind of the current
 * weather reading (0 without a reading), season the ordinal of the game's season, zone the id of
 * the world the local player is in and player 1 while there is a local player (both 0 without one).
 */
public class ClimateValue extends FloatValueBase {
    private final ModelType type;

    ClimateValue(final AbstractProviderBase provider, final ModelType type) {
        super(provider);
        this.type = type;
    }

    @Override
    protected Float getValue() {
        // Read anew on every call; nothing is cached, so a weather or world change shows at once.
        switch (this.type) {
            case HUMIDITY:
            case WIND: {
                final Reading reading = WeatherContext.getInstance().getEnvironment().getReading();
                if (reading == null) {
                    return 0.0f;
                }
                return this.type == ModelType.HUMIDITY ? reading.getPrecipitationIntensity() : reading.getWind();
            }
            case SEASON:
                // The value follows the season enum's declaration order; reordering its constants
                // changes it.
                return (float) GameHolder.getInstance().getSeason().ordinal();
            case WAKFU_ZONE:
            case WAKFU_PLAYER: {
                final ActiveManager player = GameContext.getCurrent().getActiveManager();
                if (player == null) {
                    return 0.0f;
                }
                return this.type == ModelType.WAKFU_ZONE ? (float) player.getWorldId() : 1.0f;
            }
            default:
                // Any other model type reads as 0.
                return 0.0f;
        }
    }
}
