package unnamed;

/**
 * A piece of a laid-out line that stands for part of a markup node (a text run or an inline
 * image): it has a height besides its x and width, and is bound to the node it shows.
 */
public abstract class SpanBase extends TextLinePiece {
    /**
     * Kept apart from the x and width the line piece holds.
     */
    private int height;

    /** The line the span is in (its owner). */
    public ButtonState getLine() {
        return getOwner();
    }

    /** The line the span is in: the same as {@link #getLine()}. */
    public ButtonState getContainer() {
        return getLine();
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Binds the span to the markup node it shows. */
    public abstract void setParent(MarkupNode parent);

    /** Binds an image span to its image node (the same as {@link #setParent}). */
    public void setImageData(MarkupImageNode image) {
        // An image node is a markup node, so the same binding applies.
        setParent(image);
    }
}
