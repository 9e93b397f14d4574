/*
 * Tracks a float that moves from a start value toward a target over a duration. startTransition
 * sets the goal and start time, update(now) recomputes the current value, and set jumps at once
 * with no transition. All times are in whatever units the caller passes.
 */
package unnamed;

class FloatInterpolator {
    private float current;
    private float start;
    private float target;
    private long startTime;
    private long duration;

    FloatInterpolator(float f) {
        this.current = f;
        this.target = f;
        this.start = f;
        this.startTime = 0L;
        this.duration = 0L;
    }

    void set(float f) {
        this.current = f;
        this.target = f;
        this.start = f;
        this.startTime = 0L;
        this.duration = 0L;
    }

    void startTransition(float f, long l, long l2) {
        this.target = f;
        this.start = this.current;
        // The duration is clamped to at least 1 so the division in update never divides by zero; a
        // zero-length request finishes one unit after it starts.
        this.duration = Math.max(l, 1L);
        this.startTime = l2;
    }

    float getCurrent() {
        return this.current;
    }

    public float getTarget() {
        return this.target;
    }

    boolean isFinished(long l) {
        // Strictly after the end: at exactly startTime + duration this still returns false.
        return l > this.startTime + this.duration;
    }

    void update(long l) {
        long l2 = l - this.startTime;
        if (l2 < this.duration) {
            // Example: startTime 1000 and duration 100, so update(1050) gives fraction 0.5 for
            // lerp. A time before startTime gives a negative fraction.
            float f = (float)l2 / (float)this.duration;
            this.current = MathUtil.lerp(this.start, this.target, f);
        } else {
            this.current = this.target;
        }
    }
}
