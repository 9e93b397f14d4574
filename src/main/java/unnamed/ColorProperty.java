package unnamed;

public interface ColorProperty
{
	/**
	 * The id is all this interface asks of a colour property.
	 */
	int getId();
}
