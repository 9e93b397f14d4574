package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Per-day weights, ranges and levels generated from a seeded random source.
 */
public class CalendarCurve {

	/**
	 * Per-day values rebuilt from a seed: a weight from random days smoothed with a Gaussian, plus
	 * a random range and a random level.
	 */
	private static final int DEFAULT_DAYS = 92;

	private final Day[] days;

	private float[] kernel;

	/**
	 * Each pass reseeds this generator from the seed, so the same seed and parameters always give
	 * the same days.
	 */
	private final Random random = new Random(0);

	private int seed = 0;

	private ParticleSettings parameters = new ParticleSettings();

	public CalendarCurve() {
		this(DEFAULT_DAYS);
	}

	/**
	 * @param period the number of days
	 */
	public CalendarCurve(final int period) {
		super();

		this.days = new Day[period];
		// Day i gets day number i, and smooth and randomizeRanges index the array by that number.
		for (int i = 0; i < period; i++)
			this.days[i] = new Day(i);

		// The kernel must exist before smooth runs.
		this.computeKernel(this.parameters.getCount());
	}

	/**
	 * @return the duration, day number
	 */
	public int getDuration() {
		return this.days.length;
	}

	/**
	 * @return the last day
	 */
	public Day getLastDay() {
		return this.days[this.days.length - 1];
	}

	/**
	 * @return the first day
	 */
	public Day getFirstDay() {
		return this.days[0];
	}

	/**
	 * @param parameters the parameters to set
	 **/
	public void setParameters(final ParticleSettings parameters) {
		this.parameters = parameters;
	}

	/**
	 * @return the parameters
	 **/
	public ParticleSettings getParameters() {
		return this.parameters;
	}

	/**
	 * @return the seed
	 */
	public int getSeed() {
		return this.seed;
	}

	/**
	 * set the seed and derive a seed for each day
	 *
	 * @param seed the seed to set
	 */
	public void setSeed(final int seed) {
		this.seed = seed;

		for (final Day element : this.days)
			element.setSeed(seed + element.getDayOfMonth() * 1000000);
	}

	public float getOpacity() {
		return this.parameters.getOpacity();
	}

	/**
	 * @param opacity the opacity to set
	 */
	public void setOpacity(final float opacity) {
		this.parameters.setOpacity(opacity);
	}

	public float getRadius() {
		return this.parameters.getRadius();
	}

	public void setRadius(final float radius) {
		this.parameters.setRadius(radius);
	}

	public float getMinSpeed() {
		return this.parameters.getMinSpeed();
	}

	public void setMinSpeed(final float minSpeed) {
		this.parameters.setMinSpeed(minSpeed);
	}

	public float getMaxSpeed() {
		return this.parameters.getMaxSpeed();
	}

	public void setMaxSpeed(final float maxSpeed) {
		this.parameters.setMaxSpeed(maxSpeed);
	}

	public float getLifetime() {
		return this.parameters.getLifetime();
	}

	public void setLifetime(final float lifetime) {
		this.parameters.setLifetime(lifetime);
	}

	public float getFadeDistance() {
		return this.parameters.getFadeDistance();
	}

	public void setFadeDistance(final float fadeDistance) {
		this.parameters.setFadeDistance(fadeDistance);
	}

	public float getOffsetX() {
		return this.parameters.getOffsetX();
	}

	public void setOffsetX(final float offsetX) {
		this.parameters.setOffsetX(offsetX);
	}

	public float getDamping() {
		return this.parameters.getDamping();
	}

	public void setDamping(final float damping) {
		this.parameters.setDamping(damping);
	}

	/**
	 * @return the days
	 */
	public Day[] getDays() {
		return this.days;
	}

	public Day getDay(final int i) {
		return this.days[i];
	}

	/**
	 * compute a gaussian distribution kernel
	 *
	 * @param kernelSize the size of the days sample to consider
	 */
	public void computeKernel(final int kernelSize) {
		this.parameters.setCount(kernelSize);

		this.kernel = new float[kernelSize];
		final float a = (float) (1.0 / Math.sqrt(2.0 * Math.PI));
		// The width grows with the size: a size of 30 gives sigma 2.
		final float sig = kernelSize / 15f;

		for (int i = 0; i < this.kernel.length; i++) {
			// Only one half of the kernel is stored; index i is the weight at distance i, applied
			// on both sides.
			final float x = (float) (i * i);

			this.kernel[i] = (float) (a * Math.exp(-x / (2.0f * sig * sig)));
		}
	}

	/**
	 * compute the smoothed values for each day
	 */
	private void smooth() {
		final float[] smoothedValues = new float[this.days.length];

		// With an empty kernel every smoothed weight stays 0.
		if (this.kernel.length > 0)
			for (final Day element : this.days) {
				final int center = element.getDayOfMonth();
				smoothedValues[center] = this.kernel[0] * this.days[center].getWeight();

				for (int j = 1; j < this.kernel.length; j++) {
					// Neighbours past either end are skipped, so days near the ends gather less
					// weight.
					if (center + j < this.days.length)
						smoothedValues[center] += this.kernel[j] * this.days[center + j].getWeight();

					if (center - j >= 0)
						smoothedValues[center] += this.kernel[j] * this.days[center - j].getWeight();
				}
			}

		for (final Day element : this.days)
			element.setWeight(smoothedValues[element.getDayOfMonth()]);
	}

	/**
	 * clear days weight
	 */
	private void clearValues() {
		for (final Day element : this.days)
			element.setWeight(0f);
	}

	/**
	 * randomly give a weight of 1 to a share of the days given by the opacity
	 */
	private void pickRandomDays() {
		final ArrayList<Day> heap = new ArrayList<Day>();
		heap.addAll(Arrays.asList(this.days));
		// The share is truncated: 92 days at opacity 0.5 gives 46 days, and each is picked at most
		// once because it is removed from the list.
		final int wantedFilledValues = (int) (this.days.length * this.parameters.getOpacity());

		for (int i = 0; i < wantedFilledValues; i++)
			heap.remove((int) (this.random.nextFloat() * heap.size())).setWeight(1);
	}

	/**
	 * normalize days weights over a radius
	 */
	private void normalize() {
		float total = 0;
		for (final Day element : this.days)
			total += element.getWeight();

		if (total > 0) {
			// normalize
			final float factor = this.parameters.getRadius() / total;
			for (final Day element : this.days) {
				float v = element.getWeight() * factor;
				if (v > 0)
					v *= 1;

				element.setWeight(v);
			}
		}

		// Commit runs even when every weight is zero.
		for (final Day element : this.days)
			element.commit();
	}

	/**
	 * Clear ranges in days
	 */
	public void resetRanges() {
		for (final Day element : this.days) {
			element.setMin(0);
			element.setMax(0);
		}
	}

	/**
	 * randomly choose new range values for days
	 */
	public void randomizeRanges() {
		final float minSpeedParam = this.parameters.getMinSpeed();
		final float maxSpeedParam = this.parameters.getMaxSpeed();
		final float lifetimeParam = this.parameters.getLifetime();
		final float fadeDistanceParam = this.parameters.getFadeDistance();

		for (final Day element : this.days) {
			// The first day draws its minimum between the speed limits; each later day starts from
			// the previous day's maximum, pulled down by a random amount.
			if (element.getDayOfMonth() == 0)
				element.setMin(minSpeedParam + this.random.nextFloat() * (maxSpeedParam - minSpeedParam));
			else
				element.setMin(Math.max(minSpeedParam, this.days[element.getDayOfMonth() - 1].getMax() - (int) (lifetimeParam + this.random.nextFloat() * (fadeDistanceParam - lifetimeParam))));

			// The range width is truncated to whole units and capped at the maximum speed.
			element.setMax(Math.min(maxSpeedParam, element.getMin() + (int) (lifetimeParam + this.random.nextFloat() * (fadeDistanceParam - lifetimeParam))));
		}
	}

	/**
	 * Clear levels of days
	 */
	private void clearLevels() {
		for (final Day element : this.days)
			element.setValue(0);
	}

	/**
	 * randomly choose new levels for days
	 */
	private void randomizeLevels() {
		final float offsetXParam = this.parameters.getOffsetX();
		final float dampingParam = this.parameters.getDamping();

		for (final Day element : this.days) {
			element.setValue(offsetXParam + this.random.nextFloat() * (dampingParam - offsetXParam));

			// Each level is clamped to the span between the two parameters.
			element.clamp(offsetXParam, dampingParam);
		}
	}

	/**
	 * update days
	 */
	public void update() {
		// The kernel is rebuilt first, so a changed count takes effect before smoothing.
		this.computeKernel(this.parameters.getCount());
		this.recompute();
		this.updateRanges();
	}

	/**
	 * update days weight values
	 */
	public void recompute() {
		// Reseeding here means recompute gives the same weights however many times it runs.
		this.random.setSeed(this.seed);

		this.clearValues();
		this.pickRandomDays();
		this.smooth();

		this.normalize();
		// Levels reseed the generator themselves, so their draws are the same ones the weight pass
		// began with.
		this.updateLevels();
	}

	/**
	 * update days ranges
	 */
	public void updateRanges() {
		// Ranges reseed too, so they do not depend on how many draws the weight pass used.
		this.random.setSeed(this.seed);

		this.resetRanges();
		this.randomizeRanges();
	}

	/**
	 * update days levels
	 */
	public void updateLevels() {
		this.random.setSeed(this.seed);

		this.clearLevels();
		this.randomizeLevels();
	}
}
