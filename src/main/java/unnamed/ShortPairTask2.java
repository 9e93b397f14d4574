package unnamed;

/**
 * run cannot throw checked exceptions, so an IOException from loadMap (FileUtils.readFile passes it
 * on undeclared) is only logged.
 */
class ShortPairTask2 implements Runnable
{
   final short first, second;
   final LightMapLoader owner;

   ShortPairTask2(LightMapLoader owner, final short first, final short second)
   {
      this.owner = owner;
      this.first = first;
      this.second = second;
   }

   @Override
   public void run()
   {
      try
      {
         owner.loadMap(first, second);
      }
      catch (Exception e)
      {
         LightMapLoader.LOG.error("", e);
      }
   }
}
