/*
 * Supplies a new AiUnit on every newInstance() call, for any ObjectCreator user.
 */
package unnamed;

class AiUnitFactory implements ObjectCreator<AiUnit> {
   @Override
   public AiUnit newInstance() {
      return new AiUnit();
   }
}
