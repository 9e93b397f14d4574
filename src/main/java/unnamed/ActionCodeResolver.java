package unnamed;

/**
 * Resolves a parameter string to one of the action codes below.
 */
public interface ActionCodeResolver {

    /**
     * resolve returns one of these four codes, 0 to 3.
     */
    int ACTION_NONE = 0;
    int ACTION_SKIP = 1;
    int ACTION_STOP = 2;
    int CONTINUE = 3;

    int resolve(String parameterValue);
}
