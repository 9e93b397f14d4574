package unnamed;

/**
 * Implemented by anything exposing a no-argument refresh call.
 */
public interface CameraRefreshable
{
    /**
     * No arguments and no answer: the implementer decides what a refresh does.
     */
    void refresh();
}
