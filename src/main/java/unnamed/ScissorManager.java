package unnamed;

/**
 * The stack of the GL scissor areas the widgets' drawing passes push (ScissorRenderer): each
 * pushed area is cut to the area below it; peek gives the area in force, null when none. It is a
 * stack of its own, apart from the interface's ScissorStack.
 */
public final class ScissorManager {
    /**
     * The single manager; every drawing pass shares this one stack.
     */
    private static final ScissorManager INSTANCE = new ScissorManager();

    /**
     * A ScissorStack of its own, so pushes here never change the areas of
     * ScissorStack.getInstance().
     */
    private final ScissorStack areas = new ScissorStack();

    private ScissorManager() {
    }

    public static ScissorManager getInstance() {
        return INSTANCE;
    }

    public void push(final Rectangle2 area) {
        this.areas.push(area);
    }

    /** Takes the top area off the stack and returns it, or null when the stack is empty. */
    public Rectangle2 pop() {
        // Each push needs a matching pop, or later passes stay cut to a stale area.
        return this.areas.pop();
    }

    public Rectangle2 peek() {
        return this.areas.peek();
    }
}
