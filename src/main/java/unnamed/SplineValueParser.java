package unnamed;

import java.nio.ByteBuffer;

/**
 * A field whose value is a spline (SplineValue): stored as the number of control points (int),
 * then each point's x and y (floats); given as text, as "x y" pairs separated by ';' (commas and
 * spaces also separate the numbers). No file gives either form: both are guesses.
 */
public final class SplineValueParser extends FieldType<SplineValue> {

	public SplineValueParser(final String name) {
		super(name);
	}

	@Override
	public SplineValue createValue() {
		return new SplineValue();
	}

	@Override
	public void readValue(final SplineValue value, final ByteBuffer buffer) {
		// A negative count reads as no point. A count larger than the remaining bytes makes the
		// float reads throw BufferUnderflowException.
		final int count = Math.max(buffer.getInt(), 0);
		final float[] xs = new float[count];
		final float[] ys = new float[count];
		for (int i = 0; i < count; ++i) {
			xs[i] = buffer.getFloat();
			ys[i] = buffer.getFloat();
		}
		value.setPoints(xs, ys);
	}

	/**
	 * Writes the spline given as text; a number missing its pair is dropped, and text that is not
	 * a number throws NumberFormatException (as FloatValueParser does).
	 */
	@Override
	public void writeValue(final DataWriter writer, final String text) {
		final String trimmed = text == null ? "" : text.trim();
		// Only whitespace is trimmed first. A leading ';' or ',' leaves an empty first string,
		// which parseFloat rejects.
		final String[] numbers = trimmed.isEmpty() ? new String[0] : trimmed.split("[;,\\s]+");
		// An odd number of numbers drops the last one, e.g. "1 2;3" writes one point (1, 2).
		final int count = numbers.length / 2;
		writer.writeInt(count);
		for (int i = 0; i < count; ++i) {
			writer.writeFloat(Float.parseFloat(numbers[2 * i]));
			writer.writeFloat(Float.parseFloat(numbers[2 * i + 1]));
		}
	}
}
