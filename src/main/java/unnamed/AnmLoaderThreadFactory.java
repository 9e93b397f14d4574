/*
 * Creates threads named "AnmLoader #" followed by a number taken from Anm.nextLoaderNumber for
 * each new thread.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import java.util.concurrent.ThreadFactory;

public final class AnmLoaderThreadFactory implements ThreadFactory
{
    @Override
    public Thread newThread(final Runnable r) {
        return new Thread(r, "AnmLoader #" + Anm.nextLoaderNumber());
    }
}
