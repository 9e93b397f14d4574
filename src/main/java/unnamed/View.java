package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a request sends: its parameter groups, in order.
 */
public class View {
    /**
     * Kept in the order added. getContainers returns this list itself, so a caller's changes reach
     * it.
     */
    private final List<ParameterContainer> containers = new ArrayList<ParameterContainer>();

    public void addContainer(final ParameterContainer container) {
        this.containers.add(container);
    }

    public List<ParameterContainer> getContainers() {
        return this.containers;
    }
}
