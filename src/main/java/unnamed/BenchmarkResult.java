package unnamed;

/**
 * What a GlResource's run reports: the GL pixel format that was fastest, and the rates (MB/s) of
 * its first and second pass.
 */
public class BenchmarkResult {
	private int bestFormat;
	private double firstRate;
	private double secondRate;

	public int getBestFormat() {
		return this.bestFormat;
	}

	public void setBestFormat(final int bestFormat) {
		this.bestFormat = bestFormat;
	}

	public double getFirstRate() {
		return this.firstRate;
	}

	public void setFirstRate(final double firstRate) {
		this.firstRate = firstRate;
	}

	public double getSecondRate() {
		return this.secondRate;
	}

	public void setSecondRate(final double secondRate) {
		this.secondRate = secondRate;
	}
}
