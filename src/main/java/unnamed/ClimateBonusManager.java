package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The climate bonuses read from the game data, and the lists that group them, by id.
 */
public class ClimateBonusManager {
    public static final ClimateBonusManager INSTANCE = new ClimateBonusManager();

    private final Map<Integer, ClimateBonus> bonuses = new HashMap<>();
    private final Map<Integer, int[]> lists = new HashMap<>();

    private ClimateBonusManager() {
    }

    public void registerBonus(final int climateId, final float temperature, final float windSpeed, final float humidity, final CastCriteria criteria, final int duration, final short priority) {
        // A second bonus of the same climate id replaces the first.
        this.bonuses.put(climateId, new ClimateBonus(climateId, temperature, windSpeed, humidity, criteria, duration, priority));
    }

    public void registerList(final int listId, final int[] bonusIds) {
        // The array is kept as passed, not copied, so later changes to it show in getList.
        this.lists.put(listId, bonusIds);
    }

    public ClimateBonus getBonus(final int climateId) {
        // Null for an unknown climate id.
        return this.bonuses.get(climateId);
    }

    /**
     * The bonus ids of a list, or an empty array for an unknown list.
     */
    public int[] getList(final int listId) {
        final int[] ids = this.lists.get(listId);
        // A new empty array each time, so a caller changing it affects nothing else.
        return ids == null ? new int[0] : ids;
    }

    /**
     * A climate bonus: the temperature, wind and humidity it adds while its criterion holds, for
     * how long, and its priority over the other bonuses.
     */
    public static final class ClimateBonus {
        private final int id;
        private final float temperature;
        private final float windSpeed;
        private final float humidity;
        private final CastCriteria criteria;
        private final int duration;
        private final short priority;

        /**
         * Package-private, so bonuses are made through registerBonus or this package; every field
         * is final.
         */
        ClimateBonus(final int id, final float temperature, final float windSpeed, final float humidity, final CastCriteria criteria, final int duration, final short priority) {
            this.id = id;
            this.temperature = temperature;
            this.windSpeed = windSpeed;
            this.humidity = humidity;
            this.criteria = criteria;
            this.duration = duration;
            this.priority = priority;
        }

        public int getId() {
            return this.id;
        }

        public float getTemperature() {
            return this.temperature;
        }

        public float getWindSpeed() {
            return this.windSpeed;
        }

        public float getHumidity() {
            return this.humidity;
        }

        public CastCriteria getCriteria() {
            return this.criteria;
        }

        public int getDuration() {
            return this.duration;
        }

        public short getPriority() {
            return this.priority;
        }
    }
}
