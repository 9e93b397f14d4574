package unnamed;

/**
 * Supplies a model together with its scale and frame count.
 */
public interface ModelSource {

    ListenerState getModel();

    float getScale();

    int getFrameCount();

    /**
     * Hands on what the sounds fed to this output since the last call.
     */
    void flush();
}
