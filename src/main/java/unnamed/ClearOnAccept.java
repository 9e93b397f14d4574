package unnamed;

class ClearOnAccept implements Acceptor<Accumulator> {
   final Holder owner;

   ClearOnAccept(Holder owner) {
      this.owner = owner;
   }

   @Override
   public boolean process(Accumulator acc) {
      // Empties the accumulator and always reports success.
      acc.clear();
      return true;
   }
}
