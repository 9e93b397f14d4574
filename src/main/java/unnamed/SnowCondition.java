package unnamed;

/**
 * True while it snows.
 */
public class SnowCondition extends WeatherCondition {

    public static final byte TYPE_ID = 4;

    @Override
    protected boolean evaluate() {
        return currentWeather() == Weather.SNOW;
    }

    @Override
    public byte getKind() {
        return TYPE_ID;
    }

    @Override
    protected String describe() {
        return "Neige";
    }

    @Override
    public ItemEffect clone() {
        // The copy starts from a new SnowCondition, so the clone still reports TYPE_ID 4.
        return copyInto(new SnowCondition());
    }
}
