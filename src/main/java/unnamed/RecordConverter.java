package unnamed;

/**
 * Turns objects of one type into records of another and back: write(T) makes the record,
 * read(U) the object again; convert is write.
 */
public interface RecordConverter<T, U>
{
	T read(U data);

	U write(T obj);

	/**
	 * The same as write; override write, not this, to change the conversion.
	 */
	default U convert(final T obj)
	{
		return write(obj);
	}
}
