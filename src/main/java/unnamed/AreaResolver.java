package unnamed;

public interface AreaResolver
{
	EffectArea2 getAreaById(long id);

	Object getFightContext();
}
