package unnamed;

/**
 * The stored description of a generic action: its id and its kind. GenericActionFactory makes the
 * action of that kind and loads it from the descriptor.
 */
public interface ActionDescriptor {
    int getId();

    /**
     * The kind GenericActionFactory makes before loading the action from this descriptor.
     */
    GenericActionType getActionType();
}
