/*
 * Shared constants: the epoch year and first day, time unit counts, two duration bounds built at
 * class load, and a default width and height.
 */
package unnamed;

public class TimeConstants{


    public static final int FIRST_DAY = 1;
	public static final int EPOCH_YEAR = 1970;

	public static final int MILLIS_PER_SECOND = 1000;
	/**
	 * 24 * 60 * 60 = 86400 seconds.
	 */
	public static final int SECONDS_PER_DAY = 24 * 60 * 60;

	public static final Operand MIN_DATE;
	public static final Operand MAX_DATE;
	public static final boolean ENABLED = true;

	static {
		MIN_DATE = new MutableDuration(0, 0, 4, 0);
		MAX_DATE = new MutableDuration(30, 12, 0, 0);
	}
	public static final int DEFAULT_WIDTH  = 83;
	public static final int DEFAULT_HEIGHT = 17;


}
