package unnamed;

public interface EffectOwner
{
	Object getBoardHolder();

	Object getId();

	Object isActive();

	void reset();
}
