package unnamed;

public interface BattleStateProvider
{
	Object getDelegate();
}
