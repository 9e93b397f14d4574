/*
 * A tutorial step that a data provider exposes by field name: image url resolved through Messages,
 * title, description and a style derived from the type. Steps are built directly, or built empty
 * and then filled by read. Equality compares order, type, description, image url and title, and
 * the hash is constant.
 */
package unnamed;

public class TutorialStep extends BaseDataProvider {

   private static final String TUTORIAL_TYPE = "tutorialType";

   public static final String IMAGE_URL = "imageUrl";
   public static final String TITLE = "title";

   public static final String DESCRIPTION = "description";
   public static final String STYLE = "style";
   private String imageUrl;
   private String title;
   private String description;
   private int tutorialType;
   /**
    * Stays -1 unless the five-argument constructor or read sets it.
    */
   private int order = -1;

   public TutorialStep(String imageUrl, String title, String description, int tutorialType, int order) {
      this(imageUrl, title, description, tutorialType);
      this.order = order;
   }

   public TutorialStep(String imageUrl, String title, String description, int tutorialType) {
      this.imageUrl = imageUrl;
      this.title = title;
      this.description = description;
      this.tutorialType = tutorialType;
   }

   /**
    * Empty step, filled by read from a tutorial record.
    */
   public TutorialStep() {
   }

   /**
    * Reads the image url, title, description, type and order, in that order.
    */
   public void read(BinaryReader reader) {
      this.imageUrl = reader.readString();
      this.title = reader.readString();
      this.description = reader.readString();
      this.tutorialType = reader.getInt();
      this.order = reader.getInt();
   }

   public String[] getFields() {
      return null;
   }

   public Object getFieldValue(String fieldName) {
      if (fieldName.equals("imageUrl")) {
         // A null url stays null rather than being resolved.
         return this.imageUrl == null ? null : Messages.getInstance().resolve(this.imageUrl);
      } else if (fieldName.equals("title")) {
         return this.title;
      } else if (fieldName.equals("description")) {
         return this.description;
      } else if (fieldName.equals("style")) {
         // Only type 1 has a style, giving "tutorialType1"; any other type gives null.
         switch(this.tutorialType) {
         case 1:
            return "tutorialType" + this.tutorialType;
         default:
            return null;
         }
      } else {
         // Any other field name gives null.
         return null;
      }
   }

   public String getTitle() {
      return this.title;
   }

   public int getOrder() {
      return this.order;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof TutorialStep)) {
         return false;
      } else {
         TutorialStep that = (TutorialStep)o;
         if(this.order != that.order) {
            return false;
         } else if(this.tutorialType != that.tutorialType) {
            return false;
         } else if(!this.description.equals(that.description)) {
            // When this step's url is null, urls are not compared at all.
            return false;
         } else if(this.imageUrl != null && !this.imageUrl.equals(that.imageUrl)) {
            return false;
         } else {
            return this.title.equals(that.title);
         }
      }
   }

   public int hashCode() {
      // A constant value agrees with any equals, since equal steps always share it.
      return 0;
   }
}
