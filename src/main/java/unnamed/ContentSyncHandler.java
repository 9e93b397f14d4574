/*
 * Applies object content sent from the server to the owning Equipable; encoding always throws, so
 * this codec only decodes.
 */
package unnamed;

import java.nio.ByteBuffer;

class ContentSyncHandler extends PartBufferCodec
{
	final Equipable owner;
	
	ContentSyncHandler(Equipable equipable)
	{
		owner = equipable;
	}
	@Override
	public void writeContent(ByteBuffer buffer)
	{
		throw new UnsupportedOperationException("La synchronisation du contenu de l'objet est faite depuis le serveur => par de s\u00e9rialisation");
	}
	@Override
	public void readContent(ByteBuffer buffer, int size)
	{
		ContentDecoder updateEffectsContentHandler = new ContentDecoder();
		updateEffectsContentHandler.decode(buffer);
		// The previous value is kept so onContentChanged receives both old and new content.
		int oldContent = owner.content;
		owner.content = updateEffectsContentHandler.decodedContent;
		owner.onContentChanged(oldContent, owner.content);
	}
}
