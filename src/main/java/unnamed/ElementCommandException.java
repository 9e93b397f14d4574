/*
 * Command exception that also carries the name of the element involved, returned by getElement.
 */
package unnamed;

public class ElementCommandException extends CommandException {
   private static final long serialVersionUID = 1L;
   private final String element;

   public ElementCommandException(String message, String element) {
      super(message);
      this.element = element;
   }

   public String getElement() {
      return this.element;
   }
}
