/*
 * Rendering constants held in an abstract class, which cannot be instantiated, and read by name.
 */
package unnamed;

public abstract class RenderConstants {

    /**
     * Eight ids: the first is 800015 and the other seven are 800016.
     */
    public static final int[] ITEM_IDS = new int[] {
            800015, 800016, 800016, 800016,
            800016, 800016, 800016, 800016
    };
    public static final float SCALE_HALF = 0.5f;
    public static final float SCALE_TWO_THIRDS = 0.66f;
    public static final float SCALE_FULL = 1.0f;

    /**
     * STATE_0 through STATE_7 each equal their own suffix.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
}
