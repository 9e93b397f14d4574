/*
 * Condition that compares the contents of two files through one shared IoUtil instance, optionally
 * ignoring case. Both files must be set before matches is called.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FilesMatch implements Condition5
{
    private File file1;
    private File file2;
    private boolean ignoreCase;
    private static final IoUtil comparer;
    
    public FilesMatch() {
        super();
        // Comparison is case-sensitive unless setIgnoreCase(true) is called.
        this.ignoreCase = false;
    }
    
    public void setFirstFile(final File file1) {
        this.file1 = file1;
    }
    
    public void setSecondFile(final File file2) {
        this.file2 = file2;
    }
    
    public void setIgnoreCase(final boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }
    
    @Override
    public boolean matches() {
        // If either file is unset, this throws a CommandException before the comparer is reached.
        if (this.file1 == null || this.file2 == null) {
            throw new CommandException("both file1 and file2 are required in filesmatch");
        }
        try {
            final boolean result = FilesMatch.comparer.contentEquals(this.file1, this.file2, this.ignoreCase);
            return result;
        }
        catch (IOException ex) {
            // I/O failures become a CommandException that keeps the original exception as its
            // cause.
            throw new CommandException("when comparing files: " + ex.getMessage(), ex);
        }
    }
    
    static {
        comparer = IoUtil.getInstance();
    }
}
