package unnamed;

/**
 * The sound of a weather event. No data gives the sounds' ids: a weather event's sound is the
 * effect sound of its WeatherType id.
 */
public class WeatherSound {
    private final WeatherType type;

    public WeatherSound(final WeatherType type) {
        this.type = type;
    }

    public WeatherType getType() {
        return this.type;
    }

    public long getSoundId() {
        // The sound id is the type's ordinal, so reordering WeatherType changes every sound id.
        return this.type.getId();
    }
}
