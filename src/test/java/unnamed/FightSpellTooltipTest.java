package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class FightSpellTooltipTest {

   private static SpellDefinition definition() {
      return (SpellDefinition) Proxy.newProxyInstance(SpellDefinition.class.getClassLoader(), new Class<?>[] { SpellDefinition.class },
            (proxy, method, args) -> {
               switch (method.getName()) {
                  case "getPrimaryCost": return 3;
                  case "getSecondaryCost": return 1;
                  // The minimum range depends on the level passed in: level 4 gives 5.
                  case "getMinRangeAt": return ((Short) args[0]).intValue() + 1;
                  default: return null;
               }
            });
   }

   private static LeveledSpell spell(final SpellDefinition definition) {
      return (LeveledSpell) Proxy.newProxyInstance(LeveledSpell.class.getClassLoader(), new Class<?>[] { LeveledSpell.class },
            (proxy, method, args) -> "getDefinition".equals(method.getName()) ? definition : null);
   }

   @Test
   void theTagsOfASpellTextTakeTheSpellsCostsAndRange() {
      // Tags are case-sensitive: [ap] is the primary cost 3, [Mr] the secondary cost 1, [mr] the
      // minimum range at level 4, which is 5.
      final String text = SpellEffectDescription.formatEffectText(spell(definition()), (short) 4, "Costs [ap] AP and [Mr] MP, from [mr] cells");
      assertEquals("Costs 3 AP and 1 MP, from 5 cells", text);
   }

   @Test
   void aTextStartingWithANewlineHasItsTagsReplacedInPlace() {
      // A leading newline is kept as it stands in front of the replaced text.
      final String text = SpellEffectDescription.formatEffectText(spell(definition()), (short) 4, "\nCosts [ap] AP");
      assertEquals("\nCosts 3 AP", text);
   }
}
