/*
 * Counter-sum statistic that adds the counts the context holds for five fixed ids (1236 and 1251
 * to 1254). It reports itself as the NB_ROUBLABOT criterion.
 */
package unnamed;

import java.util.ArrayList;

public final class RoublabotStat extends CounterSum
{
    private static final int ROUBLABOT_STAT_1236 = 1236;
    private static final int ROUBLABOT_STAT_1251 = 1251;
    private static final int ROUBLABOT_STAT_1252 = 1252;
    private static final int ROUBLABOT_STAT_1253 = 1253;
    private static final int ROUBLABOT_STAT_1254 = 1254;

    public RoublabotStat(ArrayList<FormulaElement> textElementList)
    {
        super(textElementList);
    }

    @Override
    protected int computeSum(Context context)
    {
        // The result is the plain sum of the five counts taken from the given context.
        return context.getCount(ROUBLABOT_STAT_1236) + context.getCount(ROUBLABOT_STAT_1251) + context.getCount(ROUBLABOT_STAT_1252) + context.getCount(ROUBLABOT_STAT_1253) + context.getCount(ROUBLABOT_STAT_1254);
    }

    @Override
    public Enum getStatType()
    {
        return CriterionType.NB_ROUBLABOT;
    }
}
