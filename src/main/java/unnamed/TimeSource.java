package unnamed;

/**
 * Where a time comes from, as a timed message, a time transformer ({@link NullTimeSource}) and a
 * timestamped entity keep it. No caller reads a member of it yet; the timed message
 * (LabeledCell) takes it as its message source (TimedMessage2's owner).
 */
public interface TimeSource extends MessageSource {
}
