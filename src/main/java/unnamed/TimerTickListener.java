/*
 * Converts a millisecond timer value to whole seconds and stores it on the owning screen; it
 * always returns false.
 */
package unnamed;

class TimerTickListener implements ElementFilterListener {
    final RegionScreen owner;

    TimerTickListener(RegionScreen screen) {
        this.owner = screen;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        // Integer division truncates, so 2,999 ms gives 2 seconds.
        long seconds = (Long) ((ValueEvent) event).getValue() / 1000;
        this.owner.setElapsed(seconds);
        return false;
    }
}
