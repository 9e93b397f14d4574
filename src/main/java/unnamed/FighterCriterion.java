package unnamed;

public interface FighterCriterion
{
	boolean accepts(Fighter<? extends Context6> fighter);
}
