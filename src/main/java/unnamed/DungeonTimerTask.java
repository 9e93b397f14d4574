/*
 * Each run increments a counter and, if the owner has a timer label, shows the count formatted by
 * formatSeconds.
 */
package unnamed;

class DungeonTimerTask implements Runnable {

    final DungeonView owner;

    DungeonTimerTask(DungeonView owner) {
        this.owner = owner;
    }

    private int secondsCount = 0;

    @Override
    public void run() {
        // The count rises even while the label is null.
        secondsCount++;
        if (null != owner.timerLabel) {
            owner.timerLabel.setText(DungeonView.formatSeconds(secondsCount));
        }
    }

    @Override
    public String toString() {
        return "DungeonTimer{" +
                "m_secondsCount=" + secondsCount +
                '}' + super.toString();
    }
}
