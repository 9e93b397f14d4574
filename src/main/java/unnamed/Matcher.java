package unnamed;

/**
 * Tells whether a value is one a choice takes (GemMatcher: whether an item may go in a gem slot).
 */
public interface Matcher<T> {
   /**
    * True when the choice takes this value.
    */
   boolean accepts(T value);
}
