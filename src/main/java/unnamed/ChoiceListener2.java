package unnamed;

class ChoiceListener2 implements ActionListener2
{
   public void onResponse (int n, String text)
   {
      // Only response code 8 closes the owning dialog; other codes do nothing.
      if (n == 8)
         owner.close(  );
   }
   
   ChoiceListener2( ChatDialog owner )
   {
      this.owner = owner;
   }
   
   final ChatDialog owner;
}
