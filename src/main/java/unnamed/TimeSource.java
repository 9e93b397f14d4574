package unnamed;

/**
 * Where a time comes from, as a timed message, a time transformer ({@link NullTimeSource}) and a
 * timestamped entity keep it. No caller reads a member of it yet; the timed message
 * (LabeledCell) takes it as its message source, so it is to extend that type once it is written.
 */
public interface TimeSource {
}
