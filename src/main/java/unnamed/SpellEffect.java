package unnamed;

public interface SpellEffect
{
}
