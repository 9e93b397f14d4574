package unnamed;

import java.util.EventObject;

/**
 * Event sent by an interface component; the component is its source.
 */
public class ComponentEvent extends EventObject {
    /**
     * A null source throws IllegalArgumentException from EventObject's constructor.
     */
    public ComponentEvent(final Object source) {
        super(source);
    }
}
