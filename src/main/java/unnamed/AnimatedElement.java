package unnamed;

/**
 * An animated figure of the world (an actor, a statue): the animation it plays, its layer, its
 * scale and whether it is shown. The interface's widget showing such a figure is
 * AnimatedElementViewer.
 */
public interface AnimatedElement {
    void setAnimationName(String name);

    String getAnimationName();

    /**
     * Layer and scale have setters only; this interface never reads them back.
     */
    void setLayer(int layer);

    void setScale(float scale);

    void setVisible(boolean visible);

    boolean isVisible();
}
