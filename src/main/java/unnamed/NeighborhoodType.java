package unnamed;

/**
 * Adding or reordering constants changes their ordinal() values.
 */
public enum NeighborhoodType
{
	MOORE,
	VON_NEUMANN;
}
