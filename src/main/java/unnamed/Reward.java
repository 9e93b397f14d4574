package unnamed;

/**
 * One reward of an arcade run as its "rewards" field lists it (CellEntry: the reward target it was
 * made for).
 */
public interface Reward {
}
