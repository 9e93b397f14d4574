package unnamed;

public interface BattleStateDelegate
{
	Object getDelegate();
}
