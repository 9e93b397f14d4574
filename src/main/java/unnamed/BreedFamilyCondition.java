/*
 * Criterion that passes when the resolved combatant's breed is a breed family whose level appears
 * in a list of ids. The constructor parses the parameters once, fixing which side to check and the
 * id list. Evaluate then resolves the combatant on each call and answers 0 on a match or -1
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BreedFamilyCondition extends RuleBasedFunction
{
    private IntArrayList targetIds;
    private TargetType targetType;
    /**
     * Accepted parameter shapes, in order: a target name followed by numbers, or numbers alone.
     */
    private static ArrayList<ArgType[]> parameterSignatures;
    
    static {
       BreedFamilyCondition.parameterSignatures = new ArrayList<ArgType[]>();
       final ArgType[] withTarget = { ArgType.STRING, ArgType.NUMBERLIST };
       BreedFamilyCondition.parameterSignatures.add(withTarget);
       final ArgType[] withoutTarget = { ArgType.NUMBERLIST };
       BreedFamilyCondition.parameterSignatures.add(withoutTarget);
    }
    
    @Override
    protected List<ArgType[]> getRules() {
       return BreedFamilyCondition.parameterSignatures;
    }


    public IntArrayList getTargetIds() {
        return this.targetIds;
    }
    
    public boolean isTargetMode() {
         return this.targetType == TargetType.TARGET;
      }
    
    public BreedFamilyCondition(final ArrayList<FormulaElement> parameters) {
        super();
        this.targetIds = new IntArrayList();
        this.targetType = TargetType.CASTER;
        final byte pattern = this.matchParameters(parameters);
        // Pattern 0 is the form with a leading name; a name that maps to NONE keeps the caster
        // default.
        if (pattern == 0) {
            final TargetType targetType = TargetType.fromString(((ParamValue)parameters.get(0)).getValue());
            if (targetType != TargetType.NONE) {
               this.targetType = targetType;
            }
        }
        // Ids start after the name when one is present: with pattern 0 and parameters (name, 3, 5)
        // the list becomes [3, 5].
        final int i = (pattern == 0) ? 1 : 0;
        for (int size = parameters.size(), j = i; j < size; ++j) {
            // Values are computed with no caster, target or context and truncated to int.
            final int elementId = (int) ((FormulaValue)parameters.get(j)).computeValue(null, null, null, null);
            this.targetIds.add(elementId);
        }
    }
    
    @Override
    public int evaluate(final Object caster, final Object target, final Object content, final Object context) {
        final CharacterBase combatant = CriterionArguments.getTarget(this.targetType, caster, target, context, content);
        // A combatant that cannot be resolved counts as a failed check.
        if (combatant == null) {
            return -1;
        }
        final RarityCategory breed = combatant.getBreed();
        return (breed instanceof BreedFamilyEntity && this.targetIds.contains(breed.getLevel())) ? 0 : -1;
    }

    @Override
    public Enum getType() {
        return CriterionType.ISBREEDFAMILY;
    }
}
