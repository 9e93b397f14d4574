package unnamed;

/**
 * An object that has a width, a height and a position.
 */
public interface Measurable
{
    /** Return the width. */
    int getWidth();

    /** Return the height. */
    int getHeight();

    /** Return the position. */
    RenderState getPosition();
}
