package unnamed;

/**
 * Runs a rule (its specification) on the item bound to it, seen from a point, and keeps what the
 * rule answered. Without a specification the rule answers CONTINUE.
 */
public class RuleEvaluator
{
	private RuleSpecification specification;
	private CharacterBase item;
	private CellPosition point;
	/**
	 * CONTINUE until evaluate runs, so a fresh evaluator is neither stopped nor partial.
	 */
	private EvaluationResult result = EvaluationResult.CONTINUE;

	public void setSpecification(final RuleSpecification specification)
	{
		this.specification = specification;
	}

	public void bind(final CharacterBase item)
	{
		this.item = item;
	}

	public void setPoint(final CellPosition point)
	{
		this.point = point;
	}

	public void evaluate()
	{
		// Item and point go in as they were set, null included; each call replaces the last
		// answer.
		this.result = this.specification == null ? EvaluationResult.CONTINUE : this.specification.evaluate(this.item, this.point);
	}

	public boolean isStopped()
	{
		return this.result == EvaluationResult.STOP;
	}

	public boolean isPartial()
	{
		return this.result == EvaluationResult.PARTIAL;
	}
}
