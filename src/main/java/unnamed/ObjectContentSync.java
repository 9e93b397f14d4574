package unnamed;

import java.nio.ByteBuffer;

/**
 * Synchronisation du contenu de l'objet
 */
class ObjectContentSync extends PartBufferCodec {
  final PoolItem item;

  ObjectContentSync(PoolItem poolItem, int etat) {
    // The state value is only handed to the parent codec.
    super(etat);
    item = poolItem;
  }

  /**
   * La synchronisation est faite depuis le serveur : pas de sérialisation
   * côté client.
   * 
   */
  @Override
  public void deserializeFromServer(ByteBuffer buffer) {
    // This side only receives content from the server; the raw deserialization entry point must
    // not be used.
    throw new UnsupportedOperationException(
        "La synchronisation du contenu de l'objet est faite depuis le serveur => par de s\u00e9rialisation");
  }

  @Override
  public void syncFromBuffer(ByteBuffer buffer, int len) {
    // Mise à jour de l'id de l'objet attaché.
    item.objectId = buffer.getLong();
    // Visible uniquement si aucun objet n'est attaché.
    item.setVisible(item.objectId == 0);

    // An id of 0 means no object is attached; the lookup may then return null, which ends the sync
    // here.
    final Action needObjectContext = Registry
        .getInstance().find(item.objectId);
    if (needObjectContext == null) {
      return;
    }
    final ContextHandler needContextHandler = needObjectContext.getContextHandler();
    // Only type 16 handlers are cast to ContainerContextHandler; any other type would make that
    // cast fail.
    if ((needContextHandler == null)
        || (needContextHandler.getContextType() != 16)) {
      // Seuls les contextes de type 16 sont synchronisés.
      return;
    }
    // synchronise l'objet contextualisé avec l'élément.
    ((ContainerContextHandler) needContextHandler).sync(item);
  }
}
