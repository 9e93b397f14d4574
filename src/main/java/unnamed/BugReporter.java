package unnamed;

import java.util.regex.Pattern;

/**
 * The bug report: the client's log files it gathers (their names match PATTERN,
 * PatternFilenameFilter) and the page it opens (SteamOverlayListener).
 * <p>
 * No file gives the pattern: it is taken to be the log files' names, "*.log" and their rolled
 * copies "*.log.N".
 */
public class BugReporter {
    /**
     * Against a whole name, app.log and app.log.3 match and app.log.old does not.
     */
    public static final Pattern PATTERN = Pattern.compile(".*\\.log(\\.[0-9]+)?");
}
