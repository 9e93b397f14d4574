package unnamed;

/**
 * A rule that BatchEvaluator runs on each item of a collection: what it answers for the item seen
 * from a point (go on, partly met, or stop).
 */
public interface RuleSpecification
{
	/**
	 * Called once per item, with the same point of view for the whole collection.
	 */
	EvaluationResult evaluate(CharacterBase item, CellPosition pointOfView);
}
