/*
 * A formula criterion that takes no arguments and yields an instance id. evaluate first asks
 * CriterionArguments.findContext for a character among the caster, target, evaluation context and
 * content, and returns that character's id. Otherwise it uses the caster's own id when the caster
 * is an InstanceHolder. When neither exists it throws a FormulaException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InstanceIdCriterion extends AbstractFunction {
    /**
     * The list is shared by all instances and holds one empty signature, so the only accepted form
     * takes zero parameters.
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

    public InstanceIdCriterion(final ArrayList<FormulaElement> expressionElts) {
        super();
        this.setExpressionElements(expressionElts);
    }

    @Override
    public long evaluate(final Object caster, final Object target, final Object content, final Object evaluationContext) {
        // A context found among the arguments takes priority over the caster's own instance id.
        final CharacterBase context = CriterionArguments.findContext(caster, target, evaluationContext, content);
        if (context != null)
            return context.getInstanceId();
        if (caster instanceof InstanceHolder) {
            return ((InstanceHolder) caster).getInstanceId();
        }
        throw new FormulaException("Impossible d'evaluer le critere GetInstanceId sur user=" + caster);
    }

    @Override
    public Enum getType() {
        return CriterionType.GETINSTANCEID;
    }
}
