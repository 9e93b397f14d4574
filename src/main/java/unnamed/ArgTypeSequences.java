package unnamed;

public enum ArgTypeSequences
{
	DEFAULT;
}
