/*
 * A package-private ManagedItem subclass that only forwards its three constructor arguments.
 */
package unnamed;

class ByteTaggedBase extends ManagedItem {
   ByteTaggedBase(ClientFight train, ActiveManager manager, byte valence) {
      super(train, manager, valence);
   }

}
