package unnamed;

/**
 * Gives the current time, in milliseconds.
 */
public interface Clock2 {
	long now();
}
