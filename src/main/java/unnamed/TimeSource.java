package unnamed;

/**
 * Where a time comes from, as a timed message, a time transformer ({@link NullTimeSource}) and a
 * timestamped entity keep it. The timestamped entity reads its current time (getCurrent) as its
 * blason id; the timed message (LabeledCell) takes it as its message source (ScreenMessage's
 * owner).
 */
public interface TimeSource extends MessageSource {
    /**
     * The source's current time; null while it has none.
     */
    Moment getCurrent();
}
