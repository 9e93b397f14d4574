package unnamed;

import java.util.List;

/**
 * The states the server sent an element (InteractiveElementBase.addState); reset forgets them.
 */
public final class ElementStateTracker {
	private final List<ElementStateData> states;

	ElementStateTracker(final List<ElementStateData> states) {
		// The list is kept, not copied, so reset empties the caller's list too.
		this.states = states;
	}

	public void reset() {
		this.states.clear();
	}
}
