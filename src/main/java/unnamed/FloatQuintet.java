package unnamed;

/**
 * Five float values a particle codec writes together.
 */
public class FloatQuintet {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;
    public final float fifth;

    /**
     * The fields are public and final, so the five values are fixed once built.
     */
    public FloatQuintet(final float first, final float second, final float third, final float fourth, final float fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
