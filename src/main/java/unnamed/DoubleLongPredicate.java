package unnamed;

/**
 * Represents a predicate (boolean-valued function) of two arguments.
 */
public interface DoubleLongPredicate 
{

/**
 * Evaluates this predicate on the given arguments.
 *
 * @param t the first input argument
 * @param u the second input argument
 * @return {@code true} if the input arguments match the predicate,
 * otherwise {@code false}
 */
boolean test(double t, long u);

    
}
