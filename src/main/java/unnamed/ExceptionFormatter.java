package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes an exception as the log shows it: its class, message and stack, causes included.
 */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    /**
     * A null throwable throws a NullPointerException.
     */
    public static String format(Throwable throwable) {
        StringWriter text = new StringWriter();
        // Each cause is written after the stack of the exception it caused.
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
