package unnamed;

public enum EffectParamType
{
	VALUE;
}
