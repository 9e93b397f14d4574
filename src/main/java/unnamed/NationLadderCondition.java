package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns 0 when the target's nation holds first place in the given dungeon ladder, otherwise -1.
 */
public class NationLadderCondition extends RuleBasedFunction {
	private static ArrayList<ArgType[]> ladderSignatures = new ArrayList<>();
	private FormulaValue valueProvider;

	@Override
	protected List<ArgType[]> getRules() {
		return ladderSignatures;
	}

	public boolean isCacheable() {
		return true;
	}

	public NationLadderCondition(ArrayList<FormulaElement> operandStack) {
		// The first operand supplies the ladder id; the cast fails unless it is a FormulaValue.
		valueProvider = (FormulaValue) operandStack.get(0);
	}

	@Override
	public int evaluate(Object caster, Object target, Object content, Object context) {
		// The value is narrowed to short, so ids outside the short range wrap.
		short ladderId = (short) (int) valueProvider.getValue(caster, target, content, context);
		if (caster != null) {
			// Stays 0 when a CharacterBase has no entity or the caster is of another type, and is
			// compared against the winner as is.
			int nationId = 0;
			if (caster instanceof CharacterBase) {
				GameEntity entity = ((CharacterBase) caster).getGameEntity();
				if (entity != null) {
					nationId = entity.getNationId();
				}
			} else if (caster instanceof GameEntity) {
				nationId = ((GameEntity) caster).getNationId();
			}

			DungeonLadder ladder = GameData.INSTANCE.getLadder(ladderId);
			if (ladder == null) return -1;


			if (ladder.getResults().isEmpty()) return -1;

			LadderResult firstResult = ladder.getFirstResult();


			if (firstResult == null) return -1;

			// Only the first nation of the first result counts as the winner.
			NationRef winnerNation = firstResult.getNations().get(0);

			return winnerNation.getId() == nationId ? 0 : -1;
		}
		// Reached only for a null caster.
		throw new FormulaException("On essaie de r\u00e9cup\u00e9rer la un r\u00e9sultat de nation dans un ladder sur une cible qui n'est pas un protecteur");
	}

	@Override
	public Enum getConditionType() {
		return ConditionType.IS_NATION_FIRST_IN_DUNGEON_LADDER;
	}


	static { ladderSignatures.add(new ArgType[]{ArgType.NUMBER});
	}
}
