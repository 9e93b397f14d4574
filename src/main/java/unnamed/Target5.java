package unnamed;

/**
 * A target, as a {@link TargetCallback} receives it. No caller reads a member of it yet.
 */
public interface Target5 {
}
