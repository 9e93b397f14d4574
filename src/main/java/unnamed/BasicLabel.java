package unnamed;

/**
 * Text label. Its preferred content size follows the text, within the minimum and maximum
 * widths; a multiline label wraps at the maximum width. The text is bound through the "text"
 * attribute.
 */
public class BasicLabel extends ContainerWidget implements TextWidget {
    public static final String TAG = "Label";
    /**
     * Attributes arrive as hashes of their names; this one is matched in setXMLAttribute and
     * setPropertyAttribute.
     */
    public static final int TEXT_HASH = "text".hashCode();
    /** Width in pixels one character is measured with. */
    public static final int CHAR_WIDTH = 7;
    /** Height in pixels of one line of text. */
    public static final int LINE_HEIGHT = 14;

    protected String text;
    /**
     * -1 leaves the width unbounded on that side; zero or more applies in getContentPreferredSize.
     */
    protected int minWidth = -1;
    protected int maxWidth = -1;
    protected ExtendedDimension maxSize;
    protected boolean multiline;
    protected boolean enableShrinking;
    protected boolean enableAutoZoomShrink;
    protected CompassAnchor verticalAlignment = CompassAnchor.CENTER;
    protected TextOrientation orientation;

    public static BasicLabel checkOut() {
        final BasicLabel label = new BasicLabel();
        label.onCheckOut();
        return label;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    protected Appearance createAppearance() {
        return new TextAppearance();
    }

    /**
     * The label's appearance, a TextAppearance (which aligns the text).
     */
    @Override
    public TextAppearance getAppearance() {
        return (TextAppearance) super.getAppearance();
    }

    public String getText() {
        return text;
    }

    // A label is a text widget that shows its text and edits none: no password, filter, font of
    // its own, text block, cursor or selection.

    @Override
    public boolean isPassword() {
        return false;
    }

    @Override
    public java.util.regex.Pattern getCharacterFilter() {
        return null;
    }

    @Override
    public FontInfo getDefaultFontInfo() {
        return null;
    }

    @Override
    public boolean isEnableAWTFont() {
        return false;
    }

    @Override
    public void onFocusChanged(final FocusChangedEvent event) {
    }

    @Override
    public java.awt.Point getOrientedMouseCoodinates(final DragEvent event) {
        return new java.awt.Point(event.getX(), event.getY());
    }

    @Override
    public TextBlock getTextBuilder() {
        return null;
    }

    @Override
    public void placeCursor(final AbstractSpan span, final int index) {
    }

    @Override
    public void extendSelection(final AbstractSpan span, final int index) {
    }

    public void setText(final String text) {
        // An equal text, null included, returns early so that layout and meshes are not rebuilt
        // for nothing.
        if (text == null ? this.text == null : text.equals(this.text)) {
            return;
        }
        this.text = text;
        invalidateLayout();
        setNeedsToResetMeshes();
    }

    public CompassAnchor getVerticalAlignment() {
        return verticalAlignment;
    }

    /**
     * Where the lines sit when the label is higher than its text.
     */
    public void setVerticalAlignment(final CompassAnchor verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public TextOrientation getOrientation() {
        return orientation;
    }

    /**
     * The direction the text is written in.
     */
    public void setOrientation(final TextOrientation orientation) {
        this.orientation = orientation;
        invalidateLayout();
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(final int minWidth) {
        this.minWidth = minWidth;
        invalidateLayout();
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(final int maxWidth) {
        this.maxWidth = maxWidth;
        invalidateLayout();
    }

    public ExtendedDimension getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(final ExtendedDimension maxSize) {
        this.maxSize = maxSize;
        invalidateLayout();
    }

    public boolean isMultiline() {
        return multiline;
    }

    public void setMultiline(final boolean multiline) {
        this.multiline = multiline;
        invalidateLayout();
    }

    public boolean isEnableShrinking() {
        return enableShrinking;
    }

    /**
     * A shrinking label may be given less than its text's width; the text is then cut.
     */
    public void setEnableShrinking(final boolean enableShrinking) {
        this.enableShrinking = enableShrinking;
    }

    public boolean isEnableAutoZoomShrink() {
        return enableAutoZoomShrink;
    }

    /**
     * A zoom-shrinking label draws its text smaller when it is given less than its text's width.
     */
    public void setEnableAutoZoomShrink(final boolean enableAutoZoomShrink) {
        this.enableAutoZoomShrink = enableAutoZoomShrink;
    }

    /**
     * Lines of the text: its own lines, and with multiline the words wrapped at the given width
     * in pixels (none when negative).
     */
    public java.util.List<String> getLines(final int wrapWidth) {
        final java.util.ArrayList<String> lines = new java.util.ArrayList<String>();
        // Null and empty text give no lines, so only the child layout sets the height.
        if (text == null || text.length() == 0) {
            return lines;
        }
        // Characters per line: wrapWidth 100 gives 14, and a width under 7 pixels still allows 1.
        // Without multiline or a positive width, no line wraps.
        final int maxChars = multiline && wrapWidth > 0 ? Math.max(1, wrapWidth / CHAR_WIDTH) : Integer.MAX_VALUE;
        // Limit -1 keeps trailing empty lines, so a text ending in a newline gives a last empty
        // line.
        for (final String line : text.split("\n", -1)) {
            if (line.length() <= maxChars) {
                lines.add(line);
                continue;
            }
            StringBuilder current = new StringBuilder();
            // Breaks only at single spaces: a word longer than the limit gets a line of its own
            // and is not broken.
            for (final String word : line.split(" ")) {
                // With maxChars 10, "aaaa bbbb cccc" gives "aaaa bbbb" (9 characters) and then
                // "cccc".
                if (current.length() > 0 && current.length() + 1 + word.length() > maxChars) {
                    lines.add(current.toString());
                    current = new StringBuilder();
                }
                if (current.length() > 0) {
                    current.append(' ');
                }
                current.append(word);
            }
            lines.add(current.toString());
        }
        return lines;
    }

    /**
     * The width a multiline text wraps at: its maximum width, else its container's content width
     * less its own insets (a text wider than its container wraps within it).
     */
    protected int getWrapWidth() {
        final PlacedWidget container = getContainer();
        // An explicit maximum width wins even for multiline text; otherwise this returns the
        // negative maxWidth, which getLines reads as no wrap.
        if (maxWidth >= 0 || !multiline || container == null) {
            return maxWidth;
        }
        // Can be zero or negative in a narrow container; getLines then does not wrap at all.
        return container.getAppearance().getContentWidth() - getInsetsWidth();
    }

    @Override
    protected ExtendedDimension getContentPreferredSize() {
        final java.util.List<String> lines = getLines(getWrapWidth());
        int width = 0;
        for (final String line : lines) {
            // Each character counts as 7 pixels, so a 12-character line is 84 wide; the widest
            // line sets the width.
            width = Math.max(width, line.length() * CHAR_WIDTH);
        }
        // The child layout's size is a floor for both width and height.
        final ExtendedDimension layoutSize = super.getContentPreferredSize();
        width = Math.max(width, layoutSize.width);
        int height = Math.max(lines.size() * LINE_HEIGHT, layoutSize.height);
        // The minimum is applied before the maximum, so when minWidth exceeds maxWidth the maximum
        // wins.
        if (minWidth >= 0) {
            width = Math.max(width, minWidth);
        }
        if (maxWidth >= 0) {
            width = Math.min(width, maxWidth);
        }
        if (maxSize != null) {
            // A side of zero or less leaves that side unbounded.
            if (maxSize.width > 0) {
                width = Math.min(width, maxSize.width);
            }
            if (maxSize.height > 0) {
                height = Math.min(height, maxSize.height);
            }
        }
        return new ExtendedDimension(width, height);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        text = null;
        minWidth = -1;
        maxWidth = -1;
        maxSize = null;
        multiline = false;
        enableShrinking = false;
        enableAutoZoomShrink = false;
        verticalAlignment = CompassAnchor.CENTER;
        orientation = null;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof BasicLabel) {
            final BasicLabel l = (BasicLabel) copy;
            l.text = text;
            l.minWidth = minWidth;
            l.maxWidth = maxWidth;
            // maxSize is shared by reference, so the copy and this label hold one object.
            l.maxSize = maxSize;
            l.multiline = multiline;
            l.enableShrinking = enableShrinking;
            l.enableAutoZoomShrink = enableAutoZoomShrink;
            l.verticalAlignment = verticalAlignment;
        }
    }

    @Override
    public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
        // Only the text attribute is handled here; any other hash goes on to the container.
        if (hash == TEXT_HASH) {
            setText(value);
            return true;
        }
        return super.setXMLAttribute(hash, value, parser);
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == TEXT_HASH) {
            // Any other value shows as String.valueOf gives it; null clears the text.
            setText(value == null ? null : String.valueOf(value));
            return true;
        }
        return super.setPropertyAttribute(hash, value);
    }
}
