/*
 * Closes the owning chat dialog when a response arrives with code 8 and ignores every other code.
 */
package unnamed;

class ChoiceListener2 implements ResponseListener
{
   public void onResponse (int code, String text)
   {
      if (code == 8)
         owner.close(  );
   }
   
   ChoiceListener2( ChatDialog owner )
   {
      this.owner = owner;
   }
   
   final ChatDialog owner;
}
