package unnamed;

/**
 * Simple custom class which models
 * a given message to which its 
 * given a display time for
 */
public class TimedMessage 
{
	private String text;
	private long duration;
	private Tone tone;
	private boolean sticky;
	
	/**
	 * Primary constructor
	 * @param text Message text
	 * @param duration Display duration
	 */
	TimedMessage(String text, boolean sticky, long duration, Tone tone)
	{
		this.text = text;
		this.sticky = sticky;
		// Negative durations are clamped to 0; the sticky flag is kept exactly as passed.
		this.duration = Math.max(0L, duration);
		this.tone = tone;
	}
	
	/**
	 * Primary constructor
	 * @param text Message text
	 * @param duration Display duration
	 */
	TimedMessage(String text, boolean sticky, long duration)
	{
		// Messages built without a tone use Tone.NEUTRAL.
		this(text, sticky, duration, Tone.NEUTRAL);
	}
	
	/**
	 * Primary constructor; a duration of zero or less
	 * makes the message sticky
	 * @param text Message text
	 * @param duration Display duration
	 */
	TimedMessage(String text, long duration)
	{
		// Stickiness is derived here only, from the raw duration before clamping: -5 gives sticky
		// with duration 0.
		this(text, duration <= 0L, duration);
	}
	
	/**
	 * Secondary constructor, which sets the
	 * display duration to 0, making the message sticky.
	 * @param text Message text
	 */
	TimedMessage(String text)
	{
		// A duration of 0 always gives a sticky message.
		this(text, 0L);
	}
	
	/**
	 * Returns the message 'sticky'
	 * state (infinite display)
	 * @return message infinite display
	 */
	public boolean isSticky()
	{return (sticky);}
	
	/**
	 * Returns the message delay
	 * @return message delay
	 */
	public long getDuration()
	{return (duration);}
	
	/**
	 * Returns the message text
	 * @return text object
	 */
	public String getText()
	{return (text);}
	
	/**
	 * Accessor
	 * @return Tone
	 */
	public Tone getTone() {return (tone);}
}
