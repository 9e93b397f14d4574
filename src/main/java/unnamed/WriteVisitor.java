package unnamed;

import java.io.IOException;
import java.io.ObjectOutput;

/**
 * Writes the entries it is given to a stream, key then value. The first write that fails stops
 * the visit and is kept in exception.
 */
class WriteVisitor implements IntFloatVisitor {
	private final ObjectOutput out;
	IOException exception;

	WriteVisitor(final ObjectOutput out) {
		this.out = out;
	}

	@Override
	public boolean visitEntry(final int key, final float value) {
		// Key then value: if writing the key fails, the value is not written and the pair is left
		// half written.
		try {
			this.out.writeInt(key);
			this.out.writeFloat(value);
		} catch (IOException e) {
			this.exception = e;
			return false;
		}
		return true;
	}
}
