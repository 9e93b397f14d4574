package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * A tokenizer that slices a token value off the input stream until it comes to
 * a certain delimiter.
 */
public class DelimitedTokenizer extends TokenizerBase implements TokenSource {

    private static final int EMPTY_PEEK = -2;

    private String lastDelimiter = "";

    private int peeked = EMPTY_PEEK;

    private char[] delimiters = null;

    private boolean stopAtDelimiter = false;

    private boolean suppressToken = false;

    private boolean includeDelimiters = false;

    /**
     * Set the string of characters that should be considered as token
     * delimiters. Until this is called, any whitespace is a delimiter.
     */
    public void setDelimiters(String newDelimiters) {
        delimiters = TextUtils.normalize(newDelimiters).toCharArray();
    }

    /**
     * Sets whether delimiters should delimit tokens or themselves be tokens.
     * If stopping at delimiters is set to true, then the text up to a delimiter
     * and each delimiter itself are emitted as separate values, otherwise all
     * text up to the delimiter is emitted as value and the delimiter itself is
     * only available as a metadata value of the <code>TokenSource</code> interface.
     */
    public void setStopAtDelimiter(boolean val) {
        stopAtDelimiter = val;
    }

    /**
     * Sets whether the last delimiter should be hidden from
     * {@link #getLastDelimiter()}.
     */
    public void setSuppressToken(boolean val) {
        suppressToken = val;
    }

    /**
     * Sets whether delimiters should be included as part of the token value.
     */
    public void setIncludeDelimiters(boolean val) {
        includeDelimiters = val;
    }

    @Override
    public String nextToken(Reader in) throws IOException {
        // A character read ahead by the previous call is consumed here before anything new is read
        // from the stream.
        int acceptChar = peeked;
        if (peeked != EMPTY_PEEK) {
            peeked = EMPTY_PEEK;
        } else {
            acceptChar = in.read();
        }
        // Null is returned only when the stream is already exhausted at the start of a call.
        if (acceptChar == -1) {
            return null;
        }

        boolean readingToken = true;
        lastDelimiter = "";
        StringBuffer sb = new StringBuffer();
        StringBuffer delimiterBuffer = new StringBuffer();
        for (; acceptChar != -1; acceptChar = in.read()) {
            char ch = (char) acceptChar;
            boolean isDelim = isDelimiter(ch);

            if (readingToken) {
                if (isDelim) {
                    if (stopAtDelimiter) {
                        // A delimiter met with nothing collected is returned as its own
                        // one-character token, so the call never yields an empty string in this
                        // mode.
                        if (sb.length() == 0) {
                            // Make sure we always return something
                            sb.append(ch);
                        } else {
                            // The delimiter is kept for the next call, which then returns it as a
                            // separate token.
                            peeked = acceptChar;
                        }
                        break;
                    }
                    // Without stopAtDelimiter, a whole run of adjacent delimiters is swallowed, so
                    // "a, b" with delimiters ", " gives "a" with last delimiter ", ".
                    delimiterBuffer.append(ch);
                    readingToken = false;
                } else {
                    sb.append(ch);
                }
            } else {
                // Collect the run of delimiters; the next non-delimiter is kept for the following call
                if (!isDelim) {
                    peeked = acceptChar;
                    break;
                }
                delimiterBuffer.append(ch);
            }
        }

        // At end of input this is whatever delimiters were collected, possibly empty.
        lastDelimiter = delimiterBuffer.toString();
        if (includeDelimiters) {
            sb.append(lastDelimiter);
        }
        return sb.toString();
    }

    /**
     * Returns the delimiter this tokenizer had stopped at in the last read
     * operation.
     */
    @Override
    public String getLastDelimiter() {
        // When delimiters are appended to the value they are not reported again here.
        return ((suppressToken || includeDelimiters) ? "" : lastDelimiter);
    }

    private boolean isDelimiter(char ch) {
        // With no explicit delimiter set, any whitespace separates tokens.
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (int i = 0; i < delimiters.length; i++) {
            if (delimiters[i] == ch) {
                return true;
            }
        }
        return false;
    }
}
