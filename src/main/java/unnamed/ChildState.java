package unnamed;

import java.util.ArrayList;

/**
 * What a node of the ambiance tree tells of itself: its id and name, and the ids of its children
 * when it has some.
 */
public class ChildState {
    public int id;
    public String name;
    public boolean hasChildren;
    /**
     * Starts empty and is never replaced. Whoever fills the state adds to it.
     */
    public final ArrayList<Integer> childIds = new ArrayList<Integer>();
}
