package unnamed;

final class ElementAddProcessor extends Handler2< Message8412, Item3 > {

  @Override
  public boolean process ( final Message8412 packet ) {
    final byte id = packet.getElementType ().getId ();
    final ElementEntry elementMap = new ElementEntry ( packet.getId (), id, packet.getData (), packet.getContainerId () );
    // Owner and source both take the packet's source id.
    elementMap.setOwnerId ( packet.getSourceId () );
    elementMap.setSourceId ( packet.getSourceId () );
    elementMap.setTargetId ( packet.getTargetId () );
    // Stores the entry under the packet's container id.
    NetworkService.getInstance ().addElement ( packet.getContainerId (),  elementMap);
    return false;
  }
}
