package unnamed;

class PropertyLoadVisitor implements KeyValueVisitor<String, String> {
   final PropertyLoaderTable owner;

   PropertyLoadVisitor(PropertyLoaderTable owner) {
      this.owner = owner;
   }

   @Override
   public boolean visit(String propertyName, String localName) {
      // Looks up the owner's loader by property name, then passes it both strings.
      this.owner.getLoader(propertyName).load(propertyName, localName);
      // Always returns true, for every property pair.
      return true;
   }
}
