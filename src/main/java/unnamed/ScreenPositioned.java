package unnamed;

/**
 * An element with a position on screen that renderers (targets) follow.
 */
public interface ScreenPositioned {
    int getScreenX();

    int getScreenY();

    int getScreenZ();

    void setScreenX(int x);

    void setScreenY(int y);

    void setScreenZ(int z);

    boolean hasScreenPosition();

    /**
     * A target added here follows the element until removeTarget is called.
     */
    void addTarget(TargetRenderer target);

    void removeTarget(TargetRenderer target);

    float getEntityScale();
}
