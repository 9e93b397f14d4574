package unnamed;

import java.io.File;
import java.util.Locale;

/**
 * Tells the family of the operating system the program runs on, as the build tools name them:
 * windows, win9x, winnt, dos, unix, mac, netware, os/2, tandem, z/os, os/400, openvms.
 */
public final class OsInfo {
	/**
	 * The name is read once, at class load. It is lowered in the English locale so that matching
	 * does not depend on the default locale.
	 */
	private static final String OS_NAME = System.getProperty("os.name").toLowerCase(Locale.ENGLISH);
	private static final String PATH_SEP = File.pathSeparator;

	private OsInfo() {
	}

	public static boolean isFamily(final String family) {
		// The family name is matched case-insensitively. An unknown family is false.
		final String f = family.toLowerCase(Locale.ENGLISH);
		final boolean windows = OS_NAME.contains("windows");
		// Win9x is told apart only by the substrings "95", "98", "me" and "ce" in a Windows name.
		final boolean win9x = windows && (OS_NAME.contains("95") || OS_NAME.contains("98") || OS_NAME.contains("me") || OS_NAME.contains("ce"));
		switch (f) {
			case "windows":
				return windows;
			case "win9x":
				return win9x;
			case "winnt":
				return windows && !win9x;
			case "os/2":
				return OS_NAME.contains("os/2");
			case "netware":
				return OS_NAME.contains("netware");
			case "dos":
				// This tests only for the ";" path separator, which Windows has too, so "dos" is
				// also true on Windows.
				return PATH_SEP.equals(";") && !OS_NAME.contains("netware");
			case "mac":
				return OS_NAME.contains("mac") || OS_NAME.contains("darwin");
			case "tandem":
				return OS_NAME.contains("nonstop_kernel");
			case "unix":
				// A Mac name counts as unix only when it ends in "x" or contains "darwin", as in
				// "mac os x".
				return PATH_SEP.equals(":") && !OS_NAME.contains("openvms")
						&& (!OS_NAME.contains("mac") || OS_NAME.endsWith("x") || OS_NAME.contains("darwin"));
			case "z/os":
				return OS_NAME.contains("z/os") || OS_NAME.contains("os/390");
			case "os/400":
				return OS_NAME.contains("os/400");
			case "openvms":
				return OS_NAME.contains("openvms");
			default:
				return false;
		}
	}
}
