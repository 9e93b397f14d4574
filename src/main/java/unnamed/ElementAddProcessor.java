/*
 * Turns a board element add message into a BoardElementEntry, using the message's source id as
 * both owner and source, and adds it to the network service under the message's container id;
 * process always returns false.
 */
package unnamed;

final class ElementAddProcessor extends FightMessageHandler< BoardElementAddMessage, ClientFight > {

  @Override
  public boolean process ( final BoardElementAddMessage packet ) {
    final byte id = packet.getElementType ().getId ();
    final BoardElementEntry elementMap = new BoardElementEntry ( packet.getId (), id, packet.getData (), packet.getContainerId () );
    elementMap.setOwnerId ( packet.getSourceId () );
    elementMap.setSourceId ( packet.getSourceId () );
    elementMap.setTargetId ( packet.getTargetId () );
    NetworkService.getInstance ().addElement ( packet.getContainerId (),  elementMap);
    return false;
  }
}
