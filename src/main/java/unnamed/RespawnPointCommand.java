/*
 * Formula function that evaluates to the resolved character's last instance id times the
 * function's multiplier. It reports itself as an integer criterion of type GET_LAST_INSTANCE_ID
 * with one default argument signature.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RespawnPointCommand extends AbstractFunction
{
    private static final ArrayList<ArgType[]> ARGUMENT_TYPES;

    public RespawnPointCommand() {
    }

    public RespawnPointCommand(final ArrayList<FormulaElement> parameters) {
        this.setParameters(parameters);
    }

    @Override
    public boolean isInteger() {
        return true;
    }

    @Override
    public long computeRespawnValue(final Object caster, final Object target, final Object content, final Object evaluationContext) {
        final Context context = CriterionArguments.resolveTarget(caster, target, evaluationContext, content);
        // Only CharacterBase targets have a respawn point; anything else throws a FormulaException.
        if (!(context instanceof CharacterBase)) {
            throw new FormulaException("Impossible de r\u00e9cup\u00e9rer le point de reSpawn sur un character inexistant ou qui n'est pas un joueur");
        }
        // Example: a multiplier of 2 and a last instance id of 15 give 30.
        return this.getMultiplier() * ((CharacterBase)context).getLastInstanceId();
    }

    @Override
    public Enum getCommandId() {
        return CriterionType.GET_LAST_INSTANCE_ID;
    }

    @Override
    protected List<ArgType[]> getArgumentTypes() {
        // Returns a copy, so callers can change the list without altering the shared static one.
        return new ArrayList<ArgType[]>(RespawnPointCommand.ARGUMENT_TYPES);
    }

    static {
        ARGUMENT_TYPES = new ArrayList<ArgType[]>();
        RespawnPointCommand.ARGUMENT_TYPES.add(ArgType.DEFAULT_SIGNATURE);
    }
}
