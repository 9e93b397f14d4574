package unnamed;

/**
 * Where a resource grows: its x/y position, level and unit ids, whether it is carried, and its
 * rank. Subclasses name the source and its spawn type.
 */
public abstract class ResourceSourceBase {
   private final int x;
   private final int y;
   private final int levelId;
   private final int unitId;
   private final boolean carried;
   private final Rank rank;

   /**
    * Every field is set only here and never changes afterwards; rank is stored as given, with no
    * null check or copy.
    */
   protected ResourceSourceBase(int x, int y, int levelId, int unitId, boolean carried, Rank rank) {
      this.x = x;
      this.y = y;
      this.levelId = levelId;
      this.unitId = unitId;
      this.carried = carried;
      this.rank = rank;
   }

   public int getX() {
      return x;
   }

   public int getY() {
      return y;
   }

   public int getLevelId() {
      return levelId;
   }

   public int getUnitId() {
      return unitId;
   }

   public boolean isCarried() {
      return carried;
   }

   public Rank getRank() {
      return rank;
   }

   /** The displayed name of what grows here. */
   public abstract String getSourceName();

   /** The kind of spawn. */
   public abstract SpawnType getSourceType();
}
