package unnamed;

/**
 * A definition known by an id and a text tag. Subclasses tell its name, key and message; the tag
 * is the key of its message text.
 */
public abstract class BaseDefinition {
   private final int id;
   protected final String textKey;
   /**
    * False until setLocalized is called.
    */
   private boolean localized;

   /**
    * The tag is kept as the text key, and getTag gives it back unchanged.
    */
   protected BaseDefinition(final int id, final String tag) {
      this.id = id;
      this.textKey = tag;
   }

   public int getId() {
      return this.id;
   }

   public String getTag() {
      return this.textKey;
   }

   public boolean isLocalized() {
      return this.localized;
   }

   public void setLocalized(final boolean localized) {
      this.localized = localized;
   }

   public abstract String getName();

   public abstract String getKey();

   public abstract String getMessage();
}
