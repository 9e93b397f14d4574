package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Proxy;
import java.util.BitSet;

import org.junit.jupiter.api.Test;

class FightAreaHoverTest {

   /**
    * An area with one parameter: its first value is base plus increment times level. initialize is
    * overridden to do nothing.
    */
   private static EffectArea area(final float base, final float increment, final int level) {
      return new EffectArea(1, null, new BitSet(), new BitSet(), 0, 0, new float[] { base }, new float[] { increment }, false, true, level) {
         @Override
         public void initialize() {
         }
      };
   }

   private static BoundedValue value(final int current) {
      return new BoundedValue() {
         @Override public int value() { return current; }
         @Override public int max() { return current; }
         @Override public int min() { return 0; }
         @Override public void set(final int value) { }
         @Override public void setMax(final int max) { }
         @Override public void setMin(final int min) { }
         @Override public void reset() { }
      };
   }

   @Test
   void anAreaShowsItsFirstParameterAtItsLevelUnrounded() {
      // 12.5 + 0.125 x 2 = 12.75. The fraction is kept, not rounded to 13.
      assertEquals(12.75f, area(12.5f, 0.125f, 2).getAmount(), 0.0001f);
   }

   @Test
   void anAreaCountsInItsOwnersAreaHitPointsWhenItHasThem() {
      final BoundedValue areaHp = value(40);
      // The proxy answers only these two calls for AREA_HP. Every other owner method returns null,
      // so it must not be used where a primitive result is expected.
      final BoardTarget owner = (BoardTarget) Proxy.newProxyInstance(BoardTarget.class.getClassLoader(), new Class<?>[] { BoardTarget.class },
            (proxy, method, args) -> {
               switch (method.getName()) {
                  case "hasCharacteristic": return args[0] == FighterCharacteristic.AREA_HP;
                  case "getCharacteristic": return args[0] == FighterCharacteristic.AREA_HP ? areaHp : null;
                  default: return null;
               }
            });
      final EffectArea area = area(1f, 0f, 0);
      area.setOwner(owner);
      assertSame(areaHp, area.getStat());
      assertEquals(40, area.getValue(FighterCharacteristic.AREA_HP));
      // The owner does not hold HP, so that value reads as 0.
      assertEquals(0, area.getValue(FighterCharacteristic.HP));
   }
}
