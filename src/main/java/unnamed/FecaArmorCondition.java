/*
 * Criterion that passes when the resolved character has an owner with an active spell state. The
 * single string argument sets the mode: "target" in any case turns target mode on, and any other
 * text turns it off. CriterionArguments.resolveContext uses that flag to pick which character to
 * check, and validate returns 0 on success and -1 otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FecaArmorCondition extends RuleBasedFunction {
    private static ArrayList<ArgType[]> argumentTypes = new ArrayList<ArgType[]>();
    private boolean targetMode = false;

    static {
        argumentTypes.add(new ArgType[]{ArgType.STRING});
    }

    public FecaArmorCondition(ArrayList<FormulaElement> args) {
        super();
        evaluate(args);
        targetMode = ((StringArgument) args.get(0)).getValue().equalsIgnoreCase("target");
    }

    @Override
    protected List<ArgType[]> getRules() {
        return argumentTypes;
    }

    @Override
    public int validate(Object caster, Object target, Object content, Object context) {
        CharacterBase eventContext = CriterionArguments.resolveContext(targetMode, caster, target, context, content);
        if (eventContext == null) {
            return -1;
        }

        // Owners that are not ContainerMobile, or whose spell state is null or inactive, are
        // skipped; the first match returns 0 at once.
        for (ActiveEffect protagonistExpression : eventContext.getOwners()) {
            if (!(protagonistExpression instanceof ContainerMobile)) {
                continue;
            }
            SpellState fightAction = ((ContainerMobile) protagonistExpression).getSpellState();
            if (fightAction == null || !fightAction.isActive()) {
                continue;
            }

            return 0;
        }
        return -1;
    }

    @Override
    public Enum getKind() {
        return CriterionType.HAS_FECA_ARMOR;
    }
}
