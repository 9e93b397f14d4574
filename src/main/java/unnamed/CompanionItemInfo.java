/*
 * Holds one experience amount, set through the constructor or setter, and writes it into an
 * ExperienceRecord when applied.
 */
package unnamed;

public final class CompanionItemInfo {
   private long xp;

   public CompanionItemInfo() {
   }

   public CompanionItemInfo(long xp) {
      this.xp = xp;
   }

   public long getXp() {
      return xp;
   }

   public void setXp(long xp) {
      this.xp = xp;
   }
   
   public void applyTo(ExperienceRecord record) {
      // Overwrites the record's experience rather than adding to it.
      record.experience = xp;
   }


   @Override
   public String toString()
   {
      return "CompanionItemInfo{" + "m_xp=" + xp + '}';
   }

}
