/*
 * Checks that ItemTooltipBuilder.buildTooltipLines returns no lines for an effect that has no base
 * effect.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ItemTooltipBuilderTest {

   @Test
   void anEffectWithoutABaseEffectGivesNoLine() {
      // A dynamic proxy plays the ActiveEffect. getId answers 5 and getValue answers 3, and every
      // other method returns null, which is what leaves it without a base effect.
      final ActiveEffect effect = (ActiveEffect) Proxy.newProxyInstance(ActiveEffect.class.getClassLoader(), new Class<?>[] { ActiveEffect.class },
            (proxy, method, args) -> {
               switch (method.getName()) {
                  case "getId": return 5L;
                  case "getValue": return 3;
                  default: return null;
               }
            });

      assertTrue(ItemTooltipBuilder.buildTooltipLines(Collections.singletonList(effect), null).isEmpty());
   }
}
