/*
 * A DataInputStream whose source can be swapped through setSource, so one reader can be reused
 * across inputs. close closes the swappable wrapper instead of the stream passed to super.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

final class ResettableDataInputStream extends DataInputStream
{
    private final SwappableInputStream source;

    public ResettableDataInputStream()
    {
        super( null );
        // The null given to super is replaced here: reads go through the wrapper, so later
        // setSource calls take effect without a new reader.
        this.in = this.source = new SwappableInputStream( null );
    }

    public final void setSource( InputStream stream )
    {
        this.source.setSource( stream );
    }

    @Override
    public void close() throws IOException
    {
        this.source.close();
    }
}
