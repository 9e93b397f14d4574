/*
 * Accepts only a non-null file that can be read. checkComponent applies the same test to the file
 * of a record's FileProvider component and rejects records that lack one.
 */
package unnamed;

import java.io.File;

/**
 * Cette classe implémente FileHandler et ObjectValidator
 */
public class ReadableFileValidator implements FileHandler, ObjectValidator {
	@Override
	public boolean handle(File directory, String filename, File file) {
		return file != null && file.canRead();
	}

	@Override
	public boolean checkComponent(FileResource record) {
		FileProvider provider = record.getComponent(FileProvider.class);
		if (provider != null) {
			return handle(null, null, provider.getFile());
		}
		return false;
	}
}
