/*
 * A criterion function that returns the id of the fighter who acts next in the battle timeline. It
 * resolves the battle state from the caster and context. It yields 0 when there is no state or no
 * timeline, and otherwise the timeline's next fighter id. All instances share one
 * argument-sequence list holding only the default sequence.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class NextFighterTimeline extends AbstractFunction {

    private static final ArrayList<ArgType[]> sequences = new ArrayList<ArgType[]>();

    static {
        sequences.add(ArgTypeSequences.DEFAULT);
    }

    public NextFighterTimeline(ArrayList<FormulaElement> params) {
        setParameters(params);
    }

    @Override
    public long evaluate(@Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context) {
        final BattleState state = CriterionArguments.getBattleState(caster, context);
        if (state == null) {
            return 0;
        }
        final Timeline timeline = state.getTimeline();
        if (timeline == null) {
            return 0;
        }
        return timeline.getNextFighterId();
    }

    @Override
    protected ArrayList<ArgType[]> getSequences() {
        return sequences;
    }

    @Override
    public boolean isLooping() {
        return true;
    }

    @Override
    public Enum getType() {
        return CriterionType.GET_NEXT_FIGHTER_IN_TIMELINE;
    }
}
