package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Static entry points for reading resources. Every path passes through resolvePath, which logs it
 * and maps it through the one shared PathMap.
 */
public class ResourceFiles
{
	public static boolean zipEnabled = false;
	private static final Logger log = Logger.getLogger(ResourceFiles.class);
	/**
	 * One map for the whole program, so configure changes what every later call resolves to.
	 */
	private static final PathMap resourceMap = new PathMap();

	/** Return the current root resource path. */
	public static String getRootPath()
	{
		return resourceMap.getRoot();
	}

	/**
	 * Set the resources path and the data path.
	 * @param aResourcesPath The resources path.
	 * @param aDataPath The data path.
	 * @return true if ok, otherwise false.
	 */
	public static boolean configure(String aResourcesPath, String aDataPath)
	{
		try
		{
			// the path setters may throw IOException without declaring it
			if (false)
			{
				// Never runs; it only lets the catch below name IOException, which the compiler
				// would otherwise reject.
				throw (IOException) null;
			}
			// The resources path is set first. If that call throws, the data path is left
			// unchanged and false is returned.
			resourceMap.setResourcesPath(aResourcesPath);
			resourceMap.setDataPath(aDataPath);
			return true;
		}
		catch (IOException exception)
		{
			// Logged with an empty message; the cause travels in the exception.
			log.error("", exception);
			return false;
		}
	}

	/**
	 * Load a resource into a UrlLoader class.
	 * @param aUrl The path of the resource.
	 * @return A UrlLoader class.
	 */
	public static UrlLoader loadResource(String aUrl)
	{
		// getURL resolves its argument again. The path therefore passes through the log and the
		// resource map twice.
		String realUrl = resolvePath(aUrl);
		UrlLoaderProvider loader = UrlLoaderProvider.getInstance();

		URL url;
		url = getURL(realUrl);
		return loader.load(url);
	}

	/**
	 * Read all data from a file. <br>
	 * Warning : some files can be very large, DO NOT USE this function for big files, use
	 * openStream() instead.
	 * @param aPath A single path to the resource is formatted and resolved before loading.
	 * @return A byte array of data read from the file.
	 */
	public static byte[] readFile(String aPath)
	{
		// Lit le fichier
		return FileUtils.readFile(resolvePath(aPath));
	}

	/**
	 * Read data from a file with a limited number of bytes.
	 * @param aPath A single path to the resource is formatted and resolved before loading.
	 * @param aMaxBytes Maximum bytes you want to read.
	 * @return A byte array of data read from the file.
	 * @throws IOException
	 */
	public static byte[] readBytesLimited(String aPath, int aMaxBytes) throws IOException
	{
		// Lit le fichier
		return FileUtils.readPartial(resolvePath(aPath), aMaxBytes);
	}

	/**
	 * Return an Input Stream on the specified resource.<br>
	 * The file will NOT BE CLOSED automatically so dont forget to close it.
	 * @param aPath A single path to the resource is formatted and resolved before opening.
	 * @return An InputStream ready to read the requested file.
	 * @throws FileNotFoundException
	 */
	public static InputStream openStream(String aPath) throws FileNotFoundException
	{
		// Get the input stream
		return FileUtils.openStream2(resolvePath(aPath));
	}

	/**
	 * Generate valid URL to the requested resource.
	 * @param aPath A single path to the resource is formatted and resolved before generating.
	 * @return The corresponding URL to the resource.
	 * @throws MalformedURLException If the taken path do not corresponds to a resource.
	 */
	public static URL getURL(String aPath)
	{
		// Any failure, including a malformed URL, propagates unchanged as an undeclared exception.
		// It is not wrapped.
		try
		{
			// On essaie de formater le chemin
			String path = resolvePath(aPath);

			// Crée et retourne l'URL final
			return new URL(path);
		}
		catch (Throwable e)
		{
			// rethrow never returns. The throw only tells the compiler that this method ends here.
			throw rethrow(e);
		}
	}

	/*
	 * Format a path with String.format, then resolve it. @param format: A string format @param
	 * args: Arguments referenced by the format specifiers in the format string. @return A valid
	 * path string
	 */
	public static String formatPath(String format, Object... args)
	{
		// The format is applied before resolving, so its specifiers may build any part of the
		// path; a missing argument throws from String.format.
		return resolvePath(String.format(format, args));
	}

	/*
	 * Log the requested path and resolve it through the resource map. @return A valid path string
	 */
	public static String resolvePath(String aPath)
	{
		FileLoadingLog.logMessage(aPath);
		// Logs on every call, even when the same path is resolved again.
		return resourceMap.get(aPath);
	}

	public static String resolveZipPath(String aPath)
	{
		FileLoadingLog.logMessage(aPath);
		return resourceMap.getWithPrefix(aPath, "zip:///");
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the Throwable is thrown as it is, checked or
		// not.
		throw (T) thrown;
	}
}
