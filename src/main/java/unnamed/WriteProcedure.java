package unnamed;

import java.io.IOException;
import java.io.ObjectOutput;

/**
 * Writes the elements it is given to a stream. The first write that fails stops the visit and
 * is kept in exception.
 */
class WriteProcedure<E> implements Acceptor<E> {
	private final ObjectOutput out;
	IOException exception;

	/**
	 * Stores the stream only; nothing is written until accept is called.
	 */
	WriteProcedure(final ObjectOutput out) {
		this.out = out;
	}

	@Override
	public boolean accept(final E element) {
		try {
			this.out.writeObject(element);
		} catch (IOException e) {
			this.exception = e;
			// Returning false ends the visit; the caller reads exception to learn why it stopped.
			return false;
		}
		return true;
	}
}
