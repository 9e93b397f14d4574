package unnamed;

public enum ParamLevel
{
	/**
	 * This is the only level. A null level means none was said.
	 */
	CONFIG;
}
