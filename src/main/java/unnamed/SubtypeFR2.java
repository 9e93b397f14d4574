package unnamed;

public enum SubtypeFR2
{
	NONE;
}
