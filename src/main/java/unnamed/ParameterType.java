package unnamed;

/**
 * The kind of value a parameter takes: a plain value of an effect, or a float of a shader.
 */
public enum ParameterType
{
	/**
	 * VALUE is the type Parameter takes when none is given.
	 */
	VALUE,
	Float;
}
