package unnamed;

import java.util.List;

public interface FightInfo<T>
{
	int getFightType();

	FilterCategory getWinType();

	boolean matches(FightInfo fight);

	void applyEffects(List<TextElement4> effects);
}
