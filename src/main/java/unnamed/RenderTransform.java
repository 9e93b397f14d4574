package unnamed;

/**
 * The state a chain of {@link TransformNode}s passes along: a 2x2 matrix, a translation and an
 * RGBA colour, with flags telling when the matrix and the colour are still the identity. A node
 * composes its own transform onto a child state into a parent state. A fresh state is the identity
 * (no scale, no translation, opaque white).
 */
public class RenderTransform {
    /**
     * m00 and m11 at 1 with m01 and m10 at 0 form the identity matrix that identityMatrix starts
     * out claiming.
     */
    public float m00 = 1.0f;
    public float m01;
    public float m10;
    public float m11 = 1.0f;
    public float tx;
    public float ty;
    public float red = 1.0f;
    public float green = 1.0f;
    public float blue = 1.0f;
    public float alpha = 1.0f;
    public boolean identityMatrix = true;
    public boolean identityColor = true;
}
