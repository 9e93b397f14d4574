/*
 * Loads a URL's content in steps. Each load call reads at most one 1 MiB chunk into a buffer
 * shared by all loaders and appends it to data. The call that reaches the end of the stream closes
 * it and sets loaded. Callers repeat load until isLoaded or isFailed is true.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class UrlLoader
{
	private static final byte[] READ_BUFFER=new byte[1<<20];

	private URL url;
	private InputStream stream;
	private byte[] data;
	private int bytesRead;
	private boolean loaded;
	private boolean failed;

	public UrlLoader(final URL url)
	{
		this.url=url;
		loaded=false;
		failed=false;
	}

	public void load() throws IOException
	{
		assert !loaded:"Stream must not be call if the file is already loaded";
		assert !failed:"Stream must not be call if the file loading has failed";

		try
		{
			if(stream==null)
			{
				stream=new BufferedInputStream(url.openStream());
				bytesRead=0;
			}

			final int read=stream.read(READ_BUFFER,0,READ_BUFFER.length);
			if(read==-1)
			{
				stream.close();
				loaded=true;
			}
			else
			{
				// data is reallocated for every chunk, and for an empty resource it stays null.
				final byte[] newData=new byte[bytesRead+read];
				if(data!=null) System.arraycopy(data,0,newData,0,bytesRead);
				System.arraycopy(READ_BUFFER,0,newData,bytesRead,read);
				data=newData;
				bytesRead+=read;
			}
		}
		catch(final IOException e)
		{
			// Any read error closes the stream, marks the loader as failed and rethrows the
			// exception.
			if(stream!=null) stream.close();
			failed=true;
			throw e;
		}
	}

	void markFailed()
	{
		this.failed=true;
	}

	public final boolean isLoaded()
	{
		return loaded;
	}

	public final boolean isFailed()
	{
		return failed;
	}

	public final URL getURL()
	{
		return url;
	}

	public final byte[] getData()
	{
		return data;
	}

	@Override public String toString()
	{
		return url==null?"null":(url.toString()+" ready="+loaded);
	}
}
