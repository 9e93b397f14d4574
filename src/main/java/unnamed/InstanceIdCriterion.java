package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InstanceIdCriterion extends AbstractFunction {
    /**
     * One signature with no arguments: the criterion takes no parameters.
     */
    private static ArrayList<ArgType[]> slotArrays = new ArrayList<>();

    static {
        final ArgType[] noParam = new ArgType[0];
        slotArrays.add(noParam);
    }

    @Override
    protected List<ArgType[]> getSlotArrays() {
        return slotArrays;
    }

    @Override
    public boolean isCountable() {
        return true;
    }

    public InstanceIdCriterion(final ArrayList<TextElement4> expressionElts) {
        super();
        this.setExpressionElements(expressionElts);
    }

    @Override
    public long evaluate(final Object player, final Object target, final Object item, final Object caster) {
        // A context found among the arguments takes priority over the player's own instance id.
        final Context6 context = ConditionEvaluator2.findContext(player, target, caster, item);
        if (context != null)
            return context.getInstanceId();
        if (player instanceof InstanceHolder) {
            return ((InstanceHolder) player).getInstanceId();
        }
        // With neither source available, evaluation fails instead of returning a default id.
        throw new FormulaException("Impossible d'evaluer le critere GetInstanceId sur user=" + player);
    }

    @Override
    public Enum getType() {
        return CriterionType.GETINSTANCEID;
    }
}
