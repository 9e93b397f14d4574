package unnamed;

public enum PlacementRule
{
	POINT;
}
