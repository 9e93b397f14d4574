package unnamed;

public interface EnhancementChain
{
	ItemEffect getEffect(int value);

	int getEffectCount();
}
