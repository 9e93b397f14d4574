/*
 * Splits written bytes into lines and passes each one, without its terminator, to the subclass
 * through onLine. Both write methods fill one shared buffer. The carriage-return flag lives in a
 * field, so a CR/LF pair counts as one break even when it spans two calls. flush does nothing, so
 * a partial line is emitted only at the next terminator or on close.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class LineBufferedOutputStream extends OutputStream
{
    private static final int BUFFER_SIZE = 132;
    private static final int LINE_FEED = 10;
    private static final int CARRIAGE_RETURN = 13;
    private ByteArrayOutputStream lineBuffer;
    /**
     * Set after every byte; while it is true, a following line feed or carriage return emits
     * nothing, so \r\r gives one line.
     */
    private boolean lastWasCarriageReturn;
    
    public LineBufferedOutputStream() {
        super();
        this.lineBuffer = new ByteArrayOutputStream(BUFFER_SIZE);
        this.lastWasCarriageReturn = false;
    }
    
    @Override
    public final void write(final int data) {
        final byte b = (byte)data;
        // A line feed directly after a carriage return does not end another line.
        if (b == LINE_FEED || b == CARRIAGE_RETURN) {
            if (!this.lastWasCarriageReturn) {
                this.flushLine();
            }
        }
        else {
            this.lineBuffer.write(data);
        }
        this.lastWasCarriageReturn = (b == CARRIAGE_RETURN);
    }
    
    @Override
    public void flush() {
    }
    
    protected void flushLine() {
        try {
            this.emitLine(this.lineBuffer.toByteArray());
        }
        finally {
            // Reset in finally, so a line whose onLine throws is dropped rather than sent again.
            this.lineBuffer.reset();
        }
    }
    
    protected abstract void onLine(final String line);
    
    protected void emitLine(final byte[] buffer) {
        this.onLine(new String(buffer));
    }
    
    @Override
    public void close() throws IOException {
        if (this.lineBuffer.size() > 0) {
            this.flushLine();
        }
        super.close();
    }
    
    @Override
    public final void write(final byte[] buffer, int lineStart, int remaining) {
        int lineEnd = lineStart;
        while (remaining > 0) {
            while (remaining > 0 && buffer[lineEnd] != LINE_FEED && buffer[lineEnd] != CARRIAGE_RETURN) {
                ++lineEnd;
                --remaining;
            }
            final int copyLen = lineEnd - lineStart;
            if (copyLen > 0) {
                this.lineBuffer.write(buffer, lineStart, copyLen);
                this.lastWasCarriageReturn = false;
            }
            // Terminators go through write(int) one at a time, so for "ab\r\ncd" the \r emits
            // "ab", the \n is skipped, and "cd" waits in the buffer.
            while (remaining > 0 && (buffer[lineEnd] == LINE_FEED || buffer[lineEnd] == CARRIAGE_RETURN)) {
                this.write(buffer[lineEnd]);
                ++lineEnd;
                --remaining;
            }
            lineStart = lineEnd;
        }
    }
}
