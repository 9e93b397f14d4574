package unnamed;

/**
 * A sound of the ambiance that starts again once it is over, after its loop delay (milliseconds);
 * a looping sound without delay plays on without a break.
 */
public class LoopSound extends Stoppable {
    private int loopDelay;
    private boolean wasPlaying;

    public int getLoopDelay() {
        return this.loopDelay;
    }

    public void setLoopDelay(final int loopDelay) {
        this.loopDelay = loopDelay;
    }

    @Override
    public AudioSource play(final long time) {
        // Only then does the source loop by itself; with a delay, tick sets the next start.
        final boolean continuous = this.isLooping() && this.loopDelay <= 0;
        final AudioSource sound = super.play(time);
        // play may give null when nothing starts; then wasPlaying stays false and tick does not
        // reschedule.
        if (sound != null) {
            sound.setLooping(continuous);
        }
        this.wasPlaying = sound != null;
        return sound;
    }

    @Override
    public void tick(final long time) {
        // wasPlaying is set only by play, so the end of each play is seen once.
        if (this.wasPlaying && !this.isPlaying()) {
            // The sound is over: the next one waits the loop delay (a looping sound starts only
            // after it, a plain one after its interval at the soonest).
            this.wasPlaying = false;
            final long next = time + this.loopDelay;
            // At time 1000 with delay 500, next is 1500; a plain sound keeps its own nextTime if
            // later.
            this.nextTime = this.isLooping() ? next : Math.max(this.nextTime, next);
        }
        // Runs after the rescheduling, so super.tick sees the new nextTime.
        super.tick(time);
    }
}
