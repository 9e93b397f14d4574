package unnamed;

public enum DialogMessageParserState
{
	/**
	 * The only constant, so values() has length one and its ordinal is 0.
	 */
	GETDATE;
}
