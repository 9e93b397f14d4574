package unnamed;

/**
 * A text a MessageSource shows through its display, with a delay and a duration;
 * ScreenMessageQueue decides when it shows.
 */
public class ScreenMessage
{
    /**
     * The default delay of 300 is used whenever no delay is given.
     */
    private static final int DEFAULT_DELAY = 300;
    private int delay;
    private int duration;
    private MessageSource owner;
    private String message;
    
    public ScreenMessage(final MessageSource owner, final String message) {
        super();
        this.delay = DEFAULT_DELAY;
        // Integer.MAX_VALUE means the message never expires unless a duration is given.
        this.duration = Integer.MAX_VALUE;
        this.owner = owner;
        this.message = message;
    }
    
    public ScreenMessage(final MessageSource owner, final String message, final int duration) {
        super();
        this.delay = DEFAULT_DELAY;
        this.duration = Integer.MAX_VALUE;
        this.owner = owner;
        this.message = message;
        // Defaults are set first and then overwritten, so each constructor ends with valid fields.
        this.duration = duration;
    }
    
    /**
     * Delay and duration are stored as given, with no range check.
     */
    public ScreenMessage(final MessageSource owner, final String message, final int delay, final int duration) {
        super();
        this.delay = DEFAULT_DELAY;
        this.duration = Integer.MAX_VALUE;
        this.owner = owner;
        this.message = message;
        this.delay = delay;
        this.duration = duration;
    }
    
    public int getDelay() {
        return this.delay;
    }
    
    public int getDuration() {
        return this.duration;
    }
    
    public MessageSource getOwner() {
        return this.owner;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    /**
     * No range check is made, so zero or negative values are stored as given.
     */
    public void setDelay(final int delay) {
        this.delay = delay;
    }
    
    /**
     * Like setDelay, this stores any value; Integer.MAX_VALUE keeps the message from expiring.
     */
    public void setDuration(final int duration) {
        this.duration = duration;
    }
}
