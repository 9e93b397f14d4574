package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The mouse tools in use (a tool is a mouse-release task, such as RightClickCloser, that the
 * interface listens to while the player works with the mouse in some mode). A tool ends itself
 * (RightClickCloser on a right-button release) and then leaves this list; endAll() ends every tool
 * still in use the same way, by handing it no event, which the tools take as the order to stop.
 */
public final class ToolManager {
    private static final ToolManager INSTANCE = new ToolManager();

    private final List<MouseReleaseTool> tools = new ArrayList<MouseReleaseTool>();

    private ToolManager() {
    }

    public static ToolManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addTool(final MouseReleaseTool tool) {
        // Null and a tool already in the list are ignored, so the list holds each tool once.
        if (tool != null && !this.tools.contains(tool)) {
            this.tools.add(tool);
        }
    }

    public synchronized boolean removeTool(final MouseReleaseTool tool) {
        return this.tools.remove(tool);
    }

    /** The tool leaves the list (removeTool), as the item picker's tool asks when it stops. */
    public boolean unsubscribe(final MouseReleaseTool tool) {
        return removeTool(tool);
    }

    public synchronized boolean hasTool(final MouseReleaseTool tool) {
        return this.tools.contains(tool);
    }

    /**
     * Ends every tool in use: each gets a null event (its own stop), and leaves the list.
     */
    public void endAll() {
        final List<MouseReleaseTool> inUse;
        // The copy is taken under the lock, and the tools are called outside it. A tool that
        // removes itself in accepts does not disturb this loop.
        synchronized (this) {
            inUse = new ArrayList<MouseReleaseTool>(this.tools);
        }
        for (final MouseReleaseTool tool : inUse) {
            // A null event is the order to stop.
            tool.accepts(null);
            // Runs even if the tool already left the list in accepts; remove then returns false.
            removeTool(tool);
        }
    }
}
