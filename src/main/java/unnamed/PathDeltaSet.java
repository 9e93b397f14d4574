/*
 * Holds named entries of path, frame count and x/y offsets, and answers each getter from whichever
 * entry matches the current active state. Each getter repeats the lookup, so values read in
 * separate calls can come from different entries if that state changes in between.
 */
package unnamed;

import java.util.ArrayList;

public class PathDeltaSet {
   private final String m_name;
   private final ArrayList<MoveSettings> entries = new ArrayList<>();

   public PathDeltaSet(String name) {
      this.m_name = name;
   }

   public void addEntry(String weaponId, String path, int frame, int deltaX, int deltaY) {
      MoveSettings entry = new MoveSettings();
      entry.parseEntries(weaponId);
      entry.setPath(path);
      entry.setCount(frame);
      entry.setDeltaX(deltaX);
      entry.setDeltaY(deltaY);
      this.entries.add(entry);
   }

   public String getPath() {
      MoveSettings entry = this.findActiveEntry();
      // With no matching entry, getPath yields null and the numeric getters yield 0.
      return entry == null ? null : entry.getPath();
   }

   private MoveSettings findActiveEntry() {
      ActiveState state = LocalizationBase.getInstance().getActiveState();
      int size = this.entries.size();

      // Entries are tried in insertion order and the first match wins, so earlier addEntry calls
      // take priority over later overlapping ones.
      for(int i = 0; i < size; ++i) {
         MoveSettings entry = this.entries.get(i);
         if (entry.contains(state)) {
            return entry;
         }
      }

      return null;
   }

   public int getFrame() {
      MoveSettings entry = this.findActiveEntry();
      return entry == null ? 0 : entry.getCount();
   }

   public int getDeltaX() {
      MoveSettings entry = this.findActiveEntry();
      return entry == null ? 0 : entry.getDeltaX();
   }

   public int getDeltaY() {
      MoveSettings entry = this.findActiveEntry();
      return entry == null ? 0 : entry.getDeltaY();
   }

   public String getName() {
      return this.m_name;
   }

   public boolean isEmpty() {
      return this.entries.isEmpty();
   }
}
