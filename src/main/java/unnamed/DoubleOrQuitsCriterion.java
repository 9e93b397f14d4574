/*
 * Decides whether a criterion holds for the effect owner found for the current game. evaluate
 * returns 0 when that owner has a combatant that is neither a kind-3 Microbot nor flagged undead,
 * and -1 in every other case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DoubleOrQuitsCriterion extends RuleBasedFunction
{
   public DoubleOrQuitsCriterion(final ArrayList<FormulaElement> argsList) {
      super();
      this.setArguments(argsList);
      this.useUndead = false;
   }
    
    /**
     * Shared by all instances and filled once, in the static block, with a single empty argument
     * signature.
     */
    private static ArrayList<ArgType[]> criteriaCache;
    private boolean useUndead = false;
    
    @Override
    protected List<ArgType[]> getRules() {
        return DoubleOrQuitsCriterion.criteriaCache;
    }
    
    @Override
    public int evaluate(final Object caster, final Object target, final Object content, final Object context) {
        // useUndead is set to false in the constructor and never changed, so the lookup always
        // uses that setting.
        final ActiveEffect owner = CriterionArguments.evaluate(this.useUndead, caster, target, context, content).findOwner(Game.currentGame.getId());
        if (owner == null) {
            return -1;
        }
        final BoardTarget combatant = owner.getCombatant();
        if (combatant == null) {
            return -1;
        }
        if (combatant instanceof Microbot && ((Microbot)combatant).getKind() == 3) {
            return -1;
        }
        if (combatant.hasFlag(StatFlag.UNDEAD)) {
            return -1;
        }
        return 0;
    }
    
    @Override
    public Enum getCriterionType() {
        return CriterionType.DOUBLE_OR_QUITS_CRITERION;
    }
    
    static {
        DoubleOrQuitsCriterion.criteriaCache = new ArrayList<ArgType[]>();
        DoubleOrQuitsCriterion.criteriaCache.add(new ArgType[0]);
    }
}
