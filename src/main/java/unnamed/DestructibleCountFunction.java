/*
 * Counts the fighters in a battle whose type is 0xA, leaving out the caster, and multiplies that
 * count by the inherited multiplier. An optional number argument, stored as range by the
 * constructor, keeps only fighters within that distance of the caster. The function accepts either
 * no arguments or one NUMBER. Outside a BattleState context the count stays 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Cette fonction permet de connaître le nombre d'éléments destructibles
 * à portée.
 */
public class DestructibleCountFunction extends AbstractFunction
{

    /**
     * Static and filled once by the block below, shared by every instance: entry 0 has no
     * parameters and entry 1 has one NUMBER.
     */
    private static ArrayList<ArgType[]> paramSets = new ArrayList<>();
    private FormulaValue range;

    static
    {
        ArgType[] noParams = new ArgType[0];
        paramSets.add(noParams);
        ArgType[] oneNumberParam = new ArgType[1];
        oneNumberParam[0] = ArgType.NUMBER;
        paramSets.add(oneNumberParam);
    }

    @Override
    protected List<ArgType[]> getParameterTypes()
    {
        return paramSets;
    }

    @Override
    public boolean isAggregate()
    {
        return true;
    }

    public DestructibleCountFunction(ArrayList<FormulaElement> children)
    {
        initChildren(children);
        // With no children, range stays null and count applies no distance limit.
        if (!children.isEmpty())
            this.range = (FormulaValue) children.get(0);
    }

    @Override
    public long count(Object caster, Object target, Object content, Object context)
    {

        long countedValue = 0;
        // On s'assure qu'on est en combat !
        if ((context != null) && (context instanceof BattleState))
        {

            // Checked only inside a battle, where a caster that is not an Item16 raises a
            // FormulaException.
            if (!(caster instanceof Item16))
                throw new FormulaException(
                "On essaie de compter les éléments interactifs à portée d'autre chose qu'un BasicFighter");

            BattleState bs = (BattleState) context;
            Item16 source = (Item16) caster;

            Iterator i = bs.iterateFighters();
            BoardTarget f;
            while (i.hasNext())
            {
                f = (BoardTarget) i.next();
                // The range formula is evaluated again for each fighter. For example, with range 3
                // and type-0xA fighters at distances 2, 3 and 4, the count is 2.
                if ((f != source) && (f != null) && (f.getType() == 0xA)
                        && ((range == null) || (DistanceCalculator.distance(f, source) <= range.count(
                        caster, target, content, context))))
                {
                    // On a trouvé un combattant destructible, on incrémente son compte !
                    countedValue++;
                }
            }
        }
        // For example, a multiplier of 2 with 2 matches gives 4, and a non-battle context gives 0.
        return super.getMultiplier() * countedValue;
    }

    @Override
    public Enum getFunction()
    {
        return CriterionType.GETDESTRUCTIBLECOUNTINRANGE;
    }
}
