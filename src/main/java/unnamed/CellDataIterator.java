package unnamed;

/**
 * hasNext, moveNext and value are separate calls, unlike java.util.Iterator's single next.
 */
public interface CellDataIterator
{
	Object getType();

	boolean hasNext();

	void moveNext();

	Object value();
}
