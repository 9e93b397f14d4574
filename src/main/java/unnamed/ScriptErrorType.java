package unnamed;

/**
 * This enumerator categorizes all script errors that may be encountered.
 */
public enum ScriptErrorType {
	SYNTAX_ERROR, 
	RUNTIME_ERROR, 
	NOT_LOADED_ERROR
}
