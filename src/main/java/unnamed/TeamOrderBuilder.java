/*
 * Builds a fight's turn order from two teams. applyOrder clears both order lists and splits teams
 * 0 and 1, putting the team with the higher average rating first. Each side is sorted with
 * RatingComparator, the ids are interleaved, and the same id list is appended to both the current
 * order and the order. firstQueue and secondQueue are shared by splitAndSort and buildOrder, so
 * splitAndSort must run first. The remaining overrides then edit the lists one entry at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TeamOrderBuilder extends OrderBuilder
{
   private final FighterGroup<? extends CharacterInfo> source;
   private final ProgressionQuery rater;

   private Comparator<CharacterInfo> comparator;
   /**
    * Both queues are null until the first applyOrder; buildOrder then removes entries from their
    * heads.
    */
   private List<CharacterInfo> firstQueue;
   private List<CharacterInfo> secondQueue;

   public TeamOrderBuilder(FighterGroup<? extends CharacterInfo> source, ProgressionQuery rater)
   {
      super();
      this.source = source;
      this.rater = rater;
      this.comparator = new RatingComparator(this.source.getId(), rater);
   }

   @Override
   protected final void applyOrder(Timeline fight)
   {
      // The lists must be cleared first because applyResult only appends.
      reset(fight);

      splitAndSort();
      applyResult(fight, buildOrder());
   }

   private final void applyResult(Timeline fight, final LongList ids)
   {
      fight.getCurrentOrder().addAll(ids.toArray());
      fight.getOrder().addAll(ids.toArray());
   }
   private final LongList buildOrder()
   {
      final LongList ids = new LongList();

      // First the simple cases where one or the other is empty
      if(firstQueue.isEmpty() && secondQueue.isEmpty()) return ids;
      if(firstQueue.isEmpty())
      {
         appendIds(ids, secondQueue);
         return ids;
      }
      if(secondQueue.isEmpty())
      {
         appendIds(ids, firstQueue);
         return ids;
      }

      // true means the next id comes from firstQueue, so the leading team always takes the first
      // turn.
      boolean turn = true;

      while(!firstQueue.isEmpty() && !secondQueue.isEmpty())
      {
         if(turn)
         {
            ids.add(firstQueue.remove(0).getId());
         }
         else
         {
            ids.add(secondQueue.remove(0).getId());
         }

         turn = !turn;

         // This assume that all is sorted, which is currently the case
         if(firstQueue.isEmpty())
         {
            appendIds(ids, secondQueue);
         }
         else if(secondQueue.isEmpty())
         {
            appendIds(ids, firstQueue);
         }
      }

      return ids;
   }

   private void appendIds(LongList ids, List<? extends CharacterInfo> list)
   {
      for(final CharacterInfo entity : list)
      {
         ids.add(entity.getId());
      }
   }

   private void reset(final Timeline fight)
   {
      fight.getOrder().clear();
      fight.getCurrentOrder().clear();
   }

   private final void splitAndSort()
   {
      final Collection<? extends CharacterInfo> team1 = source.getTeam((byte) 0);
      final Collection<? extends CharacterInfo> team2 = source.getTeam((byte) 1);

      final int team1Average = averageRating(team1);
      final int team2Average = averageRating(team2);

      // The higher average goes first. On a tie, an even source id puts team 2 first and an odd
      // one puts team 1 first.
      if(team2Average > team1Average)
      {
         // Team 2 will be before Team 1
         firstQueue = new ArrayList<CharacterInfo>(team2);
         secondQueue = new ArrayList<CharacterInfo>(team1);
      }
      else if(team2Average < team1Average)
      {
         // Team 1 will be before Team 2
         firstQueue = new ArrayList<CharacterInfo>(team1);
         secondQueue = new ArrayList<CharacterInfo>(team2);
      }
      else
      {
         // Same value in both teams
         // The parity of the source id decides which team goes first
         if(source.getId() % 2 == 0)
         {
            // Team 2 will be before Team 1
            firstQueue = new ArrayList<CharacterInfo>(team2);
            secondQueue = new ArrayList<CharacterInfo>(team1);
         }
         else
         {
            // Team 1 will be before Team 2
            firstQueue = new ArrayList<CharacterInfo>(team1);
            secondQueue = new ArrayList<CharacterInfo>(team2);
         }
      }

      Collections.sort(firstQueue, comparator);
      Collections.sort(secondQueue, comparator);
   }

   private final int averageRating(final Collection<? extends CharacterInfo> entities)
   {
      // An empty team averages 0, which avoids dividing by zero below.
      if(entities.isEmpty()) return 0;

      int total = 0;

      for(final CharacterInfo entity : entities)
      {
         total += rater.getRating(entity.getId());
      }

      // Integer division truncates, so ratings 10 and 11 average to 21 / 2 = 10.
      return total / entities.size();
   }

   @Override
   protected void onStart(Timeline fight)
   {

   }

   @Override
   protected void onEnd(Timeline fight)
   {

   }

   @Override
   protected void addEntry(Timeline fight, long entryId)
   {
      // Only the current order gets the entry; the full order is left unchanged.
      fight.getCurrentOrder().add(entryId);
   }

   @Override
   protected void insertEntry(Timeline fight, long entryId, int index)
   {
      // The current order is rebuilt as a copy of the full order, which drops any entries added or
      // removed there since the last rebuild.
      fight.getOrder().insert(index, entryId);
      fight.getCurrentOrder().clear();
      fight.getCurrentOrder().addAll(fight.getOrder().toArray());
   }

   @Override
   protected void removeEntry(Timeline fight, long entryId)
   {
      // The entry is removed from the current order only, so it stays in the full order.
      CollectionUtil.removeValue(fight.getCurrentOrder(), entryId);
   }
}
