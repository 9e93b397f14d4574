package unnamed;

/**
 * True while the wind blows: from a third of the wind's range up, where {@link WindLevel} stops
 * being none.
 */
public class WindCondition extends WeatherCondition {

    public static final byte TYPE_ID = 5;

    @Override
    protected boolean evaluate() {
        // 0.33 is just under a third, so a wind of exactly 0.33 already counts as blowing.
        return currentWind() >= 0.33f;
    }

    @Override
    public byte getKind() {
        return TYPE_ID;
    }

    @Override
    protected String describe() {
        return "Vent";
    }

    @Override
    public ItemEffect clone() {
        return copyInto(new WindCondition());
    }
}
