/*
 * Base for formula functions that count board targets around a centre cell and multiply the count
 * by the function's factor. Subclasses choose the candidates in selectTargets and may use the
 * prepare hook, which runs before the centre and candidates are taken. The constructor maps zero
 * to five parameters onto an optional inner distance, an outer distance, a centre mode and two
 * boolean filters, matching the argument signatures registered in the static block. getLongValue
 * finds the centre, drops targets flagged as not effect-targetable, then counts those inside the
 * distance window that pass the filters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * compte le nombre d'une valeur autour du lanceur
 */

abstract class CombatEffectBase extends AbstractFunction {
    /**
     * One accepted signature per parameter count from 0 to 5; the two-argument form is a number
     * and a string, unlike the three-argument form, which adds the inner distance.
     */
    private static ArrayList<ArgType[]> argTypes = new ArrayList<ArgType[]>();
    static {
    	ArgType[] fargs = {};
        argTypes.add(fargs);
        ArgType[] fargs1 = { ArgType.NUMBER };
        argTypes.add(fargs1);
        ArgType[] fargs2 = { ArgType.NUMBER, ArgType.STRING };
        argTypes.add(fargs2);
        ArgType[] fargs3 = { ArgType.NUMBER, ArgType.NUMBER, ArgType.STRING };
        argTypes.add(fargs3);
        ArgType[] fargs4 = { ArgType.NUMBER, ArgType.NUMBER, ArgType.STRING, ArgType.BOOLEAN };
        argTypes.add(fargs4);
        ArgType[] fargs5 = { ArgType.NUMBER, ArgType.NUMBER, ArgType.STRING, ArgType.BOOLEAN, ArgType.BOOLEAN };
        argTypes.add(fargs5);
    }
    
    @Override
    protected List<ArgType[]> getArgumentTypes() { return argTypes; }

    FormulaValue mainCondition;
    FormulaValue preCondition;
    
    /**
     * True when the mode parameter equals "target", ignoring case: distances are then measured
     * from the target instead of the context obtained with flag false.
     */
    boolean targetMode;

    ConstantBool filter1;
    ConstantBool filter2;

    CombatEffectBase() {
    }
    
    /**
     * One parameter sets only the outer distance and two add the mode; from three on, the first
     * parameter becomes the inner distance. Any other count leaves every field unset, so the count
     * is factor times all eligible targets.
     */
    CombatEffectBase(ArrayList<FormulaElement> params) {
    	setParameters(params);

        if (params.size() == 1) {
            mainCondition = (FormulaValue) params.get(0);
        } else if (params.size() == 2) {
            mainCondition = (FormulaValue) params.get(0);
            targetMode = ((ParamValue) params.get(1)).getValue().equalsIgnoreCase("target");
        } else if (params.size() == 3) {
            preCondition = (FormulaValue) params.get(0);
            mainCondition = (FormulaValue) params.get(1);
            targetMode = ((ParamValue) params.get(2)).getValue().equalsIgnoreCase("target");
        } else if (params.size() == 4) {
            preCondition = (FormulaValue) params.get(0);
            mainCondition = (FormulaValue) params.get(1);
            targetMode = ((ParamValue) params.get(2)).getValue().equalsIgnoreCase("target");
            filter1 = (ConstantBool) params.get(3);
        } else if (params.size() == 5) {
            preCondition = (FormulaValue) params.get(0);
            mainCondition = (FormulaValue) params.get(1);
            targetMode = ((ParamValue) params.get(2)).getValue().equalsIgnoreCase("target");
            filter1 = (ConstantBool) params.get(3);
            filter2 = (ConstantBool) params.get(4);
        }
    }

    protected void prepare(Object caster, Object target, Object context, Object content) {
    }

    protected abstract Collection<? extends BoardTarget> selectTargets(BattleState<?> battle, Context context);

    @Override
    public long getLongValue(Object caster, Object target, Object content, Object evaluationContext) {
        if (evaluationContext == null) {
            throw new FormulaException("Pas de contexte...");
        }
        final BattleState<?> battle = CriterionArguments.getFight(caster, evaluationContext);
        if (battle == null) {
            throw new FormulaException("Impossible de récupérer le combat");
        }
        prepare(caster, target, evaluationContext, content);

        long result = 0;

        final Context context = CriterionArguments.getContext(false, caster, target, evaluationContext, content);
        final Context targetContext;

        final CellPosition center;
        if (!targetMode) {
            targetContext = null;
            center = (context != null) ? context.getPosition() : null;
        } else {
            // A target that is already a cell becomes the centre directly, with no target context.
            if (target instanceof CellPosition) {
                targetContext = null;
                center = (CellPosition) target;
            } else {
                targetContext = CriterionArguments.getContext(true, caster, target, evaluationContext, content);
                center = (targetContext != null) ? targetContext.getPosition() : null;
            }
        }
        // Without a centre nothing is counted, even before subclasses select targets.
        if (center == null) {
            return 0;
        }

        final Collection<? extends BoardTarget> targets = selectTargets(battle, context);
        // Removal happens through the iterator, so the collection returned by selectTargets must
        // allow removal.
        for (final Iterator< ? extends BoardTarget> iterator = targets.iterator(); iterator.hasNext();) {
            final BoardTarget combatant = iterator.next();
            if (combatant.hasProperty(StatFlag.CANNOT_BE_EFFECT_TARGET)) {
                iterator.remove();
            }
        }

        final long range = (mainCondition == null) ? 0 : mainCondition.getLongValue(caster, target, content, evaluationContext);
        // A missing or non-positive outer distance skips the inner distance and both filters; with
        // 3 eligible targets and a factor of 2 the result is 6.
        if (range <= 0) {
            return super.getFactor() * targets.size();
        }
        final long preRange = (preCondition == null) ? 0 : preCondition.getLongValue(caster, target, content, evaluationContext);

        boolean line = (filter1 != null) && filter1.isValid(caster, target, content, evaluationContext);
        boolean los = (filter2 != null) && filter2.isValid(caster, target, content, evaluationContext);

        for (final BoardTarget combatant : targets) {
            final int distance;
            // With a target context the distance goes to that context; otherwise it goes to the
            // centre cell.
            if (targetContext != null) {                                    // cible par target
                distance = DistanceCalculator.getDistance(combatant, targetContext);
            } else {
                distance = DistanceCalculator.getDistance(combatant, center);
            }
            // The window is inclusive on both ends: with an inner distance of 1 and an outer of 3,
            // distances 1, 2 and 3 count and 0 does not.
            if ((distance <= range) && (distance >= preRange)) {
                final CellPosition pos = combatant.getPosition();
                // The line filter keeps only targets sharing a row or column with the centre: from
                // (5,5), a target at (5,8) stays and one at (6,8) is skipped.
                if (line && (center.getX() != pos.getX()) && (center.getY() != pos.getY())) {
                    continue;
                }
                if (los) {
                    final Board board = battle.getBoard();
                    // The shared line-of-sight tester is reset with the board and both endpoints
                    // for each target, so its earlier state does not carry over.
                    final LineOfSightTest lineOfSight = LineOfSightTest.getInstance();
                    lineOfSight.setBoard(board);
                    lineOfSight.setStart(center.getX(), center.getY(), center.getZ());
                    lineOfSight.setEnd(pos.getX(), pos.getY(), pos.getZ());
                    if (!lineOfSight.hasLineOfSight()) {
                        continue;
                    }
                }
                result++;             // on compte la cible s'il n'y a pas le filtre :)
            }
        }
        return super.getFactor() * result;
    }

    @Override
    public boolean isInteger() {
        return true;
    }

    /**
     * Returns -1 when no outer distance is set, otherwise evaluates it with all-null arguments,
     * which suits only conditions that need no caster, target or context.
     */
    public long getMainValue() {
        return (mainCondition == null) ? -1 : mainCondition.getLongValue(null, null, null, null);
    }
    
    /**
     * Same as getMainValue for the inner distance, with -1 when it is absent.
     */
    public long getPreValue() {
        return (preCondition == null) ? -1 : preCondition.getLongValue(null, null, null, null);
    }
}
