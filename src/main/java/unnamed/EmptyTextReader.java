package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * 
 * un lecteur de texte qui retourne une chaine vide.
 */
public class EmptyTextReader extends TokenizerBase implements TokenSource
{
	public EmptyTextReader()
	{
		super();
	}
	
	@Override
	public String read(Reader reader) throws IOException
	{
		// Consumes all of the reader, yet getText always gives an empty string.
		return IoUtil.consume(reader);
	}
	
	@Override
	public String getText()
	{
		return "";
	}
	
}
