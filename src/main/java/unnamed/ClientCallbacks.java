/*
 * Callback set covering start and stop, mute and hide toggles, displaying an object with a string,
 * and handling a display resolution.
 */
package unnamed;

public interface ClientCallbacks {
    void onStart();

    void onStop();

    void setMuted(final boolean muted);

    void setHidden(final boolean hidden);

    void display(final Object p0, final String p1);

    void handle(final DisplayResolution resolution);
}
