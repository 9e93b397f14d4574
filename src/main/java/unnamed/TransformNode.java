package unnamed;

/**
 * A transform of a sprite's chain as it is stored: a translation in sixteenths of a unit (32 is
 * 2.0), a 2x2 matrix in 256ths (256 is 1.0, starting as the identity) and colour offsets in 256ths
 * (128 adds 0.5). The plain node has no colour scale (1 in each channel); subclasses read and give
 * their own.
 *
 * No file shows the stored layout: {@link #read} takes the plainest reading of the fields, each a
 * short, in the order translation, matrix, colour offsets (red, green, blue, alpha).
 */
public class TransformNode {
    short translateX;
    short translateY;
    /**
     * A and D start at 256 (1.0), so a node never read is the identity matrix with no translation
     * or colour offset.
     */
    short matrixA = 256;
    short matrixB;
    short matrixC;
    short matrixD = 256;
    short redAdd;
    short greenAdd;
    short blueAdd;
    short alphaAdd;

    public void read(final ByteReader in) {
        // Ten shorts in this order; each read overwrites every field, the identity defaults
        // included.
        this.translateX = in.readShort();
        this.translateY = in.readShort();
        this.matrixA = in.readShort();
        this.matrixB = in.readShort();
        this.matrixC = in.readShort();
        this.matrixD = in.readShort();
        this.redAdd = in.readShort();
        this.greenAdd = in.readShort();
        this.blueAdd = in.readShort();
        this.alphaAdd = in.readShort();
    }

    public float getRedScale() {
        return 1.0f;
    }

    public float getGreenScale() {
        return 1.0f;
    }

    public float getBlueScale() {
        return 1.0f;
    }

    public float getAlphaScale() {
        return 1.0f;
    }

    /**
     * Composes this node onto the child state into the parent state: the parent's matrix is this
     * node's times the child's, its translation this node's taken through the child's matrix plus
     * the child's, its colour the child's times this node's scale plus its offset.
     */
    public void computeTransform(final RenderTransform child, final RenderTransform parent) {
        // Cleared whatever this node holds, even an identity, so passing this parent as a child
        // later never takes the identity shortcut.
        parent.identityMatrix = false;
        parent.identityColor = false;
        // Example: translateX 32 gives 2.0; matrixA 128 gives 0.5.
        final float deltaX = this.translateX / 16.0f;
        final float deltaY = this.translateY / 16.0f;
        final float a = this.matrixA / 256.0f;
        final float b = this.matrixB / 256.0f;
        final float c = this.matrixC / 256.0f;
        final float d = this.matrixD / 256.0f;
        // With an identity child the product is this node's own matrix, and its translation needs
        // no rotating.
        if (child.identityMatrix) {
            parent.m00 = a;
            parent.m01 = b;
            parent.m10 = c;
            parent.m11 = d;
            parent.tx = deltaX + child.tx;
            parent.ty = deltaY + child.ty;
        } else {
            parent.m00 = a * child.m00 + b * child.m10;
            parent.m01 = a * child.m01 + b * child.m11;
            parent.m10 = c * child.m00 + d * child.m10;
            parent.m11 = c * child.m01 + d * child.m11;
            // Example: translation (2, 0), child m00 0.5, child tx 1 give tx = 2 * 0.5 + 1 = 2.
            parent.tx = deltaX * child.m00 + deltaY * child.m10 + child.tx;
            parent.ty = deltaX * child.m01 + deltaY * child.m11 + child.ty;
        }
        // Not clamped: child red 0.5, scale 1 and redAdd 128 give 1.0, and larger offsets go past
        // 1.
        parent.red = child.red * this.getRedScale() + this.redAdd / 256.0f;
        parent.green = child.green * this.getGreenScale() + this.greenAdd / 256.0f;
        parent.blue = child.blue * this.getBlueScale() + this.blueAdd / 256.0f;
        parent.alpha = child.alpha * this.getAlphaScale() + this.alphaAdd / 256.0f;
    }
}
