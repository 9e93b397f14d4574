package unnamed;

/**
 * True while it rains: the weather is rain or storm (rain at full strength).
 */
public class RainCondition extends WeatherCondition {

    public static final byte TYPE_ID = 3;

    @Override
    protected boolean evaluate() {
        final Weather weather = currentWeather();
        // Any other weather, null included, makes the condition false.
        return weather == Weather.RAIN || weather == Weather.STORM;
    }

    @Override
    public byte getKind() {
        return TYPE_ID;
    }

    @Override
    protected String describe() {
        return "Pluie";
    }

    @Override
    public ItemEffect clone() {
        return copyInto(new RainCondition());
    }
}
