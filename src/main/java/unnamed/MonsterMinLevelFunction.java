/*
 * Formula function that returns the lowest level among the fighters of the battle found from the
 * caster and context. An optional first string argument equal to "monster", in any case, makes the
 * fighter filter compare against byte 1 instead of 0. The static signature list accepts either no
 * arguments or one string, and the result is always an integer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MonsterMinLevelFunction extends AbstractFunction {
   private static ArrayList<ArgType[]> signatures = new ArrayList();
   public static final String MONSTER_KIND = "monster";
   private boolean monsterMode;

   public MonsterMinLevelFunction(ArrayList<FormulaElement> params) {
      if (!params.isEmpty()) {
         // The first parameter must be a ParamValue, and with no parameters monsterMode stays
         // false.
         this.monsterMode = "monster".equalsIgnoreCase(((ParamValue)params.get(0)).getValue());
      }

   }

   @Override
   public Enum getEnumType() {
      return CriterionType.GET_PLAYERS_MIN_LEVEL;
   }

   @Override
   protected List<ArgType[]> getSignatures() {
      return signatures;
   }

   @Override
   public boolean isInteger() {
      return true;
   }

   /**
    * Throws FormulaException when context is null or no battle can be found for it.
    */
   @Override
   public long getLongValue(@Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context) {
      if (context == null) {
         throw new FormulaException("Pas de contexte...");
      } else {
         BattleState battleState = CriterionArguments.getBattle(caster, context);
         if (battleState == null) {
            throw new FormulaException("Impossible de récupérer le combat");
         } else {
            int isMonster = this.monsterMode ? 1 : 0;
            // Fighters must pass all three filters, and those with the not-present-in-timeline
            // status are excluded.
            Collection<CharacterBase> targets = battleState.getFighters(FighterFilter.createFlagB(), FighterFilter.byteEquals((byte)isMonster), FighterFilter.not(FighterFilter.fromLn(Status.NOT_PRESENT_IN_TIMELINE)));
            // Starts at the largest short, so an empty fighter set returns 32767, while levels 12,
            // 40 and 7 give 7.
            short minLevel = 32767;

            for (CharacterBase fighter : targets) {
               minLevel = MathUtil.minShort(minLevel, fighter.getLevel());
            }

            return minLevel;
         }
      }
   }

   static {
      // Registered once, when the class loads: a no-argument form and a one-string form.
      ArgType[] noArgs = new ArgType[0];
      signatures.add(noArgs);
      ArgType[] stringArg = new ArgType[]{ArgType.STRING};
      signatures.add(stringArg);
   }
}
