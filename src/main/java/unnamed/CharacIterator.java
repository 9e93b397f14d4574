package unnamed;

public interface CharacIterator
{
	void advance();

	boolean hasNext();

	Object key();

	Object value();
}
