package unnamed;

/**
 * The factor from the recharge the sacrifice slot's item gives to the length of the buff it
 * grants ({@link SacrificeChargeDescription} shows both). No file gives it: the buff lasts as
 * long as the recharge, a factor of 1.
 */
public final class Bot {

    /** The buff's length for one unit of recharge. */
    public static final float FACTOR = 1.0F;

    private Bot() {
    }

    /**
     * Returns FACTOR, so a recharge of 3 gives a buff that lasts 3.
     */
    public static float value() {
        return FACTOR;
    }
}
