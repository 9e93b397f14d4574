package unnamed;

/**
 * Maps an int value to a Relation.
 */
public interface NationAlignmentMap
{
	Relation getRelation(int value);
}
