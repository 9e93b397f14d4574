package unnamed;

/**
 * Piece of an appearance playing a particle effect (its "file" attribute) at an anchor of the
 * area it is laid out in.
 */
public class ParticleDisplay extends DecoratorElement {
    public static final String TAG = "ParticleDisplay";
    /**
     * Compared with the hash setPropertyAttribute receives, so it must be the same String.hashCode
     * of the attribute name.
     */
    public static final int FILE_HASH = "file".hashCode();

    protected CompassAnchor alignment = CompassAnchor.CENTER;
    protected String file;
    protected int x;
    protected int y;

    @Override
    public String getTag() {
        return TAG;
    }

    public CompassAnchor getAlignment() {
        return alignment;
    }

    public void setAlignment(final CompassAnchor alignment) {
        this.alignment = alignment;
    }

    public String getFile() {
        return file;
    }

    public void setFile(final String file) {
        this.file = file;
    }

    /**
     * The effect plays at the anchor point of the area.
     */
    @Override
    public void layout(final int areaX, final int areaY, final int areaWidth, final int areaHeight) {
        // x and y are absolute: the area's corner plus the anchor's offset within it; both stay 0
        // until layout runs.
        x = areaX + alignment.leftOffset(areaWidth);
        y = areaY + alignment.topOffset(areaHeight);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // Must match the field initialisers so a reset element looks like a new one.
        alignment = CompassAnchor.CENTER;
        file = null;
        x = 0;
        y = 0;
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == FILE_HASH) {
            // Any value becomes text through String.valueOf; null clears the file. Other hashes go
            // to the parent.
            setFile(value == null ? null : String.valueOf(value));
            return true;
        }
        return super.setPropertyAttribute(hash, value);
    }
}
