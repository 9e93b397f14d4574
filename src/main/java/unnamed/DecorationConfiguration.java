package unnamed;

/**
 * How a text bubble's background is decorated: the size of one layout unit (its corners), the
 * index tables its fill and its border are drawn with, and the margins, in units, between the
 * text and the border.
 */
public class DecorationConfiguration {
    /**
     * All fields are final and set once, so a configuration never changes after construction.
     */
    private final float cornerWidth;
    private final float cornerHeight;
    private final IndexTable borderStyle;
    private final IndexTable fillStyle;
    private final float leftMargin;
    private final float rightMargin;
    private final float topMargin;
    private final float bottomMargin;

    /**
     * The default bubble: one-pixel units, a filled box with a closed outline and 4 pixels of
     * margin left and right, 2 above and below.
     */
    public DecorationConfiguration() {
        // Arguments go in this order: unit width and height, border, fill, then left, right, top
        // and bottom margins. OUTLINE is the border and QUAD the fill.
        this(1.0F, 1.0F, IndexTable.OUTLINE, IndexTable.QUAD, 4.0F, 4.0F, 2.0F, 2.0F);
    }

    /**
     * Nothing is checked: zero or negative sizes and margins are kept as given, and so are null
     * tables.
     */
    public DecorationConfiguration(final float cornerWidth, final float cornerHeight, final IndexTable borderStyle, final IndexTable fillStyle,
                                   final float leftMargin, final float rightMargin, final float topMargin, final float bottomMargin) {
        this.cornerWidth = cornerWidth;
        this.cornerHeight = cornerHeight;
        this.borderStyle = borderStyle;
        this.fillStyle = fillStyle;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    public float getCornerWidth() {
        return this.cornerWidth;
    }

    public float getCornerHeight() {
        return this.cornerHeight;
    }

    public IndexTable getBorderStyle() {
        return this.borderStyle;
    }

    public IndexTable getFillStyle() {
        return this.fillStyle;
    }

    public float getLeftMargin() {
        return this.leftMargin;
    }

    public float getRightMargin() {
        return this.rightMargin;
    }

    public float getTopMargin() {
        return this.topMargin;
    }

    public float getBottomMargin() {
        return this.bottomMargin;
    }
}
