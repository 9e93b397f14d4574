/*
 * Declares a supplier of one char paired with an object value.
 */
package unnamed;

public interface CharSupplier {
	char getChar();

	Object getValue();
}
