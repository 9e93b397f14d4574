package unnamed;

public interface EnhancementConfig
{
	Object isHarmfulOnly();
}
