/*
 * Finds the fighters and board effect areas that carry a given spell state. The constructor reads
 * its arguments by one of three signatures. getTargets walks the battle's fighters and active
 * effect areas, and hasMatchingState decides for each one by scanning its running effects. The
 * state id, an optional level, and whether all fighters or only active ones are searched are fixed
 * at construction. checkOwner starts false; when set, only states cast by the evaluating context
 * match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AbstractStateList extends TargetedFunction
{
    /**
     * Three accepted argument lists, in the order matchSignature indexes them: 0 is range, target
     * mode and state id; 1 adds a state level; 2 adds the search-all flag.
     */
    private static ArrayList<ArgType[]> m_argumentTypes;
    private final long stateId;
    private final long stateParam;
    private final boolean searchAll;
    /**
     * Only a subclass can turn this on, since the constructor always leaves it false.
     */
    protected boolean checkOwner;

    @Override
    protected List<ArgType[]> getSignatures() {
        return AbstractStateList.m_argumentTypes;
    }

    public AbstractStateList(final List<FormulaElement> list) {
        super();
        final byte signature = this.matchSignature(list);
        this.rangeCondition = (FormulaValue)list.get(0);
        // "target" in any letter case sets useTarget; every other string leaves it false.
        this.useTarget = ((ParamValue)list.get(1)).getValue().equalsIgnoreCase("target");
        this.stateId = ((FormulaValue)list.get(2)).getLongValue(null, null, null, null);
        this.checkOwner = false;
        // Only signature 1 supplies a level at index 3; otherwise -1 means any level matches.
        if (signature == 1) {
            this.stateParam = ((FormulaValue)list.get(3)).getLongValue(null, null, null, null);
        }
        else {
            this.stateParam = -1L;
        }
        // Index 3 holds a boolean only in signature 2, so searchAll stays true for the other two.
        if (signature == 2) {
            this.searchAll = ((ConstantBool)list.get(3)).getBooleanValue(null, null, null, null);
        }
        else {
            this.searchAll = true;
        }
    }

    @Override
    protected Collection<? extends EffectUser> getTargets(final BattleState<?> battleState, final Context context) {
        // With no battle nothing can match, so an empty immutable list is returned.
        if (battleState == null) {
            return Collections.emptyList();
        }
        Collection<?> collection;
        if (this.searchAll) {
            collection = battleState.getAllFighters();
        }
        else {
            collection = battleState.getActiveFighters();
        }
        final ArrayList<EffectUser> list = new ArrayList<EffectUser>();
        final Iterator<CharacterBase> iterator2 = (Iterator<CharacterBase>)collection.iterator();
        while (iterator2.hasNext()) {
            final CharacterBase combatant = iterator2.next();
            if (this.hasMatchingState(context, combatant.getRunningEffects())) {
                list.add(combatant);
            }
        }
        // Effect areas are scanned whichever fighter set was chosen, so in the result they always
        // follow the fighters.
        for (final BoardEffectArea effectArea : battleState.getEffectAreaManager().getActiveEffectAreas()) {
            final RunningEffects group = effectArea.getRunningEffects();
            // Areas without running effects are skipped.
            if (group != null && this.hasMatchingState(context, group)) {
                list.add(effectArea);
            }
        }
        return list;
    }

    private boolean hasMatchingState(final Context context, final RunningEffects group) {
        boolean b = false;
        for (final ActiveEffect owner2 : group) {
            // Only apply-state effects carry a spell state, so all others are skipped before the
            // cast below.
            if (owner2.getId() != Game.APPLY_STATE.getId()) {
                continue;
            }
            final SpellState state = ((ContainerMobile)owner2).getState();
            final short stateId = state.getStateId();
            if (this.checkOwner) {
                final BoardTarget caster = owner2.getCaster();
                // With the owner check on, the caster must expose a byte value equal to the
                // context's; a null context rejects every effect.
                if (!(caster instanceof ByteValued) || context == null || ((ByteValued)caster).getByteValue() != context.getByteValue()) {
                    continue;
                }
            }
            // The short state id widens to compare with the long field. Example: stateId 5 with
            // stateParam -1 matches state 5 at any level; with stateParam 2 it matches only level
            // 2. The first match ends the scan.
            if (stateId == this.stateId && (this.stateParam < 0L || state.getStateLevel() == this.stateParam)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public long getStateId() {
        return this.stateId;
    }

    public long getStateParam() {
        return this.stateParam;
    }

    @Override
    public Enum getCriterionType() {
        return CriterionType.GET_STATE_COUNT_IN_RANGE;
    }

    static {
        AbstractStateList.m_argumentTypes = new ArrayList<ArgType[]>();
        AbstractStateList.m_argumentTypes.add(new ArgType[] { ArgType.NUMBER, ArgType.STRING, ArgType.NUMBER });
        AbstractStateList.m_argumentTypes.add(new ArgType[] { ArgType.NUMBER, ArgType.STRING, ArgType.NUMBER, ArgType.NUMBER });
        AbstractStateList.m_argumentTypes.add(new ArgType[] { ArgType.NUMBER, ArgType.STRING, ArgType.NUMBER, ArgType.BOOLEAN });
    }
}
