package unnamed;

/**
 * A selection a model keeps: the target an effect chain resolves to (ValueProvider2), or the
 * category filter's selection.
 */
public interface SelectionModel {
}
