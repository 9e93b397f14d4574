package unnamed;

final class AggregateFactory implements Factory<Aggregate>
{
   @Override
   public Aggregate create(long id, int nextPointsRequired, int max, boolean hasNextSection, Iterable<CitizenStatus> aggregates)
   {
      // The arguments are passed through unchanged.
      return new Aggregate(id, nextPointsRequired, max, hasNextSection, aggregates);
   }

   @Override
   public ConditionValue getTypeInfo()
   {
      return Aggregate.TYPE_INFO;
   }
}
