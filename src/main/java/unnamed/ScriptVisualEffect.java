package unnamed;

/**
 * A visual effect a script sets off, set up from its parameter string.
 * <p>
 * Subclasses read their parameters in parseParameters or appliesTo; each name hands on to the
 * other, so the one a subclass overrides answers for both.
 */
public abstract class ScriptVisualEffect
{
	private String parameters;
	private boolean initialized;

	/**
	 * Reads the parameters; false when they could not be used.
	 */
	public boolean init(final String parameters)
	{
		// The parameters are kept even when they are refused; isInitialized then gives false.
		this.parameters = parameters;
		// Each init parses again and replaces the previous result.
		this.initialized = this.parseParameters(parameters);
		return this.initialized;
	}

	protected boolean parseParameters(final String parameters)
	{
		return this.appliesTo(parameters);
	}

	protected boolean appliesTo(final String parameters)
	{
		return this.parseParameters(parameters);
	}

	public abstract EffectType2 getEffectType();

	public String getParameters()
	{
		return this.parameters;
	}

	public boolean isInitialized()
	{
		return this.initialized;
	}
}
