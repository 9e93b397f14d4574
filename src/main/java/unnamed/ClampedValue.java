/*
 * Holds an int kept within 0 to 100, read back either as a percentage or as a plain value.
 */
package unnamed;

final class ClampedValue
       implements PercentageProvider {
   private int value;

   @Override
   public int getPercentage()
   {
      return value;
   }

   public int getValue()
   {
      return getPercentage();
   }

   /**
    * Out-of-range input saturates: 150 stores 100, -7 stores 0, and 42 stores 42.
    */
   public void setValue( int newValue )
   {
      if(newValue>100)
      {
         this.value=100;
      }
      else if(newValue<0)
      {
         this.value=0;
      }
      else
      {
         this.value = newValue;
      }
   }
}
