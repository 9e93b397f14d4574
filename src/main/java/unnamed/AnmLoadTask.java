/*
 * Runnable that parses a held byte array into a given Anm, so that the load can run on a worker
 * thread.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import java.io.IOException;

public class AnmLoadTask implements Runnable
{
    final byte[] data;
    final Anm anm;
    
    public AnmLoadTask(final Anm anm, final byte[] data) {
        this.anm = anm;
        this.data = data;
    }
    
    @Override
    public void run() {
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            anm.load(ByteReader.fromBytes(data));
        }
        catch (IOException e) {
            // Load failures are logged with this task's text and not rethrown, so the running
            // thread carries on.
            Anm.getLogger().error("Exception while loading ANM " + this, e);
        }
    }
}
