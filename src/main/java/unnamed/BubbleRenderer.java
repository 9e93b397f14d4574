package unnamed;

/**
 * The look of a speech bubble: its text font, its background (a theme texture name and the margin
 * around the text) and its arrow (a texture name and its offset from the bubble). configure binds
 * it to the bubble it dresses; a subclass (ChatBubbleRenderer) sets its own look there.
 */
public class BubbleRenderer implements BubbleStyleKey {
    private Adviser adviser;
    private String fontName;
    private String backgroundName;
    private PixelDimension backgroundMargin;
    private String arrowName;
    private int arrowX;
    private int arrowY;

    /**
     * Only stores the bubble and applies nothing to it; a later call replaces the bubble kept
     * before.
     */
    @Override
    public void configure(final Adviser adviser) {
        this.adviser = adviser;
    }

    public Adviser getAdviser() {
        return this.adviser;
    }

    public void setFont(final String fontName) {
        this.fontName = fontName;
    }

    public String getFont() {
        return this.fontName;
    }

    /**
     * The name and the margin are set together; the margin object is kept as given.
     */
    public void setBackground(final String backgroundName, final PixelDimension margin) {
        this.backgroundName = backgroundName;
        this.backgroundMargin = margin;
    }

    public String getBackground() {
        return this.backgroundName;
    }

    public PixelDimension getBackgroundMargin() {
        return this.backgroundMargin;
    }

    /**
     * x and y are the arrow's offset from the bubble; both stay 0 until set, and the names stay
     * null.
     */
    public void setArrow(final String arrowName, final int x, final int y) {
        this.arrowName = arrowName;
        this.arrowX = x;
        this.arrowY = y;
    }

    public String getArrow() {
        return this.arrowName;
    }

    public int getArrowX() {
        return this.arrowX;
    }

    public int getArrowY() {
        return this.arrowY;
    }
}
