package unnamed;

/**
 * Supplies a model together with its scale and frame count.
 */
public interface ModelSource {

    ListenerState getModel();

    float getScale();

    int getFrameCount();
}
