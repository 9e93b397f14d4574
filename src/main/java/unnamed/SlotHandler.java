package unnamed;

/**
 * The handler a TextWithHandler slot carries beside its text. The slot only stores and returns it;
 * no file calls anything on it, so it declares no member.
 */
public interface SlotHandler {
}
