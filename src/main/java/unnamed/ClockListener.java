package unnamed;

/**
 * A message handler that the clock (ThreadPoolHolder) calls back: it receives a clock message
 * (ButtonEvent) on each tick it was scheduled for. Handlers name the handling method in several
 * ways; each hands on to the next, then to the frame's names (GameFrame).
 */
public interface ClockListener extends GameFrame {
    @Override
    default boolean onMessage(BaseMessage message) {
        // Overriding one step of onMessage, execute, onAction, onTick replaces every step after
        // it.
        return execute(message);
    }

    default boolean execute(BaseMessage message) {
        return onAction(message);
    }

    default boolean onAction(BaseMessage message) {
        return onTick(message);
    }

    default boolean onTick(BaseMessage message) {
        return handleMessage(message);
    }

    @Override
    default void onTick(long elapsed) {
        onTimer(elapsed);
    }

    /**
     * Does nothing unless overridden; onTick(long) lands here.
     */
    default void onTimer(long elapsed) {
    }
}
