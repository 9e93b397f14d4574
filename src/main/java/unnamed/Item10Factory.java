/*
 * Supplies the pooling base class with a new Item10 on each create call.
 */
package unnamed;

final class Item10Factory extends PooledInstanceFactory<Item10>
{
     @Override
     public Item10 create() 
     {
          return new Item10();
     }
}
