/*
 * Reacts only to TWEEN_ENDED: stores a new QueueRunner in the owning screen's pendingTask, hands
 * it to the Scheduler, then removes itself from the registry so later end events are ignored.
 */
package unnamed;

class TweenEndedListener2 implements TweenListener {

    final TweenRegistry registry;
    final GameScreen owner;

    TweenEndedListener2(GameScreen owner, TweenRegistry registry) {
        this.owner = owner;
        this.registry = registry;
    }

    @Override
    public void onTween(Tween tween, TweenEvent event) {
        switch (event) {
            case TWEEN_ENDED:
                owner.pendingTask = new QueueRunner(this);

                Scheduler.getInstance().schedule(owner.pendingTask, 2000L, 1);
                registry.removeListener(this);
                break;
            default:
                break;
        }
    }
}
