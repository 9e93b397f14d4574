package unnamed;

/**
 * Une notice se compose d'une source (groupe d'appartenance de la notice) et d'un message (texte).
 */
public class Notice implements Comparable<Notice> {

   private long stamp;
   /**
    * -1 means the notice has not been placed in a list yet.
    */
   private int index = -1, level;
   private String sourceName, message, color;
   private boolean resizable;
   private final ConstructionTimeId sortKey;
   private final long sequence;
   /**
    * Shared by every notice and not synchronized, so concurrent construction can hand out the same
    * sequence.
    */
   private static long nextSequence = Long.MIN_VALUE;

   public Notice(String sourceName, String message) {
      this.sourceName = sourceName;
      this.message = message;
      // -1 marks an undefined stamp until a stamp constructor overwrites it.
      this.stamp = -1;
      this.sortKey = TimeIdProvider.INSTANCE.createId();
      // Wraps back to the minimum before incrementing, so the counter never overflows past
      // Long.MAX_VALUE.
      if (nextSequence == Long.MAX_VALUE) {
         nextSequence = Long.MIN_VALUE;
      }
      this.sequence = (nextSequence++);
   }

   public Notice(String message) {
      this(null, message);
   }

   public Notice(long stamp, String message) {
      this(message);
      this.stamp = stamp;
   }

   public Notice(String sourceName, long stamp, String message) {
      this(sourceName, message);
      this.stamp = stamp;
   }

   public int getLevel() {
      return level;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   /**
    * Définir la position de la notice dans une liste, p.ex les notices
    * d'une source.
    */
   public void setIndex(int index) {
      this.index = index;
   }

   public int getIndex() {
      return index;
   }

   /**
    * Date de la notice, -1 si elle n'est pas définie.
    */
   public long getStamp() {
      return stamp;
   }

   /**
    * Nom de la source de notices.
    */
   public String getSourceName() {
      return sourceName;
   }

   public void setSourceName(String sourceName) {
      this.sourceName = sourceName;
   }

   /**
    * Intitulé de la notice.
    */
   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * Clé de tri de la notice, obtenue à sa création.
    */
   public ConstructionTimeId getSortKey() {
      return sortKey;
   }

   public void setColor(String color) {
      this.color = color;

   }

   /**
    * @return the color
    */
   public String getColor() {
      return color;
   }

   /**
    * Indique si les éléments du texte peuvent être redimensionnés ou non
    */
   public void setResizable(boolean resizable) {
      this.resizable = resizable;
   }

   /**
    * Indique si les éléments du texte peuvent être redimensionnés ou non
    */
   public boolean isResizable() {
      return resizable;
   }

   /**
    * Ordonner les notices sur leur sortKey, et sinon sur un compteur.
    */
   @Override
   public int compareTo(Notice other) {
      int diff = sortKey.compareTo(other.sortKey);
      // Casting the long difference to int can flip or lose its sign, e.g. sequences MIN_VALUE and
      // 0 differ by 2^63, which truncates to 0, and wrapped counters compare backwards.
      return (diff == 0) ? (int) (sequence - other.sequence) : diff;
   }

}
