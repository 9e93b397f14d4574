/*
 * Boolean condition that is true when the set string contains the set substring, with an option to
 * ignore case.
 */
package unnamed;

public class StringContainsCondition implements BooleanCondition {
   private String string;
   private String substring;
   private boolean caseSensitive = true;

   public void setString(String string) {
      this.string = string;
   }

   public void setSubstring(String substring) {
      this.substring = substring;
   }

   public void setCaseSensitive(boolean caseSensitive) {
      this.caseSensitive = caseSensitive;
   }

   @Override
   public boolean evaluate() {
      // Both strings must be set before evaluation, or it throws CommandException.
      // Case-insensitive mode lowercases both sides with the default locale, and an empty
      // substring always matches.
      if (this.string != null && this.substring != null) {
         return this.caseSensitive?this.string.indexOf(this.substring) > -1:this.string.toLowerCase().indexOf(this.substring.toLowerCase()) > -1;
      } else {
         throw new CommandException("both string and substring are required in contains");
      }
   }
}
