package unnamed;

import java.io.File;
import java.util.StringTokenizer;

/**
 * The "depth" selector: selects the files whose depth below the base directory (0 for a file right
 * in it) lies between min and max; -1 leaves a bound open, but one must be set.
 */
public class DepthFilter extends BaseSelector {
	private int min = -1;
	private int max = -1;

	public void setMin(final int min) {
		this.min = min;
	}

	public void setMax(final int max) {
		this.max = max;
	}

	@Override
	public void resolveReferences() {
		if (this.min < 0 && this.max < 0) {
			setError("You must set at least one of the min or the max levels.");
		}
		// A max of -1 is an open bound, so it is not compared with min.
		if (this.max < this.min && this.max > -1) {
			setError("The maximum depth is lower than the minimum.");
		}
	}

	@Override
	public String toString() {
		return "{depthselector min: " + this.min + " max: " + this.max + "}";
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		validate();
		final String path = fileName.replace('\\', '/');
		final StringTokenizer tokens = new StringTokenizer(path, "/");
		// Depth counts separators after backslashes become slashes: "a/b/c.txt" gives 3 tokens,
		// depth 2; leading, trailing or doubled slashes add no token.
		final int depth = tokens.countTokens() - 1;
		if (this.max > -1 && depth > this.max) {
			return false;
		}
		return this.min <= -1 || depth >= this.min;
	}
}
