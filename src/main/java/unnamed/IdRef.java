/*
 * Pairs an integer id with a Color2 value held in handler.
 */
package unnamed;

/**
 * id reference
 */
public class IdRef {

	public final int id;

	public final Color2 handler;

	public IdRef(String input, Color2 layer) {
		// The id is parsed in base ten; non-numeric input throws NumberFormatException.
		id = Integer.parseInt(input);
		handler = layer;
	}

	public IdRef(int input, Color2 layer) {
		id = input;
		handler = layer;
	}
}
