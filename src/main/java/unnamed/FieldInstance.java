package unnamed;

/**
 * One instance of a field, which a {@link WeightFunction} weighs. No caller reads a member of it
 * yet.
 */
public interface FieldInstance {
}
