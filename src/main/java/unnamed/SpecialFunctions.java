package unnamed;

/**
 * The special functions the probability distributions rest on: the regularised incomplete gamma
 * function and its complement, and the regularised incomplete beta function. Series and
 * continued fractions are summed until the terms fall under the machine precision.
 */
public final class SpecialFunctions {
	/**
	 * Relative size below which a term or a continued-fraction step counts as converged.
	 */
	private static final double EPSILON = 1.0e-15;
	/**
	 * Floor for denominators in the Lentz steps, so none divides by zero.
	 */
	private static final double TINY = 1.0e-300;
	/**
	 * Cap on loop passes; reaching it returns the current estimate without any error.
	 */
	private static final int MAX_ITERATIONS = 10000;

	/** Lanczos series coefficients (gamma = 5, six terms) for logGamma; relative error below 2e-10. */
	private static final double[] LANCZOS = {
		76.18009172947146, -86.50532032941677, 24.01409824083091, -1.231739572450155,
		0.1208650973866179e-2, -0.5395239384953e-5
	};

	private SpecialFunctions() {
	}

	/** The natural logarithm of the gamma function, for a > 0. */
	private static double logGamma(final double a) {
		double y = a;
		double tmp = a + 5.5;
		tmp -= (a + 0.5) * Math.log(tmp);
		double series = 1.000000000190015;
		for (final double coefficient : LANCZOS) {
			y += 1.0;
			series += coefficient / y;
		}
		return -tmp + Math.log(2.5066282746310005 * series / a);
	}

	/**
	 * P(a, x): the regularised lower incomplete gamma function, the integral of
	 * t^(a-1) e^-t from 0 to x over Gamma(a). 0 for x &lt;= 0.
	 */
	public static double incompleteGamma(final double a, final double x) {
		if (a <= 0.0) {
			throw new IllegalArgumentException("a must be positive: " + a);
		}
		if (x <= 0.0) {
			return 0.0;
		}
		// The series converges fast for x below a + 1, the continued fraction above. Example: a =
		// 1, x = 1 takes the series and gives 1 - e^-1, about 0.632.
		if (x < a + 1.0) {
			return gammaSeries(a, x);
		}
		return 1.0 - gammaContinuedFraction(a, x);
	}

	/** Q(a, x) = 1 - P(a, x): the regularised upper incomplete gamma function. 1 for x &lt;= 0. */
	public static double incompleteGammaComplement(final double a, final double x) {
		if (a <= 0.0) {
			throw new IllegalArgumentException("a must be positive: " + a);
		}
		if (x <= 0.0) {
			return 1.0;
		}
		if (x < a + 1.0) {
			// Above a + 1, Q comes straight from the continued fraction, avoiding the loss of 1 -
			// P when P is near 1.
			return 1.0 - gammaSeries(a, x);
		}
		return gammaContinuedFraction(a, x);
	}

	/**
	 * I_x(a, b): the regularised incomplete beta function, the integral of t^(a-1) (1-t)^(b-1)
	 * from 0 to x over B(a, b), for 0 &lt;= x &lt;= 1.
	 */
	public static double incompleteBeta(final double a, final double b, final double x) {
		if (a <= 0.0 || b <= 0.0) {
			throw new IllegalArgumentException("a and b must be positive: " + a + ", " + b);
		}
		if (x < 0.0 || x > 1.0) {
			throw new IllegalArgumentException("x must be in [0, 1]: " + x);
		}
		if (x == 0.0 || x == 1.0) {
			// The ends are exact: I_0 = 0 and I_1 = 1.
			return x;
		}
		// x^a (1-x)^b / B(a, b), taken through logs so large a and b do not overflow. Example: a =
		// b = 1 gives x (1 - x), and I_x(1, 1) = x.
		final double front = Math.exp(logGamma(a + b) - logGamma(a) - logGamma(b) + a * Math.log(x) + b * Math.log(1.0 - x));
		// The continued fraction converges fast for x below (a + 1) / (a + b + 2); above it the
		// symmetry I_x(a, b) = 1 - I_(1-x)(b, a) is used.
		if (x < (a + 1.0) / (a + b + 2.0)) {
			return front * betaContinuedFraction(a, b, x) / a;
		}
		return 1.0 - front * betaContinuedFraction(b, a, 1.0 - x) / b;
	}

	private static double gammaSeries(final double a, final double x) {
		double term = 1.0 / a;
		double sum = term;
		double ap = a;
		for (int n = 0; n < MAX_ITERATIONS; n++) {
			ap += 1.0;
			// term is x^n / (a (a+1) ... (a+n)), built up one factor at a time.
			term *= x / ap;
			sum += term;
			if (Math.abs(term) < Math.abs(sum) * EPSILON) {
				break;
			}
		}
		// Scales the sum by x^a e^-x / Gamma(a), again in logs.
		return sum * Math.exp(-x + a * Math.log(x) - logGamma(a));
	}

	/** Q(a, x) by the modified Lentz evaluation of its continued fraction. */
	private static double gammaContinuedFraction(final double a, final double x) {
		double b = x + 1.0 - a;
		// c starts huge so its first update gives about b.
		double c = 1.0 / TINY;
		double d = 1.0 / b;
		double h = d;
		for (int i = 1; i < MAX_ITERATIONS; i++) {
			final double an = -i * (i - a);
			b += 2.0;
			d = an * d + b;
			if (Math.abs(d) < TINY) {
				d = TINY;
			}
			c = b + an / c;
			if (Math.abs(c) < TINY) {
				c = TINY;
			}
			d = 1.0 / d;
			final double delta = d * c;
			h *= delta;
			if (Math.abs(delta - 1.0) < EPSILON) {
				break;
			}
		}
		return Math.exp(-x + a * Math.log(x) - logGamma(a)) * h;
	}

	/** The continued fraction of the incomplete beta function (modified Lentz). */
	private static double betaContinuedFraction(final double a, final double b, final double x) {
		final double qab = a + b;
		final double qap = a + 1.0;
		final double qam = a - 1.0;
		double c = 1.0;
		double d = 1.0 - qab * x / qap;
		if (Math.abs(d) < TINY) {
			d = TINY;
		}
		d = 1.0 / d;
		double h = d;
		for (int m = 1; m < MAX_ITERATIONS; m++) {
			final int m2 = 2 * m;
			// Even step of the fraction; the odd step below uses its own coefficient.
			double aa = m * (b - m) * x / ((qam + m2) * (a + m2));
			d = 1.0 + aa * d;
			if (Math.abs(d) < TINY) {
				d = TINY;
			}
			c = 1.0 + aa / c;
			if (Math.abs(c) < TINY) {
				c = TINY;
			}
			d = 1.0 / d;
			h *= d * c;
			aa = -(a + m) * (qab + m) * x / ((a + m2) * (qap + m2));
			d = 1.0 + aa * d;
			if (Math.abs(d) < TINY) {
				d = TINY;
			}
			c = 1.0 + aa / c;
			if (Math.abs(c) < TINY) {
				c = TINY;
			}
			d = 1.0 / d;
			final double delta = d * c;
			h *= delta;
			if (Math.abs(delta - 1.0) < EPSILON) {
				break;
			}
		}
		return h;
	}
}
