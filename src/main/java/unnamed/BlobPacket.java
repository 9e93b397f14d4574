/*
 * Serializes two byte arrays into a kind-1 frame with packet id 1024, writing each as its int
 * length followed by its bytes, first blob before second.
 */
package unnamed;

public class BlobPacket extends Packet {

    private byte[] firstBlob;
    private byte[] secondBlob;

    public BlobPacket() {
        this.firstBlob = null;
    }

    @Override
    public byte[] encode() {
        ByteArrayBuilder writer = new ByteArrayBuilder();
        // Both setters must run before encode, or reading the length of a null blob throws.
        writer.putInt(this.firstBlob.length);
        writer.putBytes(this.firstBlob);
        writer.putInt(this.secondBlob.length);
        writer.putBytes(this.secondBlob);
        return this.buildFrame((byte) 1, writer.toArray());
    }

    @Override
    public int getId() {
        return 1024;
    }

    public void setFirstBlob(byte[] blob) {
        // The array is cloned, so later changes to the caller's array do not reach encode.
        this.firstBlob = blob.clone();
    }

    public void setSecondBlob(byte[] blob) {
        this.secondBlob = blob.clone();
    }
}
