package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A rate that changes with a level: steps of (rate, level), each rate holding from its level up to
 * the next step's. Below the first step the rate is 0.
 * <p>
 * No file shows what the rates are for; the step reading (the rate of the highest level not above
 * the one asked) is the plainest use of the (rate, level) pairs {@link RateLevel} holds.
 */
public class RateSource {

	private final ArrayList<RateLevel> steps = new ArrayList<RateLevel>();

	/** Adds a step; a step equal to one already there (same rate and level) is not added twice. */
	public void addStep(final double rate, final int level) {
		final RateLevel step = new RateLevel(this, rate, level);
		if (this.steps.contains(step)) {
			return;
		}
		int index = 0;
		// The step goes after every step at its level or below, so among equal levels the last one
		// added wins in getRate.
		while (index < this.steps.size() && this.steps.get(index).getLevel() <= level) {
			++index;
		}
		this.steps.add(index, step);
	}

	/** The rate at the level: that of the highest step not above it, 0 below the first step. */
	public double getRate(final int level) {
		double rate = 0.0;
		for (final RateLevel step : this.steps) {
			// The steps are sorted, so the first one above the level ends the loop. With (0.1, 1)
			// and (0.5, 5), level 3 gives 0.1 and level 0 gives 0.
			if (step.getLevel() > level) {
				break;
			}
			rate = step.getRate();
		}
		return rate;
	}

	public List<RateLevel> getSteps() {
		return Collections.unmodifiableList(this.steps);
	}
}
