/*
 * Applies server-sent content to an AccessoryItem. A flag byte of 1 means an ItemRecord2 follows,
 * and any other value clears the record. Writing is not supported and always throws.
 */
package unnamed;

import java.nio.ByteBuffer;

class ContentSyncSerializer extends PartBufferCodec
{
  final AccessoryItem target;

  ContentSyncSerializer(AccessoryItem target)
  {
    this.target = target;
  }


  @Override
  public void unserialize(ByteBuffer data, int length)
  {
    boolean hasDesc = (data.get() == 1);
    if (hasDesc)
    {
      this.target.accessoryData = ItemRecord2.read(data);
    }
    else
    {
      this.target.accessoryData = null;
    }

    // Runs in both branches, so the view is rebuilt after a cleared record too.
    this.target.getContentView().initialize();
  }


  @Override
  public void serialize(ByteBuffer buffer)
  {
    throw new UnsupportedOperationException("La synchronisation du contenu de l'objet est faite depuis le serveur => pas de sérialisation");
  }
}
