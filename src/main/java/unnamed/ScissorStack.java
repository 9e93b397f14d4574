package unnamed;

import java.util.ArrayList;

/**
 * The stack of the interface's scissor areas. Each pushed area is cut to the area below it, so
 * peek gives the area drawing is clipped to, or null when nothing clips.
 */
public final class ScissorStack {
    /**
     * The interface's stack; ScissorManager makes its own through the package constructor.
     */
    private static final ScissorStack INSTANCE = new ScissorStack();

    private final ArrayList<Rectangle2> areas = new ArrayList<Rectangle2>();

    /** A stack of its own (ScissorManager's); the interface's stack is getInstance. */
    ScissorStack() {
    }

    public static ScissorStack getInstance() {
        return INSTANCE;
    }

    public void push(final Rectangle2 area) {
        final Rectangle2 current = this.peek();
        // The first area is stored as a new rectangle with the same bounds; each later one as its
        // intersection with the top, so the stack only narrows.
        this.areas.add(current == null
                ? Rectangle2.create(area.getX(), area.getY(), area.getWidth(), area.getHeight())
                : area.intersection(current));
    }

    /** Takes the top area off the stack and returns it, or null when the stack is empty. */
    public Rectangle2 pop() {
        // Popping an empty stack gives null rather than throwing.
        return this.areas.isEmpty() ? null : this.areas.remove(this.areas.size() - 1);
    }

    public Rectangle2 peek() {
        return this.areas.isEmpty() ? null : this.areas.get(this.areas.size() - 1);
    }
}
