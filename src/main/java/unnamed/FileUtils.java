/*
 * Static helpers for reading, writing, deleting and compressing files, and for splitting path
 * strings. Most reads open a stream either as a URL or, failing that, as a local file path, drain
 * it into a byte array and close it. Writes go through openOutputStream, which first creates any
 * missing parent folders. Most path helpers take the forward slash as the separator and fall back
 * to backslash only when no forward slash exists. Methods that do not declare IOException pass any
 * failure through rethrow, which throws it unchanged.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import org.jetbrains.annotations.NotNull;

public class FileUtils {
    private static final boolean ALLOW_FALLBACK = true;

    /**
     * A string that does not parse as a URL, such as a bare relative path, is turned into an
     * absolute file: URL for that path.
     */
    public static URL getURL(String s) throws MalformedURLException {
        URL url;
        try {
            url = new URL(s);
        }
        catch (MalformedURLException e) {
            url = new File(s).toURI().toURL();
        }
        return url;
    }

    /**
     * Reads a File object directly, without the URL-or-path lookup that readFile goes through.
     */
    public static byte[] readFile2(File f) throws IOException {
        InputStream is = new FileInputStream(f);
        byte[] data = readAll(is);
        is.close();
        return data;
    }

    /**
     * Any failure, including a checked IOException, is passed on unchanged by rethrow, so this
     * method can omit a throws clause.
     */
    public static byte[] readFile(String path) {
        try {
            InputStream is = openStream2(path);
            byte[] data = readAll(is);
            is.close();
            return data;
        }
        catch (Throwable t) {
            // Written as throw rethrow(t) so the compiler sees the catch block end; rethrow itself
            // never returns normally.
            throw rethrow(t);
        }
    }

    /**
     * Returns at most aMaxLength bytes, and fewer when the stream reports less available.
     */
    public static byte[] readPartial(String path, int aMaxLength) throws IOException {
        InputStream is = openStream2(path);
        byte[] data = readStream(is, aMaxLength);
        is.close();
        return data;
    }

    /**
     * Tries the string as a URL first. Any exception from parsing or opening it, not only a
     * malformed URL, sends it to the file fallback. Both branches wrap the stream in a
     * BufferedInputStream, and the caller must close it.
     */
    public static InputStream openStream2(String path) throws FileNotFoundException {
        InputStream is;
        try {
            is = new BufferedInputStream(new URL(path).openStream());
        }
        catch (Exception e) {
            // not a valid URL: fall back to a plain file path
            String REMOVE_STRING = "file://";
            int idx = path.indexOf(REMOVE_STRING);
            if (idx >= 0) {
                path = path.substring(idx + REMOVE_STRING.length());
            }
            File f = new File(path);
            is = new BufferedInputStream(new FileInputStream(f));
        }
        return is;
    }

    /**
     * Keeps calling read until exactly length bytes are stored from dst[offset] on or the stream
     * ends, because one read may return fewer bytes than asked. With length 0 the first read asks
     * for 0 bytes, gets 0, and the loop ends returning 0.
     */
    public static int readFully(InputStream is, byte[] dst, int offset, int length) throws IOException {
        int totalRead = 0;
        do {
            int read = is.read(dst, offset + totalRead, length - totalRead);
            // At end of stream the total is the bytes read so far, 0 when nothing was read.
            if (read == -1) {
                break;
            }
            totalRead += read;
        } while (totalRead != length);
        return totalRead;
    }

    public static byte[] readAvailable(FileInputStream fs) throws IOException {
        // The array is sized from available(), so the result holds what the stream reports it can
        // deliver at this moment.
        int length = fs.available();
        byte[] data = new byte[length];
        int totalRead = 0;
        do {
            int read = fs.read(data, totalRead, length - totalRead);
            totalRead += read;
            if (read == 0) {
                break;
            }
        } while (totalRead != length);
        assert totalRead == length;
        return data;
    }

    public static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        byte[] data = new byte[1024];
        int nRead = 0;
        // Stops on any non-positive count, which includes end of stream (-1). The 1024-byte array
        // is reused for every chunk, and only its first nRead bytes are copied each time.
        while ((nRead = is.read(data)) > 0) {
            buffer.write(data, 0, nRead);
        }
        return buffer.toByteArray();
    }

    public static byte[] readStream(InputStream is, int aMaxLength) throws IOException {
        // E.g. aMaxLength 100 with 40 bytes available allocates 40 bytes; with 250 available it
        // allocates 100.
        int length = Math.min(aMaxLength, is.available());
        byte[] data = new byte[length];
        int totalRead = 0;
        do {
            int read = is.read(data, totalRead, length - totalRead);
            totalRead += read;
            if (read == 0) {
                break;
            }
        } while (totalRead != length);
        assert totalRead == length;
        return data;
    }

    public static boolean existsAsFileOrResource(String path) {
        // True when the path exists on the file system or when ResourceLocator reports it; the
        // file check runs first.
        return new File(path).exists() || ResourceLocator.exists(path);
    }

    /**
     * Deletes only a regular file. A missing path or a directory is ignored, and whether the
     * delete succeeded is not reported.
     */
    public static void deleteFile(String filename) {
        File file = new File(filename);
        if (file.exists() == false) {
            return;
        }
        if (file.isFile() == false) {
            return;
        }
        file.delete();
    }

    public static void deleteTree(String name) {
        deleteTree(name, false);
    }

    /**
     * Deletes everything below name and, unless bOnlyContents is true, name itself. Subdirectories
     * are always removed whole, since the recursive call passes false. If name is a plain file,
     * listFiles returns null and nothing is deleted.
     */
    public static void deleteTree(String name, boolean bOnlyContents) {
        File file = new File(name);
        if (file.exists() == false) {
            return;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteTree(child.getPath());
            } else {
                child.delete();
            }
        }
        if (bOnlyContents == false) {
            file.delete();
        }
    }

    /**
     * Hashes the current System.nanoTime value as text with CRC32 and returns the unsigned 32-bit
     * checksum in decimal, so the name is digits only, at most 10 of them.
     */
    public static String generateUniqueName() {
        CRC32 hasher = new CRC32();
        hasher.update((System.nanoTime() + "").getBytes());
        return hasher.getValue() + "";
    }

    /**
     * Loads the whole source into memory before writing. The target's parent folders are created,
     * and an existing target is overwritten.
     */
    public static void copyFile(String from, String to) throws IOException {
        byte[] data = readFile(from);
        FileOutputStream os = openOutputStream(to);
        os.write(data);
        os.close();
    }

    public static void writeBoolean(DataWriter aOut, boolean aValue) throws IOException {
        if (aValue) {
            aOut.writeByte((byte) 1);
        }
        else {
            aOut.writeByte((byte) 0);
        }
    }

    /**
     * Returns the text after the last separator, e.g. 'a/b.txt' gives 'b.txt'; with no separator
     * sep is -1 and the whole string comes back.
     */
    public static String getName(String path) {
        int sep = lastSeparatorIndex(path);
        return path.substring(sep + 1);
    }

    /**
     * Returns the text before the last separator, without it: 'a/b/c.txt' gives 'a/b', and a path
     * with no separator gives an empty string.
     */
    public static String getPath(String path) {
        int sep = lastSeparatorIndex(path);
        return (sep == -1 ? "" : path.substring(0, sep));
    }

    /**
     * Like getPath but keeps the trailing separator: 'a/b/c.txt' gives 'a/b/', and a path with no
     * separator gives an empty string.
     */
    public static String getDirectoryPrefix(String path) {
        int sep = lastSeparatorIndex(path);
        return path.substring(0, sep + 1);
    }

    /**
     * 'a/b.tar.gz' gives 'gz'; a path with no dot gives an empty string.
     */
    public static String getExtension(String path) {
        int ext = path.lastIndexOf('.');
        return ext == -1 ? "" : path.substring(ext + 1);
    }

    /**
     * A dot before the start of the file name is ignored: 'dir.d/file' gives 'file', while
     * 'dir/file.tar.gz' gives 'file.tar'.
     */
    public static String getBaseName(String path) {
        int start = lastSeparatorIndex(path) + 1;
        int ext = path.lastIndexOf('.');
        if (ext < start) {
            return path.substring(start);
        }
        return path.substring(start, ext);
    }

    public static String removeExtension(String path) {
        int ext = path.lastIndexOf('.');
        if (ext < 0) {
            return path;
        }
        return path.substring(0, ext);
    }

    public static String getParentPath(String path) {
        // Backslashes become forward slashes first, so the result always uses '/'.
        String unixPath = path.replace('\\', '/');
        int sep = unixPath.lastIndexOf('/');
        // A trailing slash is skipped, so 'a/b/c/' and 'a/b/c' both give 'a/b'.
        if (sep == unixPath.length() - 1) {
            sep = unixPath.substring(0, sep).lastIndexOf('/');
        }
        return unixPath.substring(0, sep);
    }

    public static String getParentDirName(String path) {
        String unixPath = path.replace('\\', '/');
        int sep = unixPath.lastIndexOf('/');
        // With a trailing slash, the name lies between the previous slash and the last one:
        // 'a/b/c/' gives 'c'. Without one, the else branch takes the text after the last slash, so
        // 'a/b/c' also gives 'c'.
        if (sep == unixPath.length() - 1) {
            int parentSep = unixPath.substring(0, sep).lastIndexOf('/');
            return unixPath.substring(parentSep + 1, unixPath.length() - 1);
        } else {
            return unixPath.substring(sep + 1, unixPath.length());
        }
    }

    private static int lastSeparatorIndex(String path) {
        // Backslash is searched only when the path has no forward slash at all, so in a mixed path
        // the last forward slash is used even if a backslash follows it.
        int sep = path.lastIndexOf('/');
        if (sep >= 0) {
            return sep;
        }
        return path.lastIndexOf('\\');
    }

    public static FileOutputStream openOutputStream(String filename) {
        try {
            File file = new File(filename);

            File parent = file.getParentFile();
            // getParentFile is null for a bare file name, which needs no folders.
            if (parent != null) {
                // Make sure the parent folders exist.
                parent.mkdirs();
            }

            return new FileOutputStream(file);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void writeFile(@NotNull String path, @NotNull byte[] content) throws IOException {
        FileOutputStream os = FileUtils.openOutputStream(path);
        os.write(content);
        os.close();
    }

    /**
     * Returns false for a missing path or a non-directory. Otherwise the result reflects only the
     * final delete of path itself, which fails if any child could not be removed.
     */
    public static boolean deleteRecursive(File path) {
        if (path.exists() == false) return false;
        File[] files = path.listFiles();
        if (files == null) return false;
        for (File file : files) {
            if (file.isDirectory()) deleteRecursive(file);
            else file.delete();
        }
        return path.delete();
    }

    public static byte[] compress(byte[] uncompressed) throws IOException {
        // Half the input length is only a starting capacity; the buffer grows as needed.
        ByteArrayOutputStream body = new ByteArrayOutputStream(uncompressed.length / 2);
        DeflaterOutputStream compress = new DeflaterOutputStream(body);
        compress.write(uncompressed);
        // close finishes the deflate stream and writes its trailing data; reading body before this
        // would give truncated output.
        compress.close();
        return body.toByteArray();
    }

    /**
     * Inflates zlib data such as compress produces, reading in chunks until the inflater reports
     * end of stream.
     */
    public static byte[] decompress(byte[] compressed) throws IOException {
        ByteArrayInputStream body = new ByteArrayInputStream(compressed);
        InputStream decompress = new InflaterInputStream(body);
        byte[] result = readAll(decompress);
        body.close();
        return result;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
