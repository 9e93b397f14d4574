package unnamed;

public interface EffectAction
{
	int getSign();
}
