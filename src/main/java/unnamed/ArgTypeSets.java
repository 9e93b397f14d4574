package unnamed;

public enum ArgTypeSets
{
	NO_PARAMS,
	STRING_PARAMS;
}
