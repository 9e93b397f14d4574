package unnamed;

/**
 * Returns a new DefaultObject for every requested name, whatever the name is.
 */
class NamedObjectFactory implements ResourceResolver2 {
   final ContextOwner owner;

   NamedObjectFactory(ContextOwner owner) {
      this.owner = owner;
   }

   @Override
   public AbstractLoadable findResource(String name) {
      return new DefaultObject();
   }
}
