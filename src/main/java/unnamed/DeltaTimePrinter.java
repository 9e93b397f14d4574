/*
 * Each run prints to standard error the milliseconds since the previous run, or since construction
 * for the first run, then stores the current time for the next one.
 */
package unnamed;

import com.bratenor.wakfu.client.console.command.debug.WorkerTestCommand;

public class DeltaTimePrinter implements Runnable
{
    private long lastTimeMillis;
    final WorkerTestCommand command;
    
    public DeltaTimePrinter(final WorkerTestCommand command) {
        super();
        this.command = command;
        this.lastTimeMillis = System.currentTimeMillis();
    }
    
    @Override
    public void run() {
        final long now = System.currentTimeMillis();
        System.err.println("Delta time : " + (now - this.lastTimeMillis));
        if (now - this.lastTimeMillis < 1000L) {
            final int n = 0;
        }
        this.lastTimeMillis = now;
    }
}
