package unnamed;

/**
 * A list of parameters as a descriptor of base and increment pairs takes it.
 */
public interface ParamSignature extends ParameterList
{
}
