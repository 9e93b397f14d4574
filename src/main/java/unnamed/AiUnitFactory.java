package unnamed;

/**
 * Factory producing a new AiUnit each time.
 */
class AiUnitFactory implements ObjectFactory<AiUnit> {
   @Override
   public AiUnit newInstance() {
      return new AiUnit();
   }
}
