package unnamed;

/**
 * A sprite's quad as a {@link TransformModifier} passes it along: the x and y of its four corners
 * and its colour (red, green, blue, alpha). A fresh state has its corners at 0 and an opaque white
 * colour: no file gives the starting values, these are the ones that leave a colour unchanged.
 */
public class SpriteState {
    /**
     * Corners start at 0 until a modifier sets them.
     */
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float x3;
    public float y3;
    public float x4;
    public float y4;
    /**
     * Colour factors start at 1, opaque white, so an untouched state leaves a colour as it is.
     */
    public float colorR = 1.0f;
    public float colorG = 1.0f;
    public float colorB = 1.0f;
    public float colorA = 1.0f;
}
