package unnamed;

/**
 * The current call stack as text, for the logs.
 */
public final class StackTraceUtils
{
	private StackTraceUtils()
	{
	}

	/**
	 * The first depth frames of the caller's stack.
	 */
	public static String getStackTrace(final int depth)
	{
		return getStackTrace(0, depth);
	}

	/**
	 * depth frames of the caller's stack, skipping the skip innermost ones; one frame a line.
	 */
	public static String getStackTrace(final int skip, final int depth)
	{
		final StackTraceElement[] frames = Thread.currentThread().getStackTrace();
		// frame 0 is getStackTrace of Thread, 1 and maybe 2 are this class
		int first = 1;
		// Frames of this class are skipped by name, so the overload chain's depth does not matter.
		while (first < frames.length && frames[first].getClassName().equals(StackTraceUtils.class.getName()))
		{
			++first;
		}
		// A negative skip counts as 0.
		first += Math.max(0, skip);
		final StringBuilder sb = new StringBuilder();
		// Stops early on a short stack; a depth of 0 or less gives an empty string.
		for (int i = first; i < frames.length && i < first + depth; ++i)
		{
			// Each frame starts with a newline, so a non-empty result begins with one.
			sb.append("\n\tat ").append(frames[i]);
		}
		return sb.toString();
	}
}
