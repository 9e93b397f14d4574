/*
 * Criterion that resolves a target from the caster, target, content and evaluation context. It
 * returns 0 when that target's account holds the subscriber right and -1 otherwise. Every instance
 * shares one rule list holding the default signature.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubscriptionCriterion extends RuleBasedFunction {

   /**
    * Signatures des arguments supportés.
    */
   private static ArrayList<ArgType[]> presets = new ArrayList<ArgType[]>();

   static {
      presets.add(ArgTypeConstants.DEFAULT_SIGNATURE);
   }

   @Override
   protected List<ArgType[]> getRules() {
      return presets;
   }

   public SubscriptionCriterion(ArrayList<FormulaElement> pArguments) {
      // Only index 0 is accepted; any other index is logged as a configuration error, yet the
      // object is still built.
      final int type = getSignatureIndex(pArguments);
      switch (type) {
         case 0 :
            break;
         default :
            log.error("Mauvais paramétrage du critère : " + Arrays.toString(pArguments.toArray()));
            break;
      }
   }

   @Override
   public int evaluate(Object caster, Object target, Object content, Object evaluationContext) {

      final CharacterBase context = CriterionArguments.resolveTarget(caster,
            target, evaluationContext, content);
      // A missing target, or one that is not a Source3, throws FormulaException instead of
      // yielding -1.
      if (context == null)
         throw new FormulaException("Impossible de récupérer la cible du critère");
      if (!(context instanceof Source3))
         throw new FormulaException("La cible " + context + " du critère est invalide");

      final Source3 gameTarget = (Source3) context;

      return ((Sprite2) gameTarget.getAccountData()).hasRight(InteractionTarget.EU_SUBSCRIBER) ? 0
            : -1;
   }

   /**
    * @see unnamed.RuleBasedFunction#getKey()
    */
   @Override
   public Enum getKey() {
      return CriterionType.IS_ACCOUNT_SUBSCRIBED;
   }
}
