/*
 * One-shot time listener that, when a time is set, stores it on the target and then applies the
 * source's current value.
 */
package unnamed;

class TimedUpdateListener implements TimeSetListener {

    final Item9 source;
    final TimedValueTarget target;

    TimedUpdateListener(TimedValueTarget target, Item9 source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public void onTimeSet(EmoteConsoleEntry entry, long timeSet) {
        // This is set first, so the target already holds the new time when applyValue runs.
        this.target.timeSet = timeSet;
        this.target.applyValue(this.source.getValue());
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }
}
