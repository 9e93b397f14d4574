package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The visuals of the characters being shown. A null visual is not kept.
 */
public enum DisplayRegistry
{
	INSTANCE;

	private final List<Object> visuals = new ArrayList<Object>();

	public void add(final Object visual)
	{
		// Nulls and visuals already held are skipped, so each is held once, in the order first
		// added.
		if (visual != null && !this.visuals.contains(visual))
		{
			this.visuals.add(visual);
		}
	}

	public void remove(final Object visual)
	{
		this.visuals.remove(visual);
	}

	public List<Object> getVisuals()
	{
		// A read-only view: later adds and removes show through it.
		return Collections.unmodifiableList(this.visuals);
	}
}
