/*
 * Equality condition over two arguments set beforehand, with optional string conversion, trimming
 * and case folding applied at match time. The setters record which arguments were given; matches
 * checks that both were, then tries identity and equals before falling back to a string
 * comparison.
 */
package unnamed;

public class EqualsMatcher implements Condition5 {
   /**
    * Both flag bits of providedArgs, so matches needs both setters to have been called.
    */
   private static final int REQUIRED = 3;
   private Object firstArg;
   private Object secondArg;
   private boolean trimValues = false;
   private boolean caseSensitive = true;
   // Bit flags: 1 = first argument set, 2 = second argument set.
   private int providedArgs;
   private boolean compareAsStrings = false;

   public void setFirstArg(Object arg) {
      if (arg instanceof String) {
         this.setFirstString((String)arg);
      } else {
         this.storeFirst(arg);
      }

   }

   public void setFirstString(String s) {
      this.storeFirst(s);
   }

   private void storeFirst(Object firstArg) {
      this.firstArg = firstArg;
      this.providedArgs |= 1;
   }

   public void setSecondArg(Object arg) {
      if (arg instanceof String) {
         this.setSecondString((String)arg);
      } else {
         this.storeSecond(arg);
      }

   }

   public void setSecondString(String s) {
      this.storeSecond(s);
   }

   private void storeSecond(Object secondArg) {
      this.secondArg = secondArg;
      this.providedArgs |= 2;
   }

   public void setTrimValues(boolean trimValues) {
      this.trimValues = trimValues;
   }

   public void setCaseSensitive(boolean caseSensitive) {
      this.caseSensitive = caseSensitive;
   }

   public void setCompareAsStrings(boolean compareAsStrings) {
      this.compareAsStrings = compareAsStrings;
   }

   @Override
   public boolean matches() {
      // Setting an argument to null still sets its bit, so only a setter that was never called
      // makes this throw.
      if ((this.providedArgs & REQUIRED) != REQUIRED) {
         throw new CommandException("both arg1 and arg2 are required in equals");
      } else if (this.firstArg != this.secondArg && (this.firstArg == null || !this.firstArg.equals(this.secondArg))) {
         if (this.compareAsStrings) {
            // The converted and trimmed values overwrite the fields, so a later call compares the
            // already changed values.
            this.firstArg = this.firstArg != null && !(this.firstArg instanceof String) ? this.firstArg.toString() : this.firstArg;
            this.secondArg = this.secondArg != null && !(this.secondArg instanceof String) ? this.secondArg.toString() : this.secondArg;
         }

         if (this.firstArg instanceof String && this.trimValues) {
            this.firstArg = ((String)this.firstArg).trim();
         }

         if (this.secondArg instanceof String && this.trimValues) {
            this.secondArg = ((String)this.secondArg).trim();
         }

         // Anything not a String on both sides, including a single null, is unequal; e.g. Integer
         // 5 and " 5 " give false, but with string conversion and trimming both become "5" and
         // match.
         if (this.firstArg instanceof String && this.secondArg instanceof String) {
            String _str1 = (String)this.firstArg;
            String _str2 = (String)this.secondArg;
            return this.caseSensitive ? _str1.equals(_str2) : _str1.equalsIgnoreCase(_str2);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
