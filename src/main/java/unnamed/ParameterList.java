package unnamed;

public interface ParameterList
{
	/**
	 * The count is boxed. The lists shown here return their array length.
	 */
	Integer getParameterCount();
}
