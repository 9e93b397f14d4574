package unnamed;

/**
 * Schedules the owner's follow-up task once its tween has ended.
 */
class TweenEndHandler implements TweenListener {
    /**
     * Supplies both the task that is scheduled and the tween field cleared when the tween ends.
     */
    final TweenOwner owner;

    TweenEndHandler(TweenOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onTweenEvent(Tween tween, TweenEvent event) {
        // Every event other than TWEEN_ENDED is ignored.
        if (event == TweenEvent.TWEEN_ENDED) {
            // Queues the owner's task with a delay of 2500 and a count of 1, then clears
            // activeTween so the owner no longer reports a running tween.
            Scheduler.getInstance().schedule(this.owner.scheduledTask, 2500L, 1);
            this.owner.activeTween = null;
        }

    }
}
