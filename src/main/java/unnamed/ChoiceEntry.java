package unnamed;

/**
 * A child of a {@link WeightedChoice}: what the choice leads to. No caller reads a member of it
 * yet.
 */
public interface ChoiceEntry {
}
