package unnamed;

/**
 * A record as a collection of records names it ({@link ElementCollection} gathers the
 * CollectionItems of its nested collections): the same thing as {@link Record}, the one class
 * that is one.
 */
public sealed interface CollectionItem permits Record {

	/** The record's name, null when it has none. */
	String getName();
}
