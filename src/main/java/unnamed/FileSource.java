package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/**
 * A file read at random places: streams over ranges of it (RangeInputStream) share it and
 * synchronise on it.
 */
public class FileSource {
	public final RandomAccessFile file;

	public FileSource(final File path) throws FileNotFoundException {
		// The file is opened read-only; a missing file throws FileNotFoundException here.
		this.file = new RandomAccessFile(path, "r");
	}
}
