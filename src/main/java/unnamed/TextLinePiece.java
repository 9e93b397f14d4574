package unnamed;

/**
 * A piece of a laid-out text line ({@link ButtonState}): the line it belongs to, its x within the
 * line and its width. Text runs, inline images and selection highlights are such pieces.
 */
public class TextLinePiece {
    /**
     * Null until setOwner is called; nothing here checks it.
     */
    private ButtonState owner;
    private int x;
    private int width;

    public ButtonState getOwner() {
        return owner;
    }

    public void setOwner(ButtonState owner) {
        this.owner = owner;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
