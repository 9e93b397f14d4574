/*
 * Callback interface receiving a DataEvent, a long with length, or an int with length.
 */
package unnamed;

public interface ValueListener2 {
    void onEvent(DataEvent dataEvent);

    void onLong(int length, long value);

    void onPair(int length, int value);
}
