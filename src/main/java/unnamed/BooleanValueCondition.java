/*
 * Holds an optional boolean that isTrue reports; setValue must be called first, because an unset
 * value makes isTrue throw a CommandException.
 */
package unnamed;

public class BooleanValueCondition extends TokenizerBase implements Condition5
{
   private Boolean value;
   
   
   public BooleanValueCondition()
   {
      super();
      this.value = null;
   }
   
   public void setValue(boolean b)
   {
      this.value = b ? Boolean.TRUE : Boolean.FALSE;
   }
   
   @Override
   public boolean isTrue()
   {
      if(this.value == null)
      {
         throw new CommandException("Nothing to test for truth");
      }
      
      return this.value;
   }
}
