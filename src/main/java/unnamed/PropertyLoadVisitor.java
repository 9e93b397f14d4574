package unnamed;

class PropertyLoadVisitor implements Visitor2<String, String> {
   final ContextOwner owner;

   PropertyLoadVisitor(ContextOwner owner) {
      this.owner = owner;
   }

   /**
    * The loader is chosen by property name. Always returns true, so the visit continues.
    */
   @Override
   public boolean visit(String propertyName, String localName) {
      this.owner.getLoader(propertyName).load(propertyName, localName);
      return true;
   }
}
