package unnamed;

public interface FightContext
{
}
