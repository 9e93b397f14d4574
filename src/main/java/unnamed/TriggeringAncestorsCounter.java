/*
 * A formula function with no arguments that counts how many parent links can be followed upward
 * from content. Its only argument set is empty. It reports itself as non-constant because the
 * count depends on the content passed in.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class TriggeringAncestorsCounter extends AbstractFunction {

    private static ArrayList<ArgType[]> EMPTY_ARGUMENT_SETS;

    static {
        EMPTY_ARGUMENT_SETS = new ArrayList<>();
        EMPTY_ARGUMENT_SETS.add(new ArgType[0]);
    }

    public TriggeringAncestorsCounter(ArrayList<FormulaElement> list) {
        setParameters(list);
    }

    @Override
    protected ArrayList<ArgType[]> getArgumentSets() {
        return EMPTY_ARGUMENT_SETS;
    }

    @Override
    public long countAncestors(@Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context) {
        int count = 0;
        // on compte le nombre d'ancètres d'un controleur
        BaseActiveEffect current = CriterionArguments.getParent(content);
        while (current != null) {
            count++;
            BaseActiveEffect parent = CriterionArguments.getParent(current);
            // A node that is its own parent ends the walk, so a self-loop at the root is counted
            // once instead of looping forever; for example, A, then B, then B again gives 2.
            if (parent != current) {
                current = parent;
            } else {
                current = null;
            }
        }
        return count;
    }

    @Override
    public boolean isConstant() {
        return false;
    }

    @Override
    public Enum getFunctionType() {
        return CriterionType.GET_TRIGGERING_ANCESTORS_COUNT;
    }
}
