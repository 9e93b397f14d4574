package unnamed;

class ByteTaggedBase extends ManagedItem {
   /**
    * Passes the valence byte through unchanged to ManagedItem.
    */
   ByteTaggedBase(Item3 train, ActiveManager manager, byte valence) {
      super(train, manager, valence);
   }

}
