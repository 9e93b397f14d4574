package unnamed;

/**
 * A named counter that achievement goals are reached by.
 */
public interface VariableInfo {

    /**
     * The counter's numeric id, given beside its name.
     */
    int getId();

    String getName();
}
