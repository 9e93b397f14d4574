package unnamed;

import java.util.Arrays;

/**
 * A value cell holding a spline: control points (x, y) in increasing x, read as a curve through
 * them. valueAt(x) gives the curve's y at x: the y of the nearest end outside the points, the
 * straight line between the two points around x inside (linear between control points: a guess,
 * no file says how the curve bends). A spline of no point reads 0 everywhere.
 * <p>
 * As a plain value cell its float value is the curve at 0, and setting a float makes it the
 * constant curve of that value.
 */
public final class SplineValue extends NumberValue implements FloatMapping {

	private float[] xs = new float[0];
	private float[] ys = new float[0];

	/** Sets the control points, sorted by x (the arrays are paired: xs[i], ys[i]). */
	public void setPoints(final float[] xs, final float[] ys) {
		// Extra entries of the longer array are dropped.
		final int count = Math.min(xs.length, ys.length);
		final Integer[] order = new Integer[count];
		for (int i = 0; i < count; ++i) {
			order[i] = i;
		}
		// Indices are sorted rather than the arrays, so each y stays with its x. The sort is
		// stable, so points with equal x keep their input order.
		Arrays.sort(order, (a, b) -> Float.compare(xs[a], xs[b]));
		this.xs = new float[count];
		this.ys = new float[count];
		for (int i = 0; i < count; ++i) {
			this.xs[i] = xs[order[i]];
			this.ys[i] = ys[order[i]];
		}
	}

	public int getPointCount() {
		return this.xs.length;
	}

	/** The curve's value at x. */
	public float valueAt(final float x) {
		final int count = this.xs.length;
		if (count == 0) {
			return 0.0f;
		}
		// Outside the points the curve is flat at the nearest end's y.
		if (x <= this.xs[0]) {
			return this.ys[0];
		}
		if (x >= this.xs[count - 1]) {
			return this.ys[count - 1];
		}
		int i = 1;
		// This stops at count - 1 at the latest, because here x < xs[count - 1].
		while (this.xs[i] < x) {
			++i;
		}
		final float x0 = this.xs[i - 1];
		final float x1 = this.xs[i];
		final float y0 = this.ys[i - 1];
		final float y1 = this.ys[i];
		// Equal x values make a step: the later point's y is returned, and no division by zero
		// happens.
		if (x1 == x0) {
			return y1;
		}
		// Example: points (0,0) and (10,20) at x=2.5 give 0 + 20 * 2.5 / 10 = 5.
		return y0 + (y1 - y0) * (x - x0) / (x1 - x0);
	}

	/** The curve's value at x (valueAt), the spline as a mapping. */
	@Override
	public float apply(final float x) {
		return valueAt(x);
	}

	@Override
	public float floatValue() {
		return valueAt(0.0f);
	}

	/** Makes the spline the constant curve of that value (one point at 0). */
	@Override
	public void setFloatValue(final float value) {
		this.xs = new float[] { 0.0f };
		this.ys = new float[] { value };
	}

	/** The control points as text: "x y" pairs separated by ';'. */
	@Override
	public String stringValue() {
		final StringBuilder text = new StringBuilder();
		for (int i = 0; i < this.xs.length; ++i) {
			if (i > 0) {
				text.append(';');
			}
			text.append(this.xs[i]).append(' ').append(this.ys[i]);
		}
		return text.toString();
	}

	@Override
	public void reset() {
		this.xs = new float[0];
		this.ys = new float[0];
	}

	@Override
	public void copyFrom(final Factor other) {
		// Only the other cell's float value is taken. Copying another spline keeps just its value
		// at 0, as a constant curve.
		setFloatValue(other.floatValue());
	}
}
