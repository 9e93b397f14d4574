package unnamed;

public interface FightHistoryHolder
{
	Object getFightHistory();
}
