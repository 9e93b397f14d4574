/*
 * Output stream whose write discards each byte; it holds a DataLoader reference.
 */
package unnamed;

import java.io.OutputStream;

class NullOutputStream extends OutputStream {
    final DataLoader loader;

    NullOutputStream(DataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void write(int b) {
    }
}
