package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where attached layers put what they show: the blason displays (BlasonDisplay) made for it, in
 * the order made, until they are disposed.
 */
public class LayerContext {
	private final List<BlasonDisplay> displays = new ArrayList<BlasonDisplay>();

	void add(final BlasonDisplay display) {
		this.displays.add(display);
	}

	void remove(final BlasonDisplay display) {
		// Removes only the first display equal to the one given.
		this.displays.remove(display);
	}

	public List<BlasonDisplay> getDisplays() {
		// A read-only view: changes go through add and remove and show through it.
		return Collections.unmodifiableList(this.displays);
	}
}
