/*
 * Holder of minute counts that cannot be instantiated. MINUTES_PER_DAY is 60 × 24 = 1440.
 */
package unnamed;

final class TimeConstants2 {
    private TimeConstants2() {
    }

    public static final int MINUTES_PER_HOUR = 60;

    private static final int MINUTES_PER_DAY = TimeConstants2.MINUTES_PER_HOUR * 24;




}
