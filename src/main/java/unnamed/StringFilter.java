package unnamed;

/**
 * A reader filter that works one token (line) at a time: {@link #filter(String)} gives the text
 * to put in place of a token, or null to drop it. As a {@link ReaderFilterBase} it is added as a
 * replacement handler of the {@link FilteringReader} it builds, so {@link #replace(String)} hands
 * each token to {@link #filter(String)}.
 */
public abstract class StringFilter extends ReaderFilterBase {

    /** The text to put in place of the token, or null to drop it. */
    public abstract String filter(String token);

    @Override
    public String replace(final String token) {
        // All the filtering is the subclass's filter; this only forwards each token to it.
        return filter(token);
    }

    /** The command context the filter runs in (the one set with setProject). */
    protected CommandContext getContext() {
        // The same object as getProject, seen as a command context.
        return getProject();
    }
}
