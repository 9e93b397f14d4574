package unnamed;

/**
 * What a rule evaluated over several items answers: go on, some items only partly met it, or stop.
 */
public enum EvaluationResult
{
	CONTINUE,
	/**
	 * Some items met the rule only partly; this is neither a go-on nor a stop.
	 */
	PARTIAL,
	STOP;
}
