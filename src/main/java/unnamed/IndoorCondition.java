package unnamed;

/**
 * True where no weather reaches the player: no weather is shown over the world. No file says
 * more of what "indoor" means, so the absence of weather stands for it.
 */
public class IndoorCondition extends WeatherCondition {

    public static final byte TYPE_ID = 1;

    @Override
    protected boolean evaluate() {
        // Any weather at all, of whatever kind, makes this false.
        return currentWeather() == null;
    }

    @Override
    public byte getKind() {
        // TYPE_ID is the kind every IndoorCondition reports, clones included.
        return TYPE_ID;
    }

    @Override
    protected String describe() {
        return "Intérieur";
    }

    @Override
    public ItemEffect clone() {
        return copyInto(new IndoorCondition());
    }
}
