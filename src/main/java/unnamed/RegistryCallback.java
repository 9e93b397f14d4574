package unnamed;

/**
 * Registered by a QueueRunner on the display's registry: when the registry's tween ends, the task
 * the runner stands for is done, so the screen no longer holds it as pending, and this callback
 * unregisters itself.
 */
class RegistryCallback implements TweenListener {
    final QueueRunner runner;
    final TweenRegistry registry;

    RegistryCallback(final QueueRunner runner, final TweenRegistry registry) {
        this.runner = runner;
        this.registry = registry;
    }

    @Override
    public void onTweenEvent(final Tween tween, final TweenEvent event) {
        // Any other event is ignored, so the callback stays registered until the tween really
        // ends.
        if (event == TweenEvent.TWEEN_ENDED) {
            final GameScreen screen = this.runner.owner.owner;
            // Compared by identity, so a task that has since replaced this runner as pending is
            // left in place.
            if (screen.pendingTask == this.runner) {
                screen.pendingTask = null;
            }
            // Unregistering here makes the callback act once; a second end of the same registry
            // finds nothing.
            this.registry.unregister(this);
        }
    }
}
