package unnamed;

/**
 * Turns a value of one type into a value of another.
 */
public interface ObjectFunction<T, R> {

    /**
     * Returns the converted value; input and result types may differ.
     */
    R execute(T value);
}
