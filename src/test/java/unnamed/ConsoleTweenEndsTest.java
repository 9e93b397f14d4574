package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * What the console's tweens do when they end: a flip turns its widget over past the quarter
 * turn, and the listeners of a display's tween registry let go of it.
 */
class ConsoleTweenEndsTest {

    /**
     * Linear easing. A zero duration returns the end value instead of dividing by zero.
     */
    private static final EasingFunction LINEAR = new EasingFunction() {
        @Override
        public float interpolate(final float start, final float end, final int elapsed, final int duration) {
            return duration == 0 ? end : start + (end - start) * elapsed / duration;
        }
    };

    @Test
    void flipShowsTheOtherFacePastTheQuarterTurn() {
        final ProcessScheduler scheduler = ProcessScheduler.getInstance();
        final FlipAnimation flip = new FlipAnimation();
        final PlacedWidget front = new PlacedWidget();
        final PlacedWidget back = new PlacedWidget();
        flip.setFaces(front, back);
        flip.flip(0, 100, LINEAR, 0);

        // At 40 of 100, linear rotation is 0.4π, still under the quarter turn of π/2, so the front
        // stays shown.
        scheduler.processFrame(40);
        assertTrue(flip.isFrontShown());
        // -1f comes back only when no rotation was stored, so a missing value fails the check.
        assertEquals(0.4f * (float) Math.PI, flip.properties.getValue(ListenerState.VERTICAL_ROTATION, -1f), 0.001f);

        // Frames add up: 40 + 60 = 100 ends the flip at π, with the back shown and the front
        // hidden.
        scheduler.processFrame(60);
        assertFalse(flip.isFrontShown());
        assertFalse(front.isVisible());
        assertTrue(back.isVisible());
        assertEquals((float) Math.PI, flip.properties.getValue(ListenerState.VERTICAL_ROTATION, -1f), 0.001f);
    }

    @Test
    void tweenEventListenerDropsTheRegistryOnceItsTweenEnds() {
        final TweenContext context = new TweenContext();
        final TweenRegistry registry = new TweenRegistry();
        context.tweenManager.put(TweenRegistry.class, registry);
        // The listener takes the registry out of the context's tween manager when the registry
        // ends.
        registry.register(new TweenEventListener(context, registry));

        registry.update(1);
        assertTrue(registry.isEnded());
        assertTrue(context.tweenManager.isEmpty());

        // The listener unregistered itself: the registry's next end leaves the context as it is.
        context.tweenManager.put(TweenRegistry.class, registry);
        // reset lets the ended registry run and end again.
        registry.reset();
        registry.update(1);
        assertSame(registry, context.tweenManager.get(TweenRegistry.class));
    }

    @Test
    void registryCallbackEndsTheScreensPendingTask() {
        final GameScreen screen = GameScreen.getInstance();
        final TweenRegistry registry = screen.getRegistry(true);
        final TweenEndedListener2 ended = new TweenEndedListener2(screen, registry);
        final QueueRunner runner = new QueueRunner(ended);
        screen.pendingTask = runner;

        // The runner registers its callback on the screen's registry, which ends the task.
        runner.run();
        // The registry is reset so the update below ends it again and fires the runner's callback.
        registry.reset();
        registry.update(1);
        assertNull(screen.pendingTask);
    }
}
