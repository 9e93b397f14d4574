package unnamed;

class ClearOnAccept implements Acceptor<SharedText> {
   final GlyphCache owner;

   ClearOnAccept(GlyphCache owner) {
      this.owner = owner;
   }

   @Override
   public boolean process(SharedText text) {
      // Empties the cached text and always reports success.
      text.clear();
      return true;
   }
}
