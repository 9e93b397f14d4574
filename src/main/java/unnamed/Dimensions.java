package unnamed;

/**
 * Exposes width, height, depth, size, count and per-skeleton scale, with default width and height.
 */
public interface Dimensions {
    double DEFAULT_WIDTH = 7;
    double DEFAULT_HEIGHT = 20;

    double getWidth();
    double getHeight();
    double getDepth();
    int getSize();
    double getScaleFor(short skeletonId);
    int getCount();
}
