package unnamed;

/**
 * Puts the elements it is given into an array, one after the other from index 0.
 */
public class ArrayFiller<E> implements Acceptor<E> {
	private final Object[] array;
	private int position;

	public ArrayFiller(final Object[] array) {
		this.array = array;
	}

	@Override
	public boolean accept(final E element) {
		// The caller sizes the array: an element past its end throws
		// ArrayIndexOutOfBoundsException.
		this.array[this.position++] = element;
		return true;
	}
}
