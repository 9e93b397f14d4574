package unnamed;

/**
 * Makes the default condition (Filter2) of one kind of ambiance element.
 */
public interface ConditionFactory {
    /**
     * Takes no argument, so the condition made depends only on the factory.
     */
    Filter2 create();
}
