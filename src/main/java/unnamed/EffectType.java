package unnamed;

public enum EffectType
{
	EFFECT_APPLICATION,
	POINT;
}
