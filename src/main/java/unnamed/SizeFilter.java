package unnamed;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The "date" selector: compares a file's last-modified time with a given time (millis, or a
 * datetime in the pattern, by default "MM/dd/yyyy hh:mm a"), before, after or equal, within a
 * granularity (1000 ms unless set). Directories pass unless checkdirs is set.
 */
public class SizeFilter extends BaseSelector {
	/**
	 * -1 means no time given yet; resolveReferences parses dateTime only while millis is negative.
	 */
	private long millis = -1;
	private String dateTime;
	private String pattern;
	private boolean includeDirs;
	private long granularity = 1000;
	private String when = "equal";

	public void setMillis(final long millis) {
		this.millis = millis;
	}

	public long getMillis() {
		// A set datetime is parsed on first read; once millis holds its time, later calls keep it.
		if (this.dateTime != null) {
			resolveReferences();
		}
		return this.millis;
	}

	public void setDatetime(final String dateTime) {
		this.dateTime = dateTime;
		// Reset so the next resolveReferences parses this datetime instead of keeping an earlier
		// time.
		this.millis = -1;
	}

	public void setPattern(final String pattern) {
		this.pattern = pattern;
	}

	public void setCheckdirs(final boolean includeDirs) {
		this.includeDirs = includeDirs;
	}

	public void setGranularity(final int granularity) {
		this.granularity = granularity;
	}

	/** "before", "after" or "equal". */
	public void setWhen(final String when) {
		this.when = when;
	}

	@Override
	public void resolveReferences() {
		if (this.dateTime == null && this.millis < 0) {
			setError("You must provide a datetime or the number of milliseconds.");
		} else if (this.millis < 0 && this.dateTime != null) {
			final SimpleDateFormat format = this.pattern == null
					? new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US)
					: new SimpleDateFormat(this.pattern);
			try {
				this.millis = format.parse(this.dateTime).getTime();
				if (this.millis < 0) {
					setError("Date of " + this.dateTime + " results in negative milliseconds value relative to epoch (January 1, 1970, 00:00:00 GMT).");
				}
			} catch (final ParseException pe) {
				setError("Date of " + this.dateTime + " Cannot be parsed correctly. It should be in '"
						+ (this.pattern == null ? "MM/dd/yyyy hh:mm a" : this.pattern) + "' format.");
			}
		}
		if (!"before".equals(this.when) && !"after".equals(this.when) && !"equal".equals(this.when)) {
			setError("Invalid when value " + this.when + ", must be before, after or equal");
		}
	}

	@Override
	public String toString() {
		return "{dateselector date: " + this.dateTime + " compare: " + this.when + " granularity: "
				+ this.granularity + (this.pattern == null ? "" : " pattern: " + this.pattern) + "}";
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		validate();
		// Directories pass without any time check unless checkdirs is set.
		if (file.isDirectory() && !this.includeDirs) {
			return true;
		}
		final long modified = file.lastModified();
		if ("before".equals(this.when)) {
			// With millis 10000 and granularity 1000, before passes files modified under 9000,
			// after passes those over 11000, and equal passes 9000 to 11000 inclusive.
			return modified < this.millis - this.granularity;
		}
		if ("after".equals(this.when)) {
			return modified > this.millis + this.granularity;
		}
		return Math.abs(modified - this.millis) <= this.granularity;
	}
}
