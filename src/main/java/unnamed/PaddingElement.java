/*
 * Insets element that reports the tag "padding" from getTag.
 */
package unnamed;

public class PaddingElement
      extends   InsetsElement
{
   public static final String TAG = "padding";

   @Override
   public String getTag()
   {
      return TAG;
   }
}
