package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ContentLoadingTest {
    /** Records its run; reports itself done when done is set. */
    static final class StepLoader implements ContentLoader {
        final String name;
        final boolean done;
        final List<String> runs;

        StepLoader(String name, boolean done, List<String> runs) {
            this.name = name;
            this.done = done;
            this.runs = runs;
        }

        @Override
        public void load(LoaderRegistry registry) {
            runs.add(name);
            if (done) {
                registry.onContentLoaded(this);
            }
        }

        @Override
        public String getName() {
            return name;
        }
    }

    @Test
    void loadersRunInOrderAndReportWhenDone() {
        List<String> runs = new ArrayList<>();
        LoaderRegistry registry = new LoaderRegistry();
        StepLoader first = new StepLoader("first", true, runs);
        StepLoader second = new StepLoader("second", true, runs);
        registry.add(first);
        registry.add(second);

        // Loaders run in the order they were added. Each that calls onContentLoaded counts as
        // loaded, and the registry is no longer running afterwards.
        registry.finishLoading();

        assertEquals(List.of("first", "second"), runs);
        assertTrue(registry.isLoaded(first));
        assertTrue(registry.isComplete());
        assertEquals(2, registry.getLoadedCount());
        assertFalse(registry.isRunning());
    }

    @Test
    void aLoaderThatNeverReportsLeavesLoadingIncomplete() {
        List<String> runs = new ArrayList<>();
        LoaderRegistry registry = new LoaderRegistry();
        StepLoader silent = new StepLoader("silent", false, runs);
        registry.add(new StepLoader("done", true, runs));
        registry.add(silent);

        // The silent loader ran but never reported, so loading stays incomplete.
        registry.finishLoading();

        assertFalse(registry.isLoaded(silent));
        assertFalse(registry.isComplete());

        // markLoaded counts a loader as done from outside. prepare resets the loaded count to 0.
        registry.markLoaded(silent);
        assertTrue(registry.isComplete());
        registry.prepare();
        assertEquals(0, registry.getLoadedCount());
    }
}
