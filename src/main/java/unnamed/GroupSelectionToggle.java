/*
 * Shared singleton set of long ids: toggle adds an absent id or removes a present one, and
 * contains checks membership.
 */
package unnamed;

public final class GroupSelectionToggle
{
   public static final GroupSelectionToggle INSTANCE = new GroupSelectionToggle();
   private final LongSet idSet = new LongSet();

   private GroupSelectionToggle() {
   }

   public void toggle(long id) {
      if (this.idSet.contains(id)) {
         this.idSet.remove(id);
      } else {
         this.idSet.add(id);
      }
   }

   public boolean contains(long id) {
      return this.idSet.contains(id);
   }
}
