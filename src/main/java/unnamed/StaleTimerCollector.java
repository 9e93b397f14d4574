package unnamed;

import java.util.ArrayList;
import java.util.function.BiConsumer;

/**
 * Gathers the names of the profiler's timers that were not started during the last
 * {@code Time.MAX_DISPLAY_SPAN} frames (the span the graphs show), for the profiler to drop them.
 */
final class StaleTimerCollector implements BiConsumer<String, FrameTimer> {
    private final ArrayList<String> names;

    StaleTimerCollector(final ArrayList<String> names) {
        this.names = names;
    }

    @Override
    public void accept(final String name, final FrameTimer timer) {
        // lastNanos holds the number of the frame the timer was last started in.
        if (Time.frameId - timer.lastNanos > Time.MAX_DISPLAY_SPAN) {
            // Example: frame 500, last start 380, span 100: 120 > 100, so the name is taken; a gap
            // equal to the span is kept.
            this.names.add(name);
        }
    }
}
