package unnamed;

import java.util.ArrayList;

/**
 * A context made of components, in the order they were added (BaseContext starts with its
 * ContextConfig).
 */
public abstract class AbstractContext {

    private final ArrayList<Object> components = new ArrayList<>();

    public void addComponent(final Object component) {
        // Nothing is checked for null or duplicates; the order of addition is kept.
        this.components.add(component);
    }
}
