package unnamed;

public interface FightMessageEvent
{
}
