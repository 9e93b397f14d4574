/*
 * Formula function that returns the highest level among a battle's fighters. With no argument it
 * looks at players, and with the string "monster" it looks at monsters. Fighters with the
 * NOT_PRESENT_IN_TIMELINE status are left out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MonsterCombatCheck extends AbstractFunction
{
    private static ArrayList<ArgType[]> argumentTypes = new ArrayList<>();

    static
    {
        // Two accepted signatures: no argument, or one string.
        argumentTypes.add(new ArgType[]{});

        argumentTypes.add(new ArgType[]{ArgType.STRING});
    }
    
    public static final String MONSTER_TYPE = "monster";
    
    private boolean monsterMode;

    public MonsterCombatCheck(ArrayList<FormulaElement> params)
    {
        if (params.isEmpty()) {
            return;
        }

        String type = ((ParamValue) params.get(0)).getValue();
        // The match ignores case. Any other string leaves player mode selected, as does omitting
        // the argument.
        monsterMode = MONSTER_TYPE.equalsIgnoreCase(type);
    }

    @Override
    public Enum getMaxLevelKey()
    {
        return ConditionType.GET_PLAYERS_MAX_LEVEL;
    }

    @Override
    protected List<ArgType[]> getArgumentTypeSets()
    {
        return argumentTypes;
    }

    @Override
    public boolean isContextual()
    {
        return true;
    }

    @Override
    public long countParticipants(@Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context)
    {
        if (context == null)
            throw new FormulaException("Pas de contexte...");

        BattleState battle = CriterionArguments.findBattle(caster, context);
        if (battle == null)
            throw new FormulaException("Impossible de récupérer le combat");

        // 1 : monstres, 0 : joueurs
        int mode = monsterMode ? 1 : 0;
        Collection<CharacterBase> fighters = battle.getFighters(FighterFilter.createFlagB(), FighterFilter.byteEquals((byte) mode), FighterFilter.negate(FighterFilter.fromLn(Status.NOT_PRESENT_IN_TIMELINE)));
        short maxLevel = 0;
        for (CharacterBase fighter : fighters) {
            // Starts from 0, so an empty fighter collection yields 0.
            maxLevel = MathUtil.maxShort(maxLevel, fighter.getLevel());
        }
        return maxLevel;
    }


}
