package unnamed;

/**
 * A point of interest shown on the map: position, icon, name, colour and optional particle, plus
 * the object it stands for (a point template, a record...).
 */
public class FilterValue {
    private float x;
    private float y;
    private float z;
    private short poiId;
    private String name;
    /**
     * The only final field. The object a point stands for is fixed, while its position, name, icon
     * and color may change.
     */
    private final Object value;
    private LabeledPoint icon;
    private String particlePath;
    /**
     * Stored and returned as given, not copied. Writing into the array the caller passed in, or
     * the one getColor returns, changes this point's color.
     */
    private float[] color;
    /**
     * False until setUnavailable is called; no constructor sets it.
     */
    private boolean unavailable;
    /** A second icon shown with the first (a note's mark), or null. */
    private LabeledPoint secondaryIcon;
    /** The style the view shows the point in; null for the plain one. */
    private String style;
    /** Set for the player's own points (personal notes): they may be renamed. */
    private boolean editable;
    /** Set for the player's own points (personal notes): they may be deleted. */
    private boolean removable;

    public FilterValue(final float x, final float y, final float z, final short poiId, final String name, final Object value, final LabeledPoint icon, final float[] color) {
        // Builds a point with no particle: particlePath is null.
        this(x, y, z, poiId, name, value, icon, null, color);
    }

    public FilterValue(final float x, final float y, final float z, final short poiId, final String name, final Object value, final LabeledPoint icon, final String particlePath, final float[] color) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.poiId = poiId;
        this.name = name;
        this.value = value;
        this.icon = icon;
        this.particlePath = particlePath;
        this.color = color;
    }

    public FilterValue(final float x, final float y, final float z, final short poiId, final String name, final Object value, final LabeledPoint icon, final LabeledPoint secondaryIcon, final float[] color, final boolean editable, final boolean removable) {
        // Also passes no particle. secondaryIcon, editable and removable are set only here and
        // have no setters. Points built by the other constructors therefore keep null, false and
        // false for good.
        this(x, y, z, poiId, name, value, icon, null, color);
        this.secondaryIcon = secondaryIcon;
        this.editable = editable;
        this.removable = removable;
    }

    /**
     * Moves all three coordinates together; there is no setter for a single axis.
     */
    public void setPosition(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    public short getPoiId() {
        return this.poiId;
    }

    public void setPoiId(final short poiId) {
        this.poiId = poiId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Object getValue() {
        return this.value;
    }

    public LabeledPoint getIcon() {
        return this.icon;
    }

    public void setIcon(final LabeledPoint icon) {
        this.icon = icon;
    }

    public String getParticlePath() {
        return this.particlePath;
    }

    public void setParticlePath(final String particlePath) {
        this.particlePath = particlePath;
    }

    public float[] getColor() {
        return this.color;
    }

    public void setColor(final float[] color) {
        this.color = color;
    }

    public boolean isUnavailable() {
        return this.unavailable;
    }

    public void setUnavailable(final boolean unavailable) {
        this.unavailable = unavailable;
    }

    public LabeledPoint getSecondaryIcon() {
        return this.secondaryIcon;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(final String style) {
        this.style = style;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public boolean isRemovable() {
        return this.removable;
    }
}
