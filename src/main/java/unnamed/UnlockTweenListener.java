/*
 * When a tween ends, this listener detaches itself and picks one follow-up. If delayed, it
 * schedules a flush after 10000; otherwise, if entries are queued, it schedules a queue drain
 * after 1000. With nothing left, it restores any saved appearance, clears the pending unlock and
 * posts unlockedAchievement.
 */
package unnamed;

class UnlockTweenListener implements TweenListener {
    final boolean delayed;
    final Unlock unlock;

    UnlockTweenListener(Unlock unlock, boolean delayed) {
        this.unlock = unlock;
        this.delayed = delayed;
    }

    @Override
    public void onTweenEvent(Tween source, TweenEvent event) {
        switch (event) {
            case TWEEN_ENDED:
                // Removing the listener first stops a later end event on the same tween from
                // running this again.
                source.removeListener(this);
                if (delayed) {
                    Scheduler.getInstance().schedule(new FlushRunnable(this), 10000L, 1);
                } else if (unlock.queue.size() > 0) {
                    Scheduler.getInstance().schedule(new QueueDrainRunnable(this), 1000L, 1);
                } else {
                    if (unlock.savedAppearance != null) {
                        unlock.character.getAppearance().restore(unlock.savedAppearance);
                        unlock.savedAppearance = null;
                    }

                    unlock.pendingUnlock = null;
                    PropertyBus.getInstance().post("unlockedAchievement", null);
                }
                break;
            default:
                break;
        }
    }
}
