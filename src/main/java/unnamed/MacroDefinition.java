package unnamed;

import java.util.List;

/**
 * The definition of a macro: the attributes it declares, in declared order.
 */
public interface MacroDefinition {

	List<MacroAttribute> getAttributes();

	/** The same definition: of the same class, declaring the same attributes (names and expansion) in the same order. */
	default boolean isSame(final MacroDefinition other) {
		if (other == this) {
			return true;
		}
		// Definitions of different classes are never the same, even with equal attributes;
		// isCompatible skips this check.
		if (other == null || other.getClass() != getClass()) {
			return false;
		}
		final List<MacroAttribute> mine = getAttributes();
		final List<MacroAttribute> theirs = other.getAttributes();
		if (mine.size() != theirs.size()) {
			return false;
		}
		for (int i = 0; i < mine.size(); i++) {
			// Position matters: the same attributes in another order do not make the same
			// definition.
			if (!mine.get(i).getName().equals(theirs.get(i).getName()) || mine.get(i).isExpandable() != theirs.get(i).isExpandable()) {
				return false;
			}
		}
		return true;
	}

	/** A like definition: declaring attributes of the same names in the same order. */
	default boolean isCompatible(final MacroDefinition other) {
		if (other == this) {
			return true;
		}
		if (other == null) {
			return false;
		}
		final List<MacroAttribute> mine = getAttributes();
		final List<MacroAttribute> theirs = other.getAttributes();
		if (mine.size() != theirs.size()) {
			return false;
		}
		for (int i = 0; i < mine.size(); i++) {
			// Expansion is not compared here, so a compatible definition may expand its attributes
			// differently.
			if (!mine.get(i).getName().equals(theirs.get(i).getName())) {
				return false;
			}
		}
		return true;
	}
}
