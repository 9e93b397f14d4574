/*
 * Formula function returning the highest value of one named characteristic among a fight's
 * fighters, keeping either monsters or non-monsters. The constructor reads the characteristic name
 * and a type string from the first two parameters. compute finds the fight from caster and context
 * and selects fighters through the FighterFilter chain. It then takes the maximum over those that
 * have the stat.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MaxFighterCharacteristic
    extends AbstractFunction
{
    private static ArrayList<ArgType[]> ARGUMENT_TYPES = new ArrayList();

    static {
        ARGUMENT_TYPES.add(ArgTypeConstants.FIGHT_ARGS);
        ARGUMENT_TYPES.add(new ArgType[]{ArgType.STRING, ArgType.STRING});
    }

    private String characteristicName = null;
    private boolean isMonster;
    public static final String MONSTER_TYPE = "monster";

    public MaxFighterCharacteristic(ArrayList<FormulaElement> list) {
        // An empty list leaves characteristicName null and isMonster false.
        if (list.isEmpty()) {
            return;
        }
        // A non-empty list needs at least two ParamValue elements: a single element throws
        // IndexOutOfBoundsException, and another element type throws ClassCastException. The type
        // matches "monster" in any letter case, e.g. "MONSTER".
        characteristicName = ((ParamValue)list.get(0)).getValue();
        isMonster = MONSTER_TYPE.equalsIgnoreCase(((ParamValue)list.get(1)).getValue());
    }

    @Override
    protected List<ArgType[]> getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public boolean supportsTargets() {
        return true;
    }

    @Override
    public long compute(@Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context) {
        if (context == null) {
            throw new FormulaException("Pas de contexte...");
        }
        BattleState combatRegistry = CriterionArguments.getFight(caster, context);
        if (combatRegistry == null) {
            throw new FormulaException("Impossible de récupérer le combat");
        }
        FighterCharacteristic buff = StatTypes.byName(characteristicName);
        byte boolValue = (byte)(isMonster ? 1 : 0);
        Collection<CharacterBase> listFigures = combatRegistry.getFighters(FighterFilter.createFlagB(),
                FighterFilter.byteEquals(boolValue),
                FighterFilter.negate(FighterFilter.fromLn(FightFlag.NOT_PRESENT_IN_TIMELINE)));
        // Starts at 0, so the result is 0 when no selected fighter has the stat.
        int value = 0;
        for(CharacterBase fighter : listFigures) {
            if (fighter.hasStat(buff)) {
                value = MathUtil.max(value, fighter.getStatValue(buff));
            }
        }
        return value;
    }

    @Override
    public Enum getOperationType() {
        return CriterionType.GET_FIGHTERS_CHARACTERISTIC_MAX_VALUE;
    }
}
