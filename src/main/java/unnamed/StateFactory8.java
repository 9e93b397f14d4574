/*
 * Pool factory that supplies a new ShortHolder whenever the pool needs an instance.
 */
package unnamed;

final class StateFactory8 extends PooledInstanceFactory<ShortHolder>
{
   @Override
   public ShortHolder create()
   {
      return new ShortHolder();
   }
}
