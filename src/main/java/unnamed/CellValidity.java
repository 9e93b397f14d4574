package unnamed;

public enum CellValidity
{
	INVALID;
}
