/*
 * Holds a title string and a value string given at construction, with getters only.
 */
package unnamed;

class TitleValuePair {
   private String title;
   private String value;

   TitleValuePair(String title, String value) {
      this.title = title;
      this.value = value;
   }

   public String getTitle() {
      return this.title;
   }

   public String getValue() {
      return this.value;
   }
}
