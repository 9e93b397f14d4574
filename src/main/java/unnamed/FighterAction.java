package unnamed;

public interface FighterAction
{
}
