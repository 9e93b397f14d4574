package unnamed;

public enum ParamKind
{
	/**
	 * CONFIG is a setting of the effect, and VALUE is a value.
	 */
	CONFIG,
	VALUE;
}
