/*
 * Formula function that returns the native nation id of the caster or the target, multiplied by
 * the function's multiplier. It takes either one string argument or none. A string equal to
 * "target", in any letter case, selects the target; any other string, or no argument, selects the
 * caster. compute reads the id from a character through its game entity, or from a game entity
 * directly, and uses 0 for any other object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NativeNationIdFunction extends AbstractFunction {
    private static ArrayList<ArgType[]> signatures;
    private boolean targetFirst;

    @Override
    protected List<ArgType[]> getSignatures() {
        return NativeNationIdFunction.signatures;
    }

    @Override
    public boolean requiresTarget() {
        return true;
    }

    public NativeNationIdFunction(final ArrayList<FormulaElement> arguments) {
        final int selected = this.matchSignature(arguments);
        // Index 0 is the first registered signature, the single STRING one, so the cast to
        // StringConstant runs only in that case.
        this.targetFirst = (selected == 0 && ((StringConstant) arguments.get(0)).getValue().equalsIgnoreCase("target"));
    }

    @Override
    public long compute(final Object caster, final Object target, final Object content, final Object context) {
        final Object targetObject = this.targetFirst ? target : caster;
        if (targetObject != null) {
            final int nativeNationId;
            if (targetObject instanceof CharacterBase) {
                final GameEntity gameEntity = ((CharacterBase)targetObject).getGameEntity();
                if (gameEntity != null) {
                    nativeNationId = gameEntity.getNativeNationId();
                }
                else {
                    // A character without a game entity counts as nation 0.
                    nativeNationId = 0;
                }
            }
            else if (targetObject instanceof GameEntity) {
                nativeNationId = ((GameEntity)targetObject).getNativeNationId();
            }
            else {
                nativeNationId = 0;
            }
            // For example, a multiplier of 2 and a nation id of 3 give 6.
            return super.getMultiplier() * nativeNationId;
        }
        // A null chosen object is an error rather than 0; the French message says the target is
        // invalid.
        throw new FormulaException("On essaie de r\u00e9cup\u00e9rer l'id de nation d'une cible invalide");
    }

    @Override
    public Enum getFunctionId() {
        return CriterionType.GETNATIVENATIONID;
    }

    static {
        // Order matters: the constructor treats index 0 as the string form.
        NativeNationIdFunction.signatures = new ArrayList<ArgType[]>();
        NativeNationIdFunction.signatures.add(new ArgType[] { ArgType.STRING });
        NativeNationIdFunction.signatures.add(new ArgType[0]);
    }
}
