/*
 * Writes and reads a Settings in a fixed layout of 6 bytes: one byte for enabled, one byte for
 * hidden, then the int count.
 */
package unnamed;

import java.nio.ByteBuffer;

class SettingsCodec extends PartBufferCodec {
    final Settings settings;

    SettingsCodec(Settings owner) {
        this.settings = owner;
    }

    @Override
    public void write(ByteBuffer buffer) {
        // true is written as 1 and false as 0.
        buffer.put(this.settings.enabled ? (byte) 1 : 0);
        buffer.put(this.settings.hidden ? (byte) 1 : 0);
        buffer.putInt(this.settings.count);
    }

    @Override
    public void read(ByteBuffer buffer, int i) {
        // Any byte other than 1 reads back as false.
        this.settings.enabled = buffer.get() == 1;
        this.settings.hidden = buffer.get() == 1;
        this.settings.count = buffer.getInt();
    }

    @Override
    public int size() {
        // 1 + 1 + 4 bytes, matching what write puts.
        return 6;
    }
}
