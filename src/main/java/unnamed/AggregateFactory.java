/*
 * Builds Aggregate instances by passing every create argument straight to the constructor, and
 * reports Aggregate's shared type info.
 */
package unnamed;

final class AggregateFactory implements Factory<Aggregate>
{
   @Override
   public Aggregate create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses)
   {
      return new Aggregate(id, minLevel, maxLevel, locked, statuses);
   }

   @Override
   public ConditionValue getTypeInfo()
   {
      return Aggregate.TYPE_INFO;
   }
}
