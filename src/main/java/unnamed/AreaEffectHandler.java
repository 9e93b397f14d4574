package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Applies an effect to the areas around its source: it keeps the areas it reaches, nearest to the
 * source first ({@link AreaDistanceComparator}), and counts what is left of a number of points once
 * the values of the controllers involved are taken from it ({@link DamageAccumulator}).
 * <p>
 * Handlers are made by a pool ({@link AreaEffectHandlerFactory}); {@link #reset()} makes one ready for its
 * next use.
 */
public class AreaEffectHandler {

	/** Where the effect comes from; its position must not change while the areas are sorted. */
	Context source;
	private final ArrayList<BoardEffectArea> areas = new ArrayList<BoardEffectArea>();

	public void setSource(final Context source) {
		this.source = source;
	}

	public Context getSource() {
		return this.source;
	}

	public void addArea(final BoardEffectArea area) {
		this.areas.add(area);
	}

	/** The areas reached, nearest to the source first. */
	public List<BoardEffectArea> getSortedAreas() {
		if (this.source != null) {
			// Sorts in place, so the stored order changes for later calls; without a source the
			// areas stay in insertion order.
			Collections.sort(this.areas, new AreaDistanceComparator(this));
		}
		return Collections.unmodifiableList(this.areas);
	}

	/** The points left once each controller's value is taken from them. */
	public int remainingPoints(final int points, final Iterable<? extends BaseActiveEffect> controllers) {
		// A one-element array, so the accumulator can write back the running total.
		final int[] total = { points };
		final DamageAccumulator accumulator = new DamageAccumulator(this, total);
		for (final BaseActiveEffect controller : controllers) {
			accumulator.onAttach(controller);
		}
		return total[0];
	}

	public void reset() {
		this.source = null;
		// Cleared before reuse, so no area is carried into the handler's next use.
		this.areas.clear();
	}
}
