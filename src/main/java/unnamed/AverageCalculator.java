package unnamed;

/**
 * The average of the values added to it; 0 before any.
 */
public class AverageCalculator
{
	private double sum;
	private int count;

	public void add(final double value)
	{
		this.sum += value;
		++this.count;
	}

	public double getAverage()
	{
		// With no values, 0 is returned instead of NaN from 0 / 0.
		return this.count == 0 ? 0.0 : this.sum / this.count;
	}
}
