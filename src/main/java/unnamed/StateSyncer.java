/*
 * Reads image data from a buffer into a private snapshot and, on commit, copies its width, height
 * and values into the packet's image data, so the packet changes only when commit is called.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateSyncer {
  private final ImageData snapshot;
  final ImageDataPacket target;

  StateSyncer(final ImageDataPacket packet) {
    this.target = packet;
    this.snapshot = new ImageData();
  }

  public void commit() {
    this.target.imageData.width = this.snapshot.width;
    this.target.imageData.height = this.snapshot.height;
    this.target.imageData.data.values.clear();
    this.target.imageData.data.values.ensureCapacity(this.snapshot.data.values.size());
    this.target.imageData.data.values.addAll(this.snapshot.data.values);
  }

  private boolean readHeader(final ByteBuffer buf) {
    if (!this.snapshot.read(buf, 1)) {
      return false;
    }
    return true;
  }

  public void onReadComplete() {
  }

  /**
   * Only versions 1 to 10036002 are read; any other version returns false without reading the
   * buffer.
   */
  public boolean readIfSupported(final ByteBuffer buf, final int version) {
    if (version < 1) {
      return false;
    }

    if (version < 10036003) {
      if (this.readHeader(buf)) {
        this.onReadComplete();
        return true;
      }
      return false;
    }
    return false;
  }
}
