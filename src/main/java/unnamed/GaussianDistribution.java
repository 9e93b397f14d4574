/*
 * Normal distribution with a given mean and standard deviation. density evaluates its probability
 * density, and nextDouble draws a sample by scaling a standard normal value from its own seeded
 * generator.
 */
package unnamed;

import java.util.Random;

public class GaussianDistribution
{
    protected final double mean;
    protected final double deviation;
    protected final double variance;
    protected final Random random;
    
    public GaussianDistribution(final double mean, final double deviation) {
        this(mean, deviation, System.currentTimeMillis());
    }
    
    public GaussianDistribution(final double mean, final double deviation, final long seed) {
        super();
        this.mean = mean;
        this.deviation = deviation;
        this.variance = this.deviation * this.deviation;
        this.random = new DefaultRandom(seed);
    }
    
    // normal probability density at the given value
    public double density(final double value) {
        // 6.283185307179586 is 2π; with variance 1 and the value at the mean, the result is 1 /
        // sqrt(2π) ≈ 0.399.
        return 1.0 / Math.sqrt(6.283185307179586 * this.variance) * Math.exp(-((value - this.mean) * (value - this.mean)) / (2.0 * this.variance));
    }
    
    public double nextDouble() {
        final double gaussianValue = this.random.nextGaussian();
        // For mean 10, deviation 2 and a standard draw of 1.5, the sample is 10 + 2 × 1.5 = 13.
        return this.mean + this.deviation * gaussianValue;
    }
    
    @Override
    public String toString() {
        return "CraftDistribution{m_mean=" + this.mean + ", m_deviation=" + this.deviation + ", m_variance=" + this.variance + '}';
    }
}
