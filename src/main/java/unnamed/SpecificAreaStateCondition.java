/*
 * Criterion that checks whether an effect area of a given type carries a given state. It takes
 * four arguments: a mode string, where "target" in any letter case picks the target as the carrier
 * and any other text picks the caster; an area type; an ally flag; and a state. matches returns 0
 * on a match and -1 on a miss or a null caster. It returns -2 when a needed battle state is
 * absent, or when the carrier owns no area and the target is not a cell. The carrier decides the
 * search: its own area, every active area, or the active areas containing the target cell.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpecificAreaStateCondition extends RuleBasedFunction {
    /**
     * Holds the one accepted signature, string, number, boolean, number; getRules returns this
     * shared list.
     */
    private static ArrayList<ArgType[]> signatureTypes;

    @Override
    protected List<ArgType[]> getRules() {
        return signatureTypes;
    }

    static {
        SpecificAreaStateCondition.signatureTypes = new ArrayList<ArgType[]>();
        SpecificAreaStateCondition.signatureTypes.add(new ArgType[] {
                ArgType.STRING, ArgType.NUMBER, ArgType.BOOLEAN, ArgType.NUMBER
        });
    }

    private final boolean targetMode;
    private final FormulaValue areaValue;
    private final FormulaValue stateValue;
    private final ConstantBool filter;

    public SpecificAreaStateCondition(final ArrayList<FormulaElement> arguments) {
        this.evaluate(arguments);
        this.evaluate(arguments);
        this.targetMode = ((ParamValue) arguments.get(0)).getValue().equalsIgnoreCase("target");
        this.areaValue = (FormulaValue) arguments.get(1);
        // The third argument is cast to ConstantBool, so any other element type throws
        // ClassCastException here.
        this.filter = (ConstantBool) arguments.get(2);
        this.stateValue = (FormulaValue) arguments.get(3);
    }

    @Override
    public int matches(final Object caster, final Object target, final Object content, final Object context) {
        final BoardTarget sourceCombatant = CriterionArguments.getCombatant(caster);
        final BoardTarget targetCombatant = CriterionArguments.getCombatant(target);
        // A null caster fails before any argument is evaluated. The combatant lookups above have
        // already run at this point.
        if (caster == null) {
            return -1;
        }
        // markCarrier ends up null only in target mode with a null target, because a null caster
        // has already returned -1.
        Object markCarrier = null;
        if (this.targetMode) {
            markCarrier = target;
        } else {
            markCarrier = caster;
        }
        // All three arguments are evaluated before any branch runs. For example, areaType 3 and
        // state 7 are then compared against each candidate area.
        final boolean mustBeAlly = this.filter.evaluateAsBoolean(caster, target, content, context);
        final long areaType = this.areaValue.evaluateAsLong(caster, target, content, context);
        final long state = this.stateValue.evaluateAsLong(caster, target, content, context);
        // The carrier owns an area. With areaType 3, an area of type 3 that is a Context holding
        // the state yields 0. A null area, an area of type 5 or a non-Context area yields -1.
        if (markCarrier instanceof TextureSourceProvider) {
            final BoardEffectArea area = ((TextureSourceProvider) markCarrier).getTextureSource();
            if (area == null) {
                return -1;
            }
            if (area.getAreaType() != areaType) {
                return -1;
            }
            // In this branch the ally check compares the target's combatant with the caster's by
            // reference, not the area's owner.
            if (mustBeAlly && targetCombatant != sourceCombatant) {
                return -1;
            }
            if (!(area instanceof Context)) {
                return -1;
            }
            final Context contextArea = (Context)area;
            if (contextArea.hasState(state)) {
                return 0;
            }
            return -1;
        }
        else if (markCarrier == null) {
            // With no carrier, any active area of the type that holds the state matches.
            final BattleState fight = CriterionArguments.getBattleState(context);
            if (fight == null) {
                return -2;
            }
            for (final BoardEffectArea area2 : fight.getAreaManager().getActiveAreas()) {
                if (area2.getAreaType() == areaType) {
                    // The ally filter compares the area's own combatant with the caster's; areas
                    // that differ are skipped rather than ending the search.
                    if (mustBeAlly && CriterionArguments.getCombatant(area2) != sourceCombatant) {
                        continue;
                    }
                    if (!(area2 instanceof Context)) {
                        continue;
                    }
                    final Context contextArea = (Context)area2;
                    if (contextArea.hasState(state)) {
                        return 0;
                    }
                    continue;
                }
            }
            // Returned when no active area matches, including when there are no active areas at
            // all.
            return -1;
        }
        else {
            final BattleState fight = CriterionArguments.getBattleState(context);
            // The tested cell always comes from target, even in caster mode where the carrier is
            // the caster.
            if (target instanceof CellPosition && fight != null) {
                for (final BoardEffectArea area2 : fight.getAreaManager().getActiveAreas()) {
                    final CellPosition worldCoords = (CellPosition) target;
                    if (area2.getAreaType() == areaType) {
                        if (mustBeAlly && CriterionArguments.getCombatant(area2) != sourceCombatant) {
                            continue;
                        }
                        // Areas of the right type that do not cover the cell are skipped.
                        if (!area2.contains(worldCoords)) {
                            continue;
                        }
                        if (!(area2 instanceof Context)) {
                            continue;
                        }
                        final Context contextArea = (Context)area2;
                        if (contextArea.hasState(state)) {
                            return 0;
                        }
                        continue;
                    }
                }
                return -1;
            }
            // Reached when target is not a CellPosition or no battle state exists.
            return -2;
        }
    }

    @Override
    public Enum getConditionType() {
        return CriterionType.IS_SPECIFIC_AREA_WITH_SPECIFIC_STATE;
    }

}
