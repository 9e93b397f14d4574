package unnamed;

import java.util.ArrayList;

/**
 * A loaded piece of the map: its place in map coordinates (one unit is 18 cells), its size in
 * cells, the elements standing on it and the decorations attached to it.
 */
public class MapPart {
    /**
     * In map units, one per 18 cells; width and height are in cells.
     */
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final ArrayList<Cell3> elements = new ArrayList<Cell3>();
    private final ArrayList<Object> children = new ArrayList<Object>();

    public MapPart(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public void addElement(final Cell3 element) {
        this.elements.add(element);
    }

    public void removeElement(final Cell3 element) {
        this.elements.remove(element);
    }

    /** Hands each element to the acceptor until it returns false; false if stopped. */
    public boolean visitElements(final Acceptor<Cell3> acceptor) {
        // The size is read once, so the list must not change while it is visited.
        for (int i = 0, n = this.elements.size(); i < n; ++i) {
            if (!acceptor.accept(this.elements.get(i))) {
                return false;
            }
        }
        return true;
    }

    public void addChild(final Object child) {
        this.children.add(child);
    }

    public ArrayList<Object> getChildren() {
        // The live list, not a copy.
        return this.children;
    }
}
