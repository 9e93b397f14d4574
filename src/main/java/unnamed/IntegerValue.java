package unnamed;

/**
 * A table cell value that holds an integer.
 */
public interface IntegerValue {

	/**
	 * A primitive, so a cell of this kind always holds a number.
	 */
	int getValue();
}
