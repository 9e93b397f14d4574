/*
 * Effect that builds a private inventory of at most eight of the target's spells. It scans the
 * target's spells twice with different status filters, sorts both lists with the same comparator,
 * takes up to two from the second scan as priority entries and fills the remaining slots from the
 * first scan. The chosen spells go into a new inventory that reuses the source's content provider
 * and checker. The handler is rebuilt on reset and cleared on release.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

abstract class InventoryAutoFiller extends BaseActiveEffect
{
   private static final short MAX_ITEMS = 8;
   private static final short PRIORITY_ITEM_COUNT = 2;
   SpellInventory<LeveledSpell> inventory;
   public PartBufferCodec handler;
   
   public InventoryAutoFiller()
   {
      super();
      this.handler = new OptionalSlotCodec(this);
   }
   
   protected void fillInventory()
   {
      // The cast throws ClassCastException if the target is not a SpellHolder.
      final SpellInventory<LeveledSpell> spells = ((SpellHolder)this.target).getSpells();
      List<LeveledSpell> priorityItems = null;
      final List<LeveledSpell> flaggedItems = new ArrayList<LeveledSpell>();
      final List<LeveledSpell> unflaggedItems = new ArrayList<LeveledSpell>();
      // The first call drops SUPPORT spells and the second drops spells whose status is flagged;
      // both drop unknown statuses, inactive spells and spells carrying one of the listed actions.
      this.collectItems(spells, flaggedItems, true, false);
      this.collectItems(spells, unflaggedItems, false, true);
      Collections.sort(flaggedItems, SpellSorter.getComparator());
      Collections.sort(unflaggedItems, SpellSorter.getComparator());
      // Example: 5 unflagged and 10 flagged spells give the first 2 unflagged, then 8 - 2 = 6
      // flagged, for 8 entries; with no unflagged spells all 8 slots can go to flagged ones.
      if(unflaggedItems.size() > 0)
      {
         priorityItems = unflaggedItems.subList(0, Math.min(unflaggedItems.size(), PRIORITY_ITEM_COUNT));
      }
      else
      {
         priorityItems = new LinkedList<LeveledSpell>();
      }
      priorityItems.addAll(flaggedItems.subList(0, Math.min(flaggedItems.size(), MAX_ITEMS - priorityItems.size())));
      this.inventory = new SpellInventory<LeveledSpell>(MAX_ITEMS, spells.getContentProvider(), spells.getContentChecker(), false, false, false);
      for(final LeveledSpell e : priorityItems)
      {
         try
         {
            // A spell whose status is neither flagged nor SUPPORT passes both scans, so it can
            // reach this list twice; the second copy is logged and skipped.
            if(this.inventory.containsItem(e))
            {
               LOGGER.warn(("Le sort est deja contenu dans l'inventaire, il faut v\u00e9rifier si son \u00e9l\u00e9ment n'est pas PHYSICAL id : " + e.getReferenceId()));
            }
            else
            {
               this.inventory.addItem(e);
            }
         }
         catch(GameException ex)
         {
            // Failed insertions are logged and the loop moves on, so the inventory may hold fewer
            // entries than were selected.
            LOGGER.error("Exception", ex);
         }
         catch(ItemPlacementException ex2)
         {
            LOGGER.error("Exception", ex2);
         }
      }
   }
   
   private void collectItems(final SpellInventory<LeveledSpell> spells, final List<LeveledSpell> flaggedItems, final boolean addFlaggedItems, final boolean addUnflaggedItems)
   {
      final Iterator<LeveledSpell> itr = spells.iterator();
      Iterator<EffectDefinition> it = null;
      while(itr.hasNext())
      {
         final LeveledSpell e = itr.next();
         final SpellDefinition spell = e.getDefinition();
         // The iterator is taken at this effect's spell level and is only walked for spells that
         // pass the status checks below.
         it = spell.iterateEffectsAt(this.getSpellLevel());
         // Spells whose status id maps to no GuildStatus are skipped in both scans.
         final GuildStatus gs = GuildStatus.fromId(spell.getStatusId());
         if(gs == null)
         {
            continue;
         }
         if(!addFlaggedItems && gs.isFlagged())
         {
            continue;
         }
         if(!addUnflaggedItems && gs == GuildStatus.SUPPORT)
         {
            continue;
         }
         if(spell.isNotActive())
         {
            continue;
         }
         // spells carrying any of these actions are left out
         boolean flaged = false;
         while(it.hasNext())
         {
            final EffectDefinition ee = it.next();
            if(ee.getActionId() == Game.EXCLUDED_ACTION.getId())
            {
               flaged = true;
               break;
            }
            if(ee.getActionId() == Game.RESTRICTED_ACTION.getId())
            {
               flaged = true;
               break;
            }
            if(ee.getActionId() == Game.BLOCKED_ACTION.getId())
            {
               flaged = true;
               break;
            }
            if(ee.getActionId() == Game.DISABLED_ACTION.getId())
            {
               flaged = true;
               break;
            }
         }
         if(flaged)
         {
            continue;
         }
         // The list parameter receives each spell that survived the filters, whichever scan is
         // running.
         flaggedItems.add(e);
      }
   }
   
   @Override
   public PartBufferCodec getHandler()
   {
      return this.handler;
   }
   
   @Override
   public void release()
   {
      super.release();
      this.handler = null;
   }
   
   @Override
   public void reset()
   {
      super.reset();
      // reset gives a fresh codec bound to this instance, since release sets the handler to null.
      this.handler = new OptionalSlotCodec(this);
   }
}
