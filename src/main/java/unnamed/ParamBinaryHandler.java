/*
 * A callback that handles an accumulator of type T.
 */
package unnamed;

public interface ParamBinaryHandler<T extends Accumulator> {
	void handle(T accumulator);
}
