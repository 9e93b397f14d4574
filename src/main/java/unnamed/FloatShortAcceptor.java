/*
 * Callback that takes a float and a short and reports whether it accepts them.
 */
package unnamed;

public interface FloatShortAcceptor {
    boolean accept(final float p0, final short p1);
}
