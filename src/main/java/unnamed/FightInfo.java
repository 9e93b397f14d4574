package unnamed;

import java.util.List;

/**
 * A fight of fighters T: its type, its win type, its teams (a FighterGroup, as the team order reads
 * them) and its timeline (the order its fighters play in).
 */
public interface FightInfo<T> extends FighterGroup<CharacterInfo>
{
	AbstractTimeline<T> getTimeline();

	int getFightType();

	FilterCategory getWinType();

	/**
	 * It takes a raw FightInfo, so fights of any fighter type can be compared.
	 */
	boolean matches(FightInfo fight);

	void applyEffects(List<FormulaElement> effects);
}
