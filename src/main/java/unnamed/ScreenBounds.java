package unnamed;

/**
 * The usable area of one screen, in screen coordinates: x from left (included) to right
 * (excluded), y from minY to maxY once the task bars are taken out.
 */
public class ScreenBounds {
    /**
     * Since right is excluded, the width is right - left: left 0 and right 1920 give 1920 columns.
     */
    public int left;
    public int right;
    public int minY;
    public int maxY;
}
