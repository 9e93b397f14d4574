package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The filters that pick a double's spells from its caster's: the spells they keep, in what order
 * and how many.
 */
class FightSpellFilterTest {

   private static EffectDefinition effect(final int action) {
      final EffectDefinition effect = new EffectDefinition() {
      };
      effect.setActionId(action);
      return effect;
   }

   private static Spell spell(final int id, final GuildStatus status, final boolean inactive, final EffectDefinition... effects) {
      final List<EffectDefinition> list = Arrays.asList(effects);
      final SpellDefinition definition = (SpellDefinition) Proxy.newProxyInstance(SpellDefinition.class.getClassLoader(),
         new Class<?>[] { SpellDefinition.class }, (proxy, method, args) -> {
            switch (method.getName()) {
               case "getId":
                  return id;
               case "getStatusId":
               case "getTypeId":
                  // The status and the type both answer with the status id.
                  return status.getId();
               case "isNotActive":
                  return inactive;
               case "iterateEffectsAt":
                  // A fresh iterator on every call, so the effects can be walked more than once.
                  return list.iterator();
               default:
                  return null;
            }
         });
      return new Spell(id, definition, (short) 1);
   }

   private static Action caster(final Spell... spells) throws Exception {
      final SpellData<Spell> inventory = new SpellData<Spell>((short) 20, null, null, false, false, false);
      for (final Spell spell : spells) {
         inventory.add(spell);
      }
      final Action caster = new Action();
      caster.setSpellInventory(inventory);
      return caster;
   }

   /**
    * maxSize caps the spells kept in all; maxSupport caps the support spells among them.
    */
   private static FilterLimits limits(final int maxSize, final int maxSupport) {
      return new FilterLimits() {
         @Override
         public short getMaxSize() {
            return (short) maxSize;
         }

         @Override
         public int getMaxSupportCount() {
            return maxSupport;
         }
      };
   }

   private static List<Integer> ids(final SpellData<SpellItem> kept) {
      final List<Integer> ids = new ArrayList<Integer>();
      for (final SpellItem item : kept) {
         ids.add(item.getDefinition().getId());
      }
      return ids;
   }

   @Test
   void theValidFilterDropsSpellsWithAnExcludedActionAndKeepsTheRestByIdUpToTheLimit() throws Exception {
      // Spells 5, 10 and 50 carry an excluded action; spell 30's action is not excluded.
      final Action caster = caster(
         spell(30, GuildStatus.FIRE, false, effect(Game.SPAWN_TRAP.getId())),
         spell(10, GuildStatus.WATER, false, effect(Game.EXCLUDED_ACTION_SECOND.getId())),
         spell(20, GuildStatus.SUPPORT, false),
         spell(5, GuildStatus.AIR, false, effect(Game.EXCLUDED_ACTION.getId())),
         spell(40, GuildStatus.EARTH, false),
         spell(50, GuildStatus.EARTH, false, effect(Game.EXCLUDED_ACTION_THIRD.getId())));

      // The rest come back sorted by id; the support spell 20 is kept by this filter.
      assertEquals(Arrays.asList(20, 30, 40), ids(ValidItemFilter.EMPTY_FILTER.filter(caster, limits(5, 0), (short) 1)));
      // Both names of the pick give the same spells; the limit keeps the lowest ids.
      assertEquals(Arrays.asList(20, 30), ids(ValidItemFilter.EMPTY_FILTER.selectItems(caster, limits(2, 0), (short) 1)));
   }

   @Test
   void theSupportFilterTakesFewSupportSpellsFirstThenFillsWithElementSpells() throws Exception {
      final Action caster = caster(
         spell(1, GuildStatus.SUPPORT, false),
         spell(2, GuildStatus.SUPPORT, false),
         spell(3, GuildStatus.SUPPORT, true),
         spell(9, GuildStatus.FIRE, true),
         spell(7, GuildStatus.WATER, false),
         spell(8, GuildStatus.STASIS, false));

      // One support spell at most (an inactive one never), then the element spells by id, even
      // an inactive one, up to four in all.
      assertEquals(Arrays.asList(1, 7, 8, 9), ids(SupportItemFilter.INSTANCE.selectItems(caster, limits(4, 1), (short) 1)));
      // Room for 3 with up to 5 supports: the active supports 1 and 2, then 7, the lowest-id
      // element spell.
      assertEquals(Arrays.asList(1, 2, 7), ids(SupportItemFilter.INSTANCE.filter(caster, limits(3, 5), (short) 1)));
   }
}
