package unnamed;

public interface CharacterAction
{
}
