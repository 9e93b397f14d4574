/*
 * Shared game constants, held as implicitly public static final fields of an interface and read by
 * name elsewhere.
 */
package unnamed;

public interface GameLimits {
    int MAX_LEVEL = 10000;
    int DIALOG_ID = 16942;
    int[] BONUS_IDS = new int[] { 1389, 1390, 1391 };
    int FLAG_ONE = 1;
    int FLAG_TWO = 2;
    double THRESHOLD_RATIO = 0.9;

    short LEVEL_5 = 5;
    short LEVEL_7 = 7;
    short LEVEL_8 = 8;
    short LEVEL_20 = 20;
    short LEVEL_30 = 30;
    short LEVEL_40 = 40;
}
