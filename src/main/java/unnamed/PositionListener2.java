/*
 * Listener that adds an onPosition(x, y) callback to the onEvent(tracker, value) it redeclares
 * from PositionSource.
 */
package unnamed;

public interface PositionListener2 extends PositionSource {
    void onPosition(final int x, final int y);

    @Override
    void onEvent(final CountTracker tracker, final int value);
}
