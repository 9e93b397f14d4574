/*
 * Criterion that evaluates a numeric parameter to a role code and passes with 0 if the resolved
 * target's owner holds that role, else fails with -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HasNationJobCriterion extends RuleBasedFunction
{
    private static ArrayList<ArgType[]> criteriaTemplates = new ArrayList<ArgType[]>();
    static
    {
        criteriaTemplates.add(new ArgType[]{ArgType.NUMBER});
    }

    @Deprecated
    public HasNationJobCriterion()
    {
    }

    @Override
    protected List<ArgType[]> getRules()
    {
        return criteriaTemplates;
    }

    public HasNationJobCriterion(ArrayList<FormulaElement> pParameters)
    {
        checkParameters(pParameters);
        // The single NUMBER parameter is kept as a formula and evaluated again on every call, not
        // read once.
        this.jobProvider = (FormulaValue) pParameters.get(0);
    }

    public Enum getType()
    {
        return CriterionType.HAS_NATION_JOB;
    }

    public int evaluate(Object caster, Object target, Object content, Object evaluationContext)
    {
        CharacterBase context = CriterionArguments.resolveTarget(caster, target, content, evaluationContext);
        // Unlike a plain failure, a missing target or one that is not an EntityDescriptor throws
        // FormulaException.
        if (context == null || !(context instanceof EntityDescriptor))
        {
            throw new FormulaException("Impossible de récupérer la cible du critère");
        }

        // The result is narrowed to int and then to byte, so 3 gives code 3 while 260 wraps to 4.
        byte userRole = (byte) (int) this.jobProvider.evaluate(caster, target, content, evaluationContext);
        UnitRole role = UnitRole.fromCode(userRole);
        return context.getOwner().hasRole(role)?  0 : -1;
    }

    private FormulaValue jobProvider;
}
