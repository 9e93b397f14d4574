/*
 * A record with no serialized payload: once its NPC is created it stores that NPC's id and sends
 * the current world-editor selection through NetworkDispatcher.
 */
package unnamed;

import java.nio.ByteBuffer;

class RemoteEntityHandler extends AbstractRecord
{
    RemoteEntityHandler(final int n, final byte b, final CastCriteria castCriteria, final boolean b2, final Owner owner, final int n2, final long n3, final boolean b3, final boolean b4, final boolean b5) {
        super(n, b, castCriteria, b2, owner, n2, n3, b3, b4, b5);
    }
    
    @Override
    public void onCreated(final NonPlayerCharacter nonPlayerCharacter) {
        super.onCreated(nonPlayerCharacter);
        this.setNpcId(nonPlayerCharacter.getId());
        NetworkDispatcher.INSTANCE.send(new EditorSelectionMessage(WorldEditorDialog.getSelection()));
    }
    
    @Override
    public boolean readFrom(final ByteBuffer byteBuffer) {
        // Nothing is read, matching the zero serialized size.
        return true;
    }
    
    @Override
    public int getSerializedSize() {
        return 0;
    }
    
    /**
     * There is no state of its own to reset.
     */
    @Override
    public void clear() {
    }
}
