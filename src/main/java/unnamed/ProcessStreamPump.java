package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Service de copie de streams d'entrée et de sortie.
 *
 */
public class ProcessStreamPump implements StreamService {

    private Thread outputThread;
    private Thread errorThread;
    private Thread inputThread;


    /**
     * With the default constructor out and err are System.out and System.err, and the
     * single-stream constructor uses one stream for both.
     */
    private OutputStream out;
    private OutputStream err;
    private InputStream input;
    private final boolean closeOnStop;
    /** Time in milliseconds to wait when joining a pump thread */
    private static final long JOIN_TIMEOUT_MS = 200;

    public ProcessStreamPump(OutputStream stdout, OutputStream stderr, InputStream stdin, boolean closeOnStop) {
        this.out = stdout;
        this.err = stderr;
        this.input = stdin;
        this.closeOnStop = closeOnStop;
    }

    public ProcessStreamPump(OutputStream stdout, OutputStream stderr, InputStream stdin) {
        this(stdout, stderr, stdin, false);
    }

    public ProcessStreamPump(OutputStream stdout, OutputStream stderr) {
        this(stdout, stderr, null);
    }

    public ProcessStreamPump(OutputStream output) {
        this(output, output);
    }

    public ProcessStreamPump() {
        this(System.out, System.err);
    }

    @Override
    public void restore(InputStream process) {
        startOutputPipe(process, out);
    }

    @Override
    public void load(InputStream process) {
        // With no error stream, errorThread stays null and start would throw.
        if (err != null) {
            startErrorPipe(process, err);
        }
    }

    @Override
    public void save(OutputStream process) {
        // Sets up pumping input to the process
        if (input != null) {
            // Pumps the given input into the process; closeOnStop is passed as the pumper's
            // close-input flag.
            inputThread = createPipeThread(input, process, true, closeOnStop);
        } else {
            // close the process's input stream
            try {
                // With no input, closing the process's stdin lets a process that reads it see end
                // of stream instead of waiting.
                process.close();
            } catch (IOException ioe) {
            }
        }
    }

    @Override
    public void start() {
        // restore and load must be called first: the output and error threads are only created
        // there.
        outputThread.start();
        errorThread.start();
        if (inputThread != null) {
            inputThread.start();
        }
    }

    @Override
    public void stop() {
        // Joins the input pump first, then flushes, so buffered output is written before the
        // output threads are joined.
        joinThread(inputThread);

        // flush the error and output streams
        try {
            err.flush();
        } catch (IOException flush) {
        }
        try {
            out.flush();
        } catch (IOException flush) {
        }

        joinThread(outputThread);
        joinThread(errorThread);
    }

    /** Joins a pump thread, stopping its pumper if needed, and ignores InterruptedExceptions */
    protected final void joinThread(Thread thread) {
        if (thread == null) {
            return;
        }
        try {
            StreamPumper pumper = null;
            if (thread instanceof PumperThread) {
                pumper = ((PumperThread) thread).getPumper();
            }
            if (pumper != null && pumper.isFinished()) {
                return;
            }
            if (!thread.isAlive()) {
                return;
            }
            thread.join(JOIN_TIMEOUT_MS);
            if (pumper != null && !pumper.isFinished()) {
                pumper.stop();
            }
            while ((pumper == null || !pumper.isFinished()) && thread.isAlive()) {
                thread.interrupt();
                thread.join(JOIN_TIMEOUT_MS);
            }
        } catch (InterruptedException ie) {
        }
    }

    /**
     * Provides the stream to use for copying the error output.
     */
    protected OutputStream getErrorStream() {
        return err;
    }

    /**
     * Provides the stream to use for copying the standard output.
     */
    protected OutputStream getOutputStream() {
        return out;
    }

    protected void startOutputPipe(InputStream process, OutputStream Output) {
        outputThread = newPipeThread(process, Output);
    }

    protected void startErrorPipe(InputStream process, OutputStream AnObject) {
        errorThread = newPipeThread(process, AnObject);
    }

    /**
     * Creates and returns a new thread used for copying input and output.
     *
     * @param in the InputStream to read from
     * @param out the OutputStream to write to
     */
    protected Thread newPipeThread(InputStream in, OutputStream out) {
        return newPipeThreadNoArgs(in, out, false);
    }

    /**
     * Creates and returns a new thread used for copying data.
     *
     * @param in the InputStream to read from
     * @param out the OutputStream to write to
     * @param propagateEOF passed to the pumper as its closeOut flag
     */
    protected Thread newPipeThreadNoArgs(InputStream in, OutputStream out, boolean propagateEOF) {
        return createPipeThread(in, out, propagateEOF, true);
    }

    /**
     * Creates and returns a new daemon thread used for copying data.
     *
     * @param in the InputStream to read from
     * @param out the OutputStream to write to
     * @param closeOut first flag passed to the StreamPumper
     * @param closeIn second flag passed to the StreamPumper
     * @return Thread
     */
    protected Thread createPipeThread(InputStream in, OutputStream out, boolean closeOut, boolean closeIn) {
        StreamPumper pump = new StreamPumper(in, out, closeOut, closeIn);
        pump.setAutoFlush(true);
        Thread t = new PumperThread(pump);
        // Daemon threads do not keep the JVM alive if a pump blocks.
        t.setDaemon(true);
        return t;
    }
}
