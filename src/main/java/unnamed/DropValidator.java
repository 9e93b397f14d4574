package unnamed;

import java.util.List;

/**
 * Task asked, before a drop is accepted, whether the dragged value may be dropped: its callback
 * answers true or false.
 */
public class DropValidator extends AbstractMapTask {
    @Override
    public DragType createNode() {
        return DragType.DROP;
    }

    /**
     * True only while validate runs. This tells collectArguments to put the dragged value first;
     * any other invoke gets the plain arguments.
     */
    private boolean validating;
    private Object validated;

    /**
     * Asks the callback whether the dragged value may be dropped: the value is its first
     * argument; only a Boolean true accepts it.
     */
    public boolean validate(final Object value) {
        validating = true;
        validated = value;
        try {
            // A null or non-Boolean result rejects the drop.
            return Boolean.TRUE.equals(invoke());
        } finally {
            // Cleared even when the callback throws, so a later plain invoke never sees a stale
            // value.
            validating = false;
            validated = null;
        }
    }

    @Override
    protected void collectArguments(final String[] names, final List<Class<?>> types, final List<Object> values) {
        if (!validating) {
            super.collectArguments(names, types, values);
            return;
        }
        // A null value has no class of its own, so it is typed as Object.
        types.add(validated == null ? Object.class : validated.getClass());
        values.add(validated);
        collectArgs(names, types, values);
    }

    /**
     * Sets the callback and the element map its arguments are looked up in.
     */
    public void init(final String callback, final ElementMap elementMap) {
        setCallback(callback);
        setElementMap(elementMap);
    }
}
