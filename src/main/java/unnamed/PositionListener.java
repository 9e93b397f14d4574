package unnamed;

/**
 * What a {@link PositionAdapter} is made for, once a response's parameters have arrived
 * ({@link ResponseCallback}). No caller reads a member of it yet.
 */
public interface PositionListener {
}
