package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * A reader that strips line and block comments out of the stream,
 * leaving the content of string literals untouched.
 */
public final class CommentStrippingReader
        extends LazyFilterReader implements ReaderFilter2
{
    /**
     * Character read ahead after a lone '/' and returned on the next call; -1 means none is held.
     */
    private int pendingChar = -1;
    private boolean inString = false;
    private boolean escaped = false;

    public CommentStrippingReader()
    {
    }

    public CommentStrippingReader(Reader in)
    {
        super(in);
    }

    @Override
    public int read()
            throws IOException
    {
        int c;
        if (pendingChar != -1)
        {
            c = pendingChar;
            pendingChar = -1;
            // The character after a lone '/' still updates string and escape state.
            if (c == '"')
            {
                inString = !inString;
            }
            else if (c == '\\')
            {
                escaped = true;
            }
        }
        else
        {
            c = in.read();
            if (c == '"' && !escaped)
            {
                inString = !inString;
                escaped = false;
            }
            else if (c == '\\')
            {
                // Toggled, so a doubled backslash cancels out and the quote after it still ends
                // the string.
                escaped = !escaped;
            }
            else
            {
                escaped = false;

                if (!inString && c == '/')
                {
                    c = in.read();
                    if (c == '/')
                    {
                        // The newline, carriage return or -1 that stops the loop is returned, so
                        // line breaks survive.
                        while (c != '\n' && c != -1 && c != 0x0d)
                        {
                            c = in.read();
                        }
                    }
                    else if (c == '*')
                    {
                        while (c != -1)
                        {
                            c = in.read();
                            if (c == '*')
                            {
                                do c = in.read();
                                while (c == '*');
                                if (c == '/')
                                {
                                    return read();
                                }
                            }
                        }
                    }
                    else
                    {
                        // Not a comment, so the '/' is returned now and the peeked char is held
                        // for the next call.
                        pendingChar = c;
                        c = '/';
                    }
                }
            }
        }

        return c;
    }

    @Override
    public Reader filter(Reader base)
    {
        return new CommentStrippingReader(base);
    }
}
