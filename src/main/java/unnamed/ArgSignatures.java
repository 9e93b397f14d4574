package unnamed;

public enum ArgSignatures
{
	EMPTY;
}
