/*
 * Two-argument filter whose default accepts method just delegates to accept.
 */
package unnamed;

public interface PairFilter {
	boolean accept(FilterSubject subject, FilterArgument argument);

	default boolean accepts(FilterSubject subject, FilterArgument argument) {
		return accept(subject, argument);
	}
}
