/*
 * Playback listener that reacts only to the start of playback, where it schedules a BeginTask
 * built around itself; reset, end and progress events do nothing.
 */
package unnamed;

class BarEventListener implements PlaybackListener {
    final ListenerHost owner;

    BarEventListener(ListenerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onBegin() {
        Scheduler.getInstance().schedule(new BeginTask(this));
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void setProgress(float progress) {
    }
}
