package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Moves a value of its target from a start value to an end value over a duration, after a delay,
 * following its tween function; it may then go back and forth (yoyos) before it ends. Each update
 * gives the time elapsed; a subclass applies the value when update returns true.
 *
 * @param <T> the kind of value
 */
public abstract class Tween<T> {
    protected T startValue;
    protected T endValue;
    protected Object target;
    protected TweenFunction tweenFunction;
    protected int delay;
    protected int duration;
    /**
     * Counts from the end of the delay; clamped to duration once the tween ends.
     */
    protected int elapsedTime;
    /** elapsedTime and duration under the names some tweens read (PixelSeparationTween), as of the last step. */
    protected int currentTime;
    protected int totalDuration;
    /** tweenFunction, elapsedTime and duration under the names frame tweens read (ScaleAnimation), as of the last step. */
    protected TweenFunction interpolator;
    protected int currentFrame;
    protected int frameCount;
    protected int yoyos;
    /**
     * Delay time used so far, kept apart from elapsedTime; reset clears it.
     */
    private int waited;
    private boolean started;
    private boolean ended;
    /**
     * Copy-on-write so a listener may remove itself from onTweenEvent while onEnd iterates.
     */
    private final CopyOnWriteArrayList<TweenListener> listeners = new CopyOnWriteArrayList<TweenListener>();

    public T getStartValue() {
        return this.startValue;
    }

    public void setStartValue(T startValue) {
        this.startValue = startValue;
    }

    public void setStart(T startValue) {
        setStartValue(startValue);
    }

    public T getEndValue() {
        return this.endValue;
    }

    public void setEndValue(T endValue) {
        this.endValue = endValue;
    }

    public void setEnd(T endValue) {
        setEndValue(endValue);
    }

    public Object getTarget() {
        return this.target;
    }

    public void setTarget(Tweenable target) {
        this.target = target;
    }

    public void setElement(Object target) {
        this.target = target;
    }

    public TweenFunction getTweenFunction() {
        return this.tweenFunction;
    }

    public void setTweenFunction(TweenFunction tweenFunction) {
        this.tweenFunction = tweenFunction;
    }

    public int getDelay() {
        return this.delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * How many times the tween comes back before it ends.
     */
    public void setYoyos(int yoyos) {
        // Each yoyo swaps start and end: with 0 to 10 and yoyos 2 it runs 0→10, 10→0, 0→10, then
        // ends.
        this.yoyos = yoyos;
    }

    public void setLoopCount(int loops) {
        setYoyos(loops);
    }

    public int getElapsedTime() {
        return this.elapsedTime;
    }

    public boolean isEnded() {
        return this.ended;
    }

    /**
     * Moves the tween on by delta ms.
     *
     * @return true when the value is to be applied (the tween runs, or has just ended), false
     * while it waits for its delay or once it has ended
     */
    public boolean update(int delta) {
        return applyInterpolatedScissor(delta);
    }

    /** update under another name. */
    public boolean applyInterpolatedScissor(int delta) {
        return applyFrame(delta);
    }

    /** update under another name. */
    public boolean applyFrame(int delta) {
        return step(delta);
    }

    private boolean step(int delta) {
        // Once ended, every update returns false, so finish and onEnd run only once per run.
        if (this.ended) {
            return false;
        }
        int left = delta;
        // Time past the delay is carried over: delay 100, waited 80, delta 50 gives waited 130 and
        // 30 ms of running.
        if (this.waited < this.delay) {
            this.waited += left;
            if (this.waited < this.delay) {
                return false;
            }
            left = this.waited - this.delay;
        }
        // onSelected fires on the first running step, not while waiting; after reset it fires
        // again.
        if (!this.started) {
            this.started = true;
            if (this.target instanceof Tweenable) {
                ((Tweenable)this.target).onSelected(this);
            }
        }
        this.elapsedTime += left;
        // A duration of 0 ends on the first running step.
        if (this.elapsedTime >= this.duration) {
            if (this.yoyos > 0) {
                --this.yoyos;
                T start = this.startValue;
                this.startValue = this.endValue;
                this.endValue = start;
                // The overshoot carries into the reversed leg: duration 100 and elapsed 130 leave
                // 30.
                this.elapsedTime -= this.duration;
            } else {
                // Clamped so the last applied value is exactly the end value.
                this.elapsedTime = this.duration;
                this.ended = true;
                // finish runs before onEnd, so the target already holds the end value when
                // listeners are told.
                finish();
                onEnd();
            }
        }
        // The alias fields are refreshed on every step that returns true, the ending step
        // included.
        this.currentTime = this.elapsedTime;
        this.totalDuration = this.duration;
        this.interpolator = this.tweenFunction;
        this.currentFrame = this.elapsedTime;
        this.frameCount = this.duration;
        return true;
    }

    /**
     * Called once when the tween ends, before onEnd: a subclass puts its target at the end value.
     * Also named reposition and onFinish.
     */
    public void finish() {
        reposition();
    }

    public void reposition() {
        onFinish();
    }

    public void onFinish() {
    }

    /**
     * Called once when the tween ends: tells the target and the listeners.
     */
    public void onEnd() {
        if (this.target instanceof Tweenable) {
            ((Tweenable)this.target).onDeselected(this);
        }
        for (TweenListener listener : this.listeners) {
            listener.onTweenEvent(this, TweenEvent.TWEEN_ENDED);
        }
    }

    /**
     * Back to the start, to run again.
     */
    public void reset() {
        // yoyos and the start and end values stay as the last run left them, so after an odd
        // number of yoyos they remain swapped.
        this.elapsedTime = 0;
        this.waited = 0;
        this.started = false;
        this.ended = false;
    }

    public void addTweenListener(TweenListener listener) {
        // Adding a listener twice registers it once, so a single remove drops it.
        this.listeners.addIfAbsent(listener);
    }

    public void addListener(TweenListener listener) {
        addTweenListener(listener);
    }

    public void removeTweenListener(TweenListener listener) {
        this.listeners.remove(listener);
    }

    public void removeListener(TweenListener listener) {
        removeTweenListener(listener);
    }
}
