/*
 * Sorts a humidity value into one of three equal-width bands.
 */
package unnamed;

public enum Humidity {
    DRY, HUMID, VERY_HUMID;

    public static Humidity fromHumidity(float humidity) {
        // Both bounds are strict: 0.334 gives HUMID and 0.667 gives VERY_HUMID; NaN fails both
        // tests and gives VERY_HUMID.
        if (humidity < 0.334F) {
            return DRY;
        } else {
            return humidity < 0.667F ? HUMID : VERY_HUMID;
        }
    }
}
