package unnamed;

/**
 * Lifecycle and display callbacks for a client.
 */
public interface ClientCallbacks {
    void onStart();

    void onStop();

    void setMuted(final boolean p0);

    void setHidden(final boolean p0);

    void display(final Object p0, final String p1);

    void handle(final DisplayResolution p0);
}
