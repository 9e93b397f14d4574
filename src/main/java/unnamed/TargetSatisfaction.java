/*
 * Formula function that returns its multiplier times an id. Measurable content gives its position
 * id; otherwise the id comes from the definition of an entity taken from the caster or resolved
 * from the call's arguments. It accepts either one string argument or none. A string equal to
 * "target", ignoring case, sets isTarget, which steers how resolveTarget picks the entity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TargetSatisfaction extends AbstractFunction
{
   /**
    * Index 0 is the single string form and index 1 is the no-argument form.
    */
   private static ArrayList<ArgType[]> signatures = new ArrayList<ArgType[]>();
   private boolean isTarget;

   static
   {
      ArgType[] withTarget = new ArgType[1];
      withTarget[0] = ArgType.STRING;
      signatures.add(withTarget);
      ArgType[] noArgs = new ArgType[0];
      signatures.add(noArgs);
   }

   protected List<ArgType[]> getSignatures()
   {
      return signatures;
   }

   public boolean supportsTarget()
   {
      return true;
   }

   public TargetSatisfaction(ArrayList<FormulaElement> parsedParams)
   {
      // Example: ("TARGET") matches index 0 and sets true; no arguments match index 1, so the &&
      // stops before get(0) is evaluated.
      isTarget = matchSignature(parsedParams) == 0 &&
            ((ParamValue)parsedParams.get(0)).getValue().equalsIgnoreCase("target");

   }

   public long computeSatisfaction(Object caster, Object target, Object content, Object context)
   {
      final GameEntity entity;
      // A Measurable content returns early with its scaled position id, so no entity lookup
      // happens.
      if (content instanceof Measurable)
         return getMultiplier() * ((Measurable) content).getPosition().getId();
      else if (caster instanceof GameEntity)
      {
         // A caster that is a GameEntity wins even when isTarget is set, since resolveTarget is
         // not consulted.
         entity = (GameEntity) caster;
      }
      else
      {
         final Context ent = CriterionArguments.resolveTarget(isTarget, caster, target, content, context);
         // An unresolved target is an error. A CharacterBase yields its entity, and any other result is
         // cast to GameEntity.
         if (ent == null)
         {
            throw new FormulaException("On essaie de récupérer la satisfaction d'une cible qui n'est pas un protecteur");
         }
         else
            entity = ent instanceof CharacterBase ? ((CharacterBase) ent).getEntity() : (GameEntity) ent;
      }

      // A CharacterBase with no entity gives id 0, so the result is 0. Example: multiplier 3 and
      // definition id 5 give 15.
      final byte definitionId = entity != null ? entity.getDefinition().getId() : 0;
      return getMultiplier() * definitionId;
   }

   public Enum getFunctionType()
   {
      return CriterionType.GET_SATISFACTION_LEVEL;
   }
}
