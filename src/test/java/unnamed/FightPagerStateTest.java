package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FightPagerStateTest {

   /**
    * The effects go into the shared EffectManager and are removed by id after each test.
    */
   private final List<EffectDefinition> registered = new ArrayList<>();

   private EffectDefinition effect(final int id, final int rank) {
      final EffectDefinition effect = new EffectDefinition() {
         {
            // order gives the effect's rank.
            this.order = rank;
         }
      };
      effect.setId(id);
      EffectManager.INSTANCE.addEffect(effect);
      this.registered.add(effect);
      return effect;
   }

   @AfterEach
   void forget() {
      for (final EffectDefinition effect : this.registered) {
         EffectManager.INSTANCE.removeEffect(effect.getId());
      }
   }

   @Test
   void aPagerReadsBackTheCapacityCountersGroupsAndRewardsItsCodecWrote() {
      final EffectDefinition first = this.effect(90101, 1);
      final EffectDefinition second = this.effect(90102, 2);
      final EffectDefinition reward = this.effect(90103, 0);

      final ListPager written = new ListPager();
      written.setCapacity(4);
      written.getCounters().put(7L, 3);
      written.getCounters().put(9L, 5);
      // Passed in reverse rank order. The read side gives them back by rank, first before second.
      written.setGroupEffects((byte) 2, Arrays.asList(second, first));
      written.getRewards().put(5, new ArrayList<>(Arrays.asList(reward)));

      final ListPager read = new ListPager();
      // A round trip through snapshot 0.
      read.restore(written.getSnapshot(0));

      assertEquals(4, read.getCapacity());
      assertEquals(2, read.size());
      assertEquals(3, read.getCount(7L));
      assertEquals(5, read.getCount(9L));
      assertEquals(Arrays.asList(first, second), read.getItemsAt(2));
      assertEquals(Arrays.asList(reward), read.getRewards().get(5));
   }
}
