package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FreeSurroundingCellCheck extends RuleBasedFunction
{
	private final boolean										useFirstCheck;
	private final boolean										useSecondCheck;
	/**
	 * Accepted argument lists: none, one boolean, or two booleans.
	 */
	private static final ArrayList<ArgType[]>	SIGNATURES	= new ArrayList<ArgType[]>();
	static
	{
		SIGNATURES.add(ArgTypeConstants.NO_PARAMS);
		SIGNATURES.add(ArgTypeConstants.BOOLEAN_PARAMS);
		SIGNATURES.add(new ArgType[] { ArgType.BOOLEAN, ArgType.BOOLEAN });
	}

	@Override
	protected List<ArgType[]> getRules()
	{
		return SIGNATURES;
	}

	/**
	 * With no arguments the first flag is false and the second true; one argument sets only the
	 * first. Arguments are cast to ConstantBool and read with null contexts.
	 */
	public FreeSurroundingCellCheck(ArrayList<FormulaElement> arguments)
	{
		evaluate(arguments);
		if (arguments.isEmpty())
		{
			useFirstCheck = false;
			useSecondCheck = true;
		}
		else if (arguments.size() == 1)
		{
			useFirstCheck = ((ConstantBool) arguments.get(0)).getValue(null, null, null, null);
			useSecondCheck = true;
		}
		else
		{
			useFirstCheck = ((ConstantBool) arguments.get(0)).getValue(null, null, null, null);
			useSecondCheck = ((ConstantBool) arguments.get(1)).getValue(null, null, null, null);
		}
	}

	/**
	 * Returns 0 if any neighbour is free. Returns -1 if none is free or if target, api or battle
	 * state is missing. Returns -2 if the target is neither CharacterBase nor CellPosition.
	 */
	@Override
	public int check(Object caster, Object target, Object content, Object context)
	{
		// Select the right target
		final Targetable targetcell = CriterionArguments.selectTarget(useSecondCheck, caster, target, context, content);
		if (targetcell == null)
			return -1;

		// The caster must be an acting entity
		if (!(caster instanceof CharacterBase))
			return -1;

		// The battle object
		BattleState delegate = null;
		if (context instanceof BattleState)
			delegate = (BattleState) context;
		else if (context instanceof BattleStateProvider)
			delegate = ((BattleStateProvider) context).getDelegate();
		if (delegate == null)
			return -1;

		// Le target doit être une case logique
		CellPosition target2 = null;
		if (targetcell instanceof CharacterBase)
			target2 = ((CharacterBase) targetcell).getPosition();
		else if (targetcell instanceof CellPosition)
			target2 = (CellPosition) targetcell;

		// On vérifie ses case voisines
		if (target2 != null)
		{
			Board board = delegate.getBoard();
			// Only the four orthogonal neighbours are tried, in the order x+1, x-1, y+1, y-1.
			// Diagonals are never considered.
			if (isCellFree(board, target2.getX() + 1, target2.getY(), useFirstCheck))
				return 0;
			if (isCellFree(board, target2.getX() - 1, target2.getY(), useFirstCheck))
				return 0;
			if (isCellFree(board, target2.getX(), target2.getY() + 1, useFirstCheck))
				return 0;
			if (isCellFree(board, target2.getX(), target2.getY() - 1, useFirstCheck))
				return 0;
			return -1;
		}

		return -2;
	}

	/**
	 * An occupied cell is never free; otherwise the flag picks reachability or walkability.
	 */
	private boolean isCellFree(Board board, int x, int y, boolean checkOrientation)
	{
		if (board.getOccupant(x, y) != null)
			return false;
		if (checkOrientation)
			return board.isReachable(x, y);
		return board.isWalkable(x, y);
	}

	@Override
	public Enum getType()
	{
		return CriterionType.HAS_FREE_SURROUNDING_CELL;
	}
}
