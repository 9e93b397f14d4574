package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class EnemyCountInRangeFunction extends TargetedFunction
{
	public EnemyCountInRangeFunction(ArrayList<FormulaElement> args)
	{
		super(args);
	}
	
	@Override
	public Enum getType()
	{
		return CriterionType.GET_ENEMIES_HUMAN_COUNT_IN_RANGE;
	}
	
	@Override
	protected Collection<? extends CharacterBase> collectTargets(BattleState<?> state, Context context)
	{
		// A missing state or context gives an empty result rather than an exception.
		if (state == null || context == null)
		{
			return Collections.emptyList();
		}
		// The first criterion negates byteGreater on the reference value, so targets pass only
		// when the compared byte is not greater than that value. The third requires either
		// byteEquals(5) or byteEquals(0) to hold.
		return (Collection<? extends CharacterBase>) state.selectTargets(
				mDescriptor.negate(mDescriptor.byteGreater(context.getReferenceValue())),
				mDescriptor.createFlagB(),
				mDescriptor.negate(mDescriptor.allOf(mDescriptor.negate(mDescriptor.byteEquals((byte)5)), mDescriptor.negate(mDescriptor.byteEquals((byte)0))))
				);
	}
}
