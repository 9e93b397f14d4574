/*
 * Field accessor that answers "isGovernor" with true and passes every other parameter name to the
 * superclass; a null name throws NullPointerException.
 */
package unnamed;

public class GovernorFieldAccessor extends SpeechBaseObject
{
   public GovernorFieldAccessor(final BuildableElement speechMessage)
   {
      super(speechMessage);
   }
   
   @Override
   public Object getFieldValue(final String parameter)
   {
      if(parameter.equals("isGovernor"))
      {
         return Boolean.valueOf(true);
      }
      return super.getFieldValue(parameter);
   }
}
