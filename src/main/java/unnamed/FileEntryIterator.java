/*
 * Walks a list of names and, for each one, produces a FileEntry for the shared file whose context
 * is set to the optional parent. Names are appended with addNames. Each next or nextEntry call
 * moves pos forward by one.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class FileEntryIterator implements Iterator<Record>
{
	private CommandContext parent;
	private File file;
	private String[] names;
	private int pos;

	{
		pos=0;
	}

	public FileEntryIterator()
	{
	}

	public FileEntryIterator(final CommandContext parent)
	{
		this.parent=parent;
	}

	public FileEntryIterator(final File file)
	{
		this((CommandContext)null,file);
	}

	public FileEntryIterator(final CommandContext parent,final File file)
	{
		this(parent);
		this.file=file;
	}

	public FileEntryIterator(final File file,final String[] names)
	{
		this(null,file,names);
	}

	public FileEntryIterator(final CommandContext parent,final File file,final String[] names)
	{
		this(parent,file);
		addNames(names);
	}

	public void addNames(final String[] names)
	{
		// Grows the array by copying: the existing names come first, then the new ones in order,
		// so [a] plus [b,c] gives [a,b,c].
		final int oldLen=this.names==null?0:this.names.length;
		final String[] newNames=new String[oldLen+names.length];
		if(oldLen>0) System.arraycopy(this.names,0,newNames,0,oldLen);
		this.names=newNames;
		System.arraycopy(names,0,this.names,oldLen,names.length);
	}

	@Override public boolean hasNext()
	{
		return pos<names.length;
	}

	@Override public Record next()
	{
		return nextEntry();
	}

	@Override public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public FileEntry nextEntry()
	{
		if(!hasNext()) throw new NoSuchElementException();
		final FileEntry rec=new FileEntry(file,names[pos++]);
		// The parent is null when a constructor without one was used.
		rec.setContext(parent);
		return rec;
	}
}
