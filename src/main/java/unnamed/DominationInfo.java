package unnamed;

public interface DominationInfo
{
	Object isInChaos();
}
