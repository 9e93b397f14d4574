package unnamed;

/**
 * A value cell of a controller (see Entry).
 */
public abstract class NumberValue extends Entry {
}
