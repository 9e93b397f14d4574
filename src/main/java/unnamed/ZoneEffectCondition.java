package unnamed;

import java.util.ArrayList;

/**
 * Checks if the evaluated effect is triggered by a zone effect.
 */
public final class ZoneEffectCondition extends RuleBasedFunction {
    /**
     * The only accepted signature takes no arguments.
     */
    private static final ArrayList<ArgType[]> PARAM_SPECS = new ArrayList<ArgType[]>();

    static {
        PARAM_SPECS.add(ArgSignatures.EMPTY);
    }

    /**
     * Creates a new <code>ZoneEffectCondition</code> instance.
     *
     * @param paramList the parameters
     */
    public ZoneEffectCondition(ArrayList<FormulaElement> paramList) {
        checkParameters(paramList);
    }

    /**
     * Retrieves the list of accepted parameter signatures for this function.
     */
    @Override
    protected ArrayList<ArgType[]> getRules() {
        return PARAM_SPECS;
    }

    /**
     * Returns 0 when the condition holds and -1 when it does not, including when there is no
     * controller or no effect.
     */
    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        BaseActiveEffect controller = CriterionArguments.getController(content);
        if (controller == null) {
            return -1;
        }
        EffectDefinition aEffect = controller.getEffect();
        // A non-point area counts as a zone effect, and so does a point area whose effect has the
        // ZONE_EFFECT flag.
        if (aEffect != null && (aEffect.getArea().getType() != EffectType.POINT || aEffect.hasProperty(EffectFlag.ZONE_EFFECT))) {
            return 0;
        }
        return -1;
    }

    @Override
    public Enum getConditionType() {
        return CriterionType.IS_TRIGGERED_BY_ZONE_EFFECT;
    }
}
