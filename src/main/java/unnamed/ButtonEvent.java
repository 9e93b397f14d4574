/*
 * Pooled message carrying a clock id, a sub id, a timestamp and a target object for a clock to
 * deliver. It has no wire form: encoding yields null and decoding reads nothing. Instances come
 * from obtain, which ties each one to the shared pool.
 */
package unnamed;

public class ButtonEvent extends BaseMessage {

    /**
     * Shared by every event; obtain records it on each borrowed instance.
     */
    private static final EffectAreaPool POOL = new NamedPool(new ButtonEventFactory());
    /**
     * As an int this equals Integer.MIN_VALUE, with only the sign bit set.
     */
    public static final int ID = 0x80000000;

    /**
     * If borrowing fails, the error is logged and a plain new event is returned whose pool stays
     * null.
     */
    public static ButtonEvent obtain() {
        try {
            ButtonEvent event = (ButtonEvent) POOL.borrow();
            event.setPool(POOL);
            return event;
        } catch (Exception e) {
            LOGGER.error(ExceptionFormatter.format(e));
            return new ButtonEvent();
        }

    }

    private EffectAreaPool pool;
    private long clockId;
    /**
     * Starts at 0 and changes only through setSubClockId.
     */
    private int subClockId = 0;
    private long timestamp;
    /** The handler the clock delivers the message to. */
    private Object target;

    ButtonEvent() {
        super();
    }


    /**
     * The pool the event was borrowed from, null for an event built outside it.
     */
    public EffectAreaPool getPool() {
        return pool;
    }

    public void setPool(EffectAreaPool pool) {
        this.pool = pool;
    }

    public long getClockId() {
        return clockId;
    }

    public void setClockId(long clockId) {
        this.clockId = clockId;
    }

    /**
     * The id of the timer's schedule.
     */
    public long getTimerId() {
        // Same value as getClockId.
        return clockId;
    }

    /**
     * The number given when the timer was scheduled.
     */
    public int getButtonId() {
        // Same value as getSubClockId.
        return subClockId;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void setSubClockId(int subClockId) {
        this.subClockId = subClockId;
    }

    public int getSubClockId() {
        return subClockId;
    }

    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void reset() {

    }

    @Override
    public void recycle() {

    }

    @Override
    public void setPoolIndex(int index) {

    }

    @Override
    public boolean decode(byte[] buffer) {
        return true;
    }

    public long getTimeStamp() {
        return timestamp;
    }

    public void setTimeStamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // The target is left out of the text.
        final StringBuilder sb = new StringBuilder("ClockMessage ");
        sb.append("clockId=").append(clockId);
        sb.append(", subClockId=").append(subClockId);
        sb.append(", timestamp=").append(timestamp);
        return sb.toString();
    }
}
