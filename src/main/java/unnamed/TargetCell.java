package unnamed;

/**
 * The cell a cast action aims at.
 */
public interface TargetCell {
    int getX();

    int getY();

    /**
     * Z is narrower than x and y: it is a short.
     */
    short getZ();
}
