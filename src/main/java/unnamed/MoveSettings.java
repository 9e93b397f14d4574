/*
 * Mutable holder for a path, a count, x and y deltas, and a set of ActiveState values parsed from
 * a comma-separated name list. Until parseEntries runs the set is empty, so contains returns false
 * for every value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Pattern;

@SuppressWarnings("all")
class MoveSettings
{
   private static final Pattern COMMA_PATTERN = Pattern.compile(",");

   public static final String DEFAULT_VALUE = "default";

   private String path;

   private int count;
   private int deltaX;
   private int deltaY;

   private final ArrayList<ActiveState> entries;

   MoveSettings()
   {
      entries = new ArrayList<ActiveState>();
   }

   void setPath(final String path)
   {
      this.path = path;
   }

   void setCount(final int count)
   {
      this.count = count;
   }

   void setDeltaX(final int deltaX)
   {
      this.deltaX = deltaX;
   }

   void setDeltaY(final int deltaY)
   {
      this.deltaY = deltaY;
   }

   void parseEntries(final CharSequence string)
   {
      final Collection<ActiveState> filters = new ArrayList<ActiveState>();
      if (string != null)
      {
         // Pieces go to fromName exactly as split, without trimming; names that yield null are
         // skipped.
         final String[] list = COMMA_PATTERN.split(string);
         final int length = list.length;
         for (int i = 0; i < length; i++)
         {
            final ActiveState entry = ActiveState.fromName(list[i], true);
            if (entry != null)
            {
               filters.add(entry);
            }
         }
      }
      // A null string, or a list in which no name is recognized, falls back to every ActiveState
      // value rather than an empty set.
      if (filters.isEmpty())
      {
         resetEntries();
      }
      else
      {
         // Recognized names replace the previous set entirely; duplicates are kept as given.
         entries.clear();
         entries.addAll(filters);
      }
   }

   private void resetEntries()
   {
      entries.clear();
      entries.addAll(Arrays.asList(ActiveState.values()));
   }

   boolean contains(final ActiveState entry)
   {
      return entries.contains(entry);
   }

   String getPath()
   {
      return path;
   }

   int getCount()
   {
      return count;
   }

   int getDeltaX()
   {
      return deltaX;
   }

   int getDeltaY()
   {
      return deltaY;
   }
}
