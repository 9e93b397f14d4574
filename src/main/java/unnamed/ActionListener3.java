package unnamed;

/**
 * A message handler that the clock (ThreadPoolHolder) calls back: it receives a clock message
 * (ButtonEvent) on each tick it was scheduled for. Handlers name the handling method in several
 * ways; each hands on to the next, then to the frame's names (EventListener4).
 */
public interface ActionListener3 extends EventListener4 {
    @Override
    default boolean onMessage(ActionEvent2 message) {
        return execute(message);
    }

    default boolean execute(ActionEvent2 message) {
        return onAction(message);
    }

    default boolean onAction(ActionEvent2 message) {
        return onTick(message);
    }

    default boolean onTick(ActionEvent2 message) {
        return handleMessage(message);
    }

    @Override
    default void onTick(long elapsed) {
        onTimer(elapsed);
    }

    default void onTimer(long elapsed) {
    }
}
