/*
 * Holds a revision, an enabled flag and music entries sorted into slots by each entry's position:
 * -2 and -1 fill the single high and low slots, 0 fills a per-section single item, and any other
 * position joins that section's list. Both add and read pass entries through dispatch, so
 * placement depends on position rather than arrival order. read and write share one layout of
 * revision, three short-counted sections and a trailing boolean, with write emitting low and high
 * as the third section. sameAs compares every field except revision.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class InventoryData
{
   /**
    * Section codes passed to dispatch; only PRIMARY and SECONDARY own a list and a single item, so
    * TERTIARY keeps only low and high entries.
    */
   public static final byte SECTION_PRIMARY = 1;
   public static final byte SECTION_SECONDARY = 2;
   public static final byte SECTION_TERTIARY = 3;

   private short revision;
   /**
    * Lists stay null until their first entry arrives, so the getters may return null.
    */
   private ArrayList<MusicEntry> primaryItems;
   private ArrayList<MusicEntry> secondaryItems;
   private MusicEntry primaryItem;
   private MusicEntry secondaryItem;
   private MusicEntry lowItem;
   private MusicEntry highItem;
   private boolean enabled;

   public void add(final int type, final long id, final long charKey, final byte activeState, final short enhance, final byte idleMode, final int count)
   {
      dispatch(type, new MusicEntry(id, charKey, activeState, enhance, idleMode, count));
   }

   private void dispatch(final int type, final MusicEntry entry)
   {
      // Example: an entry at position 3 from the primary section is appended to primaryItems and
      // sorted; one at position 0 from section 3 is dropped.
      switch (entry.getPosition())
      {
      case -2:
         setHighItem(type, entry);
         break;
      case -1:
         setLowItem(type, entry);
         break;
      case 0:
         setSingleItem(type, entry);
         break;
      default:
         addToList(type, entry);
         break;
      }
   }

   private void addToList(final int type, final MusicEntry entry)
   {
      final ArrayList<MusicEntry> list;
      if (type == SECTION_PRIMARY)
      {
         if (primaryItems == null)
         {
            primaryItems = new ArrayList<MusicEntry>();
         }
         list = primaryItems;
      }
      else if (type == SECTION_SECONDARY)
      {
         if (secondaryItems == null)
         {
            secondaryItems = new ArrayList<MusicEntry>();
         }
         list = secondaryItems;
      }
      else
      {
         // Any section other than primary or secondary discards the entry.
         return;
      }
      list.add(entry);
      // Re-sorting after every insert keeps the list ordered by EntryOrdering.DEFAULT, so write
      // emits it in that order.
      Collections.sort(list, EntryOrdering.DEFAULT);
   }

   private void setSingleItem(final int type, final MusicEntry entry)
   {
      // A later position-0 entry for the same section replaces the earlier one; other sections are
      // ignored.
      if (type == SECTION_PRIMARY)
      {
         primaryItem = entry;
      }
      else if (type == SECTION_SECONDARY)
      {
         secondaryItem = entry;
      }
   }

   private void setLowItem(final int type, final MusicEntry lowItem)
   {
      // The section is ignored here: the last low entry from any section wins.
      this.lowItem = lowItem;
   }

   private void setHighItem(final int type, final MusicEntry highItem)
   {
      // As with low, the section is ignored and the last high entry wins.
      this.highItem = highItem;
   }

   public ArrayList<MusicEntry> getPrimaryItems()
   {
      return primaryItems;
   }

   public ArrayList<MusicEntry> getSecondaryItems()
   {
      return secondaryItems;
   }

   public MusicEntry getPrimaryItem()
   {
      return primaryItem;
   }

   public MusicEntry getSecondaryItem()
   {
      return secondaryItem;
   }

   public MusicEntry getLowItem()
   {
      return lowItem;
   }

   public MusicEntry getHighItem()
   {
      return highItem;
   }

   public short getRevision()
   {
      return revision;
   }

   public void setRevision(short value)
   {
      revision = value;
   }

   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }

   public boolean isEnabled()
   {
      return enabled;
   }

   final void read(@NotNull final ByteReader buffer)
   {
      // Layout: short revision, then for each of three sections a short count followed by that
      // many entries, then one boolean.
      revision = buffer.readShort();
      final short primaryCount = buffer.readShort();
      for (int i = 0; i < primaryCount; i++)
      {
         final MusicEntry item = new MusicEntry();
         item.read(buffer);
         dispatch(SECTION_PRIMARY, item);
      }

      final short secondaryCount = buffer.readShort();
      for (int i = 0; i < secondaryCount; i++)
      {
         final MusicEntry item = new MusicEntry();
         item.read(buffer);
         dispatch(SECTION_SECONDARY, item);
      }

      final short tertiaryCount = buffer.readShort();
      for (int i = 0; i < tertiaryCount; i++)
      {
         final MusicEntry item = new MusicEntry();
         item.read(buffer);
         // Only entries at position -2 or -1 are kept from this section, since dispatch drops the
         // rest for section 3.
         dispatch(SECTION_TERTIARY, item);
      }

      enabled = buffer.readBoolean();
   }

   final void write(@NotNull final DataWriter buffer) throws IOException
   {
      buffer.writeShort(revision);
      // The count covers the list plus the single item, e.g. three listed entries and a single
      // item write 4, then the list, then the single item.
      short count = 0;
      if (primaryItems != null)
      {
         count += (short) primaryItems.size();
      }
      if (primaryItem != null)
      {
         ++count;
      }
      buffer.writeShort(count);
      if (primaryItems != null)
      {
         for (int i = 0, size = primaryItems.size(); i < size; i++)
         {
            primaryItems.get(i).write(buffer);
         }
      }
      if (primaryItem != null)
      {
         primaryItem.write(buffer);
      }

      count = 0;
      if (secondaryItems != null)
      {
         count += (short) secondaryItems.size();
      }
      if (secondaryItem != null)
      {
         ++count;
      }
      buffer.writeShort(count);
      if (secondaryItems != null)
      {
         for (int i = 0, size = secondaryItems.size(); i < size; i++)
         {
            secondaryItems.get(i).write(buffer);
         }
      }
      if (secondaryItem != null)
      {
         secondaryItem.write(buffer);
      }

      // Low and high go out as the third section, low first, and reading them back routes them by
      // position into the same slots.
      buffer.writeShort((short) (((lowItem != null) ? 1 : 0) + ((highItem != null) ? 1 : 0)));
      if (lowItem != null)
      {
         lowItem.write(buffer);
      }
      if (highItem != null)
      {
         highItem.write(buffer);
      }

      buffer.writeBoolean(enabled);
   }

   public boolean sameAs(final InventoryData data)
   {
      if (data == this)
      {
         return true;
      }
      // A null list equals only another null list; an empty list and a null list compare unequal,
      // and order matters element by element.
      if (data.primaryItems != null
            && primaryItems != null)
      {
         if (data.primaryItems.size() != primaryItems.size())
         {
            return false;
         }
         for (int i = 0, size = primaryItems.size(); i < size; i++)
         {
            if (!primaryItems.get(i).equals(data.primaryItems.get(i)))
            {
               return false;
            }
         }
      }
      else if (data.primaryItems != null
            || primaryItems != null)
      {
         return false;
      }
      if (data.secondaryItems != null
            && secondaryItems != null)
      {
         if (data.secondaryItems.size() != secondaryItems.size())
         {
            return false;
         }
         for (int i = 0, size = secondaryItems.size(); i < size; i++)
         {
            if (!secondaryItems.get(i).equals(data.secondaryItems.get(i)))
            {
               return false;
            }
         }
      }
      else if (data.secondaryItems != null
            || secondaryItems != null)
      {
         return false;
      }
      // Single items, low and high each match only when both are null or both are equal.
      if (primaryItem != null
            && data.primaryItem != null)
      {
         if (!primaryItem.equals(data.primaryItem))
         {
            return false;
         }
      }
      else if (primaryItem != null
            || data.primaryItem != null)
      {
         return false;
      }
      if (secondaryItem != null
            && data.secondaryItem != null)
      {
         if (!secondaryItem.equals(data.secondaryItem))
         {
            return false;
         }
      }
      else if (secondaryItem != null
            || data.secondaryItem != null)
      {
         return false;
      }
      if (lowItem != null
            && data.lowItem != null)
      {
         if (!lowItem.equals(data.lowItem))
         {
            return false;
         }
      }
      else if (lowItem != null
            || data.lowItem != null)
      {
         return false;
      }
      if (highItem != null
            && data.highItem != null)
      {
         if (!highItem.equals(data.highItem))
         {
            return false;
         }
      }
      else if (highItem != null
            || data.highItem != null)
      {
         return false;
      }
      // revision is not compared, so two instances differing only in revision count as the same.
      if (enabled != data.enabled)
      {
         return false;
      }
      return true;
   }
}
