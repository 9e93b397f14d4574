package unnamed;

/**
 * Who a timed message (TimedMessage2) comes from: the message keeps it as its owner. The time
 * sources (TimeSource, for LabeledCell) are such owners. The interface's message queue
 * (ActionQueue2, out of the build with BlockingMessageDisplay, whose text widget is not written)
 * also asks an owner for the display that shows its messages; no file in the build reads anything
 * of an owner yet, so it declares no member.
 */
public interface MessageSource {
}
