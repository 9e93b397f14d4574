/*
 * The three defaults call each other in a cycle, so an implementation must override at least one
 * of them to end it.
 */
package unnamed;

public interface ShortLongHandler
{
	default boolean accept(short key, long value) {
		return onEntry(key, value);
	}

	default boolean onEntry(short key, long value) {
		return onEvent(key, value);
	}

	default boolean onEvent(short key, long value) {
		return accept(key, value);
	}
}
