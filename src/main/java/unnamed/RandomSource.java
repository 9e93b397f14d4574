/*
 * Base for random generators that also serve as int and double transforms. Both transforms ignore
 * their argument and return the next random value. clone copies the state so that the copy does
 * not share it with the original.
 */
package unnamed;

public abstract class RandomSource extends AbstractGenerator implements IntTransform, DoubleTransform {
    protected RandomState state;

    protected RandomSource() {
    }

    @Override
    public double transform(final double value) {
        // The input value is ignored.
        return nextDouble();
    }

    @Override
    public int transformInt(final int bound) {
        // The bound is ignored, so the result is not limited by it.
        return nextInt();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        RandomSource obj = (RandomSource) super.clone();

        if (state != null) {
            // The state is cloned too, so the copy and the original advance independently.
            obj.state = (RandomState) state.clone();
        }

        return obj;
    }

    protected RandomState getState() {
        return state;
    }

    public static RandomState createState() {
        // Builds a fresh state, separate from any instance.
        return RandomState.create();
    }

    public abstract double nextDouble();

    /**
     * @return <tt>nextDouble()</tt> rounded to the nearest <tt>int</tt>.
     */
    public int nextInt() {
        // Math.round rounds halves up, so 2.5 becomes 3 and 2.4 becomes 2.
        return (int) Math.round(nextDouble());
    }

    protected void setState(final RandomState anState) {
        state = anState;
    }
}
