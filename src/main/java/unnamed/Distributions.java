package unnamed;

/**
 * Static helpers for distribution tails and quantiles, built on the incomplete beta and gamma
 * functions in SpecialFunctions. The constructor is protected, so instances come only from
 * subclasses or this package.
 */
public class Distributions extends MathConstants {
/** Coefficients for the inverse normal distribution.
 */
	protected static final double[] quantileCoefA =
		{ -59.96335010141079, 98.00107541859997, -56.67628574690703,
		13.931260938727968, -1.2391658386738125 };
	/**
	 * Used only by normalQuantile: A over B in the central range, C over D when the tail depth w
	 * is below 8, E over F beyond that. Keep each array length paired with the argument passed
	 * there (5 entries for degree 4, 8 entries for count 8, 9 entries for degree 8).
	 */
	protected static final double[] quantileCoefB =
		{ 1.9544885833814176, 4.676279128988815,
		86.36024213908905, -225.46268785411937,
		200.26021238006066, -82.03722561683334,
		15.90562251262117, -1.1833162112133 };
	protected static final double[] quantileCoefC =
		{ 4.0554489230596245, 31.525109459989388,
		57.16281922464213, 44.08050738932008,
		14.684956192885803, 2.1866330685079025,
		-0.1402560791713545, -0.03504246268278482,
		-0.0008574567851546854 };
	protected static final double[] quantileCoefD =
		{ 15.779988325646675, 45.39076351288792,
		41.3172038254672, 15.04253856929075,
		2.504649462083094, -0.14218292285478779,
		-0.03808064076915783, -0.0009332594808954574 };
	protected static final double[] quantileCoefE =
		{ 3.2377489177694603, 6.915228890689842,
		3.9388102529247444, 1.3330346081580755,
		0.20148538954917908, 0.012371663481782003,
		0.00030158155350823543, 2.6580697468673755e-06,
		6.239745391849833e-09 };
	protected static final double[] quantileCoefF =
		{ 6.02427039364742, 3.6798356385616087,
		1.3770209948908132, 0.21623699359449663,
		0.013420400608854318, 0.00032801446468212774,
		2.8924786474538068e-06, 6.790194080099813e-09 };

	protected Distributions() {
	}

/**
 * Regularized incomplete beta function; the arguments are passed on in order.
 */
	public static double betaIncomplete( double x, double a, double b ) {
		return SpecialFunctions.incompleteBeta( x, a, b );
	}

/**
 * Same as {@link #betaIncomplete} with the first two arguments swapped.
 */
	public static double betaIncompleteSwapped( double x, double a, double b ) {
		return SpecialFunctions.incompleteBeta( a, x, b );
	}

/**
 * Binomial distribution, upper tail given <code>k</code>,
 * <code>n</code>, <code>p</code>.
 *
 * @param p
 *        The probability of a "success".
 * @param n
 *        The total number of trials.
 * @param k
 *        The number of successes up to the cut off.
 * @return
 *         The upper tail probability of a binomial process.
 */
	public static double binomialUpperTail( int k, int n, double p ) {
		// Validation runs before the special cases, so even k == n still rejects p outside [0, 1].
		if( p < 0.0 || p > 1.0 ) {
			throw new IllegalArgumentException();  // Check values
		}
		if( k < 0 || k > n ) {
			throw new IllegalArgumentException();
		}
		if( k == n ) {
			return (0.0);
		}
		if( k == 0 ) {
			return (1.0 - Math.pow( (1.0 - p), (n - k) ));
		}
		// Upper tail P(X > k) through I_p(k+1, n-k); for example k=1, n=3 calls incompleteBeta(2,
		// 2, p).
		return SpecialFunctions.incompleteBeta( (k + 1), (n - k), p );
	}

/**
 * Binomial distribution, lower tail given <code>k</code>,
 * <code>n</code>, <code>p</code>.
 *
 * @param p
 *        The probability of a "success".
 * @param n
 *        The total number of trials.
 * @param k
 *        The number of successes up to the cut off.
 * @return
 *         The lower tail probability of a binomial process.
 */
	public static double binomialLowerTail( int k, int n, double p ) {
		if( p < 0.0 || p > 1.0 ) {
			throw new IllegalArgumentException();  // Check values
		}
		if( k < 0 || k > n ) {
			throw new IllegalArgumentException();
		}
		if( k == n ) {
			return (1.0);
		}
		if( k == 0 ) {
			return (Math.pow( (1.0 - p), (n - k) ));
		}
		// k == n has already returned, so n-k is at least 1 here.
		return SpecialFunctions.incompleteBeta( (n - k), (k + 1), (1.0 - p) );
	}

/**
 * Chi-square distribution with <code>k</code> degrees of freedom,
 * lower tail up to <code>x</code>.  Returns 0 for k &lt; 1 or x &lt; 0.
 */
	public static double chiSquareLowerTail( double k, double x ) {
		// Out-of-range input returns 0 instead of throwing, unlike the binomial functions.
		if( x < 0.0 || k < 1.0 ) {
			return (0.0);
		}
		// Both arguments are halved: k=4, x=3 calls incompleteGamma(2, 1.5).
		return SpecialFunctions.incompleteGamma( k / 2.0, x / 2.0 );
	}

/**
 * Chi-square distribution with <code>k</code> degrees of freedom,
 * upper tail from <code>x</code>.  Returns 0 for k &lt; 1 or x &lt; 0.
 *
 * @param  k  The degrees of freedom.
 * @param  x  The argument of the chi-squared function.
 * @return The complement of the chi-square function.
 */
	public static double chiSquareUpperTail( double k, double x ) {
		if( x < 0.0 || k < 1.0 ) {
			return (0.0);
		}
		return (SpecialFunctions.incompleteGammaComplement( (k / 2.0), (x / 2.0) ));
	}

/**
 * Error function.  For |x| &gt; 1 it is computed as 1 - erfc(x).
 *
 * @param  x  The value to calculate.
 * @return the erf function at x.
 */
	public static double erf( double x ) {
		final double[] p = { 9.604973739870516, 90.02601972038427,
				2232.005345946843, 7003.325141128051,
				55592.30130103949 };
		final double[] q = { 33.56171416475031, 521.3579497801527,
				4594.323829709801, 22629.000061389095,
				49267.39426086359 };
		double result;
		double bb;

		// erf and erfc hand off to each other on opposite sides of |x| = 1. erf delegates only
		// above 1 and erfc only below 1, so neither calls back into the other.
		if( Math.abs( x ) > 1.0 ) {
			result = 1.0 - erfc( x );
		} else {

			// Odd rational form x * P(x^2) / Q(x^2), so erf(-x) == -erf(x).
			bb = x * x;
			result = x * Polynomial.evaluatePolynomialDegree( bb, p, 4 ) /
					Polynomial.evaluatePolynomial( bb, q, 5 );
		}
		return(result);
	}

/**
 * Complementary error function.  For |x| &lt; 1 it is computed as 1 - erf(x).
 *
 * @param  x  The value to calculate.
 * @return the erfc function at x.
 */
	public static double erfc( double x ) {

/*
 * Rational approximation coefficients for erfc()
 */
		final double[] ppa =
				{ 2.461969814735305e-10, 0.5641895648310689,
						7.463210564422699, 48.63719709856814,
						196.5208329560771, 526.4451949954773,
						934.5285271719576, 1027.5518868951572,
						557.5353353693994 };
		final double[] qqa =
				{ 13.228195115474499, 86.70721408859897,
						354.9377788878199, 975.7085017432055,
						1823.9091668790973, 2246.3376081871097,
						1656.6630919416134, 557.5353408177277 };
		final double[] ppb =
				{ 0.5641895835477551, 1.275366707599781,
						5.019050422511805, 6.160210979930536,
						7.4097426995044895, 2.9788666537210022 };
		final double[] qqb =
				{ 2.2605286322011726, 9.396035249380015,
						12.048953980809666, 17.08144507475659,
						9.608968090632859, 3.369076451000815 };
		double result = 0.0;
		// The polynomials see only |x|; a negative sign is applied at the end as 2 - result.
		double xabs = (x < 0.0) ? -x : x;
		double x2, p, q;

/* Small arguments go through erf() */
		if( xabs < 1.0 ) {
			return 1.0 - erf( x );
		}
		x2 = -x * x;
		// Past this cutoff the limit, 0 or 2 depending on the sign, is returned without calling
		// exp.
		if( x2 < -709.782712893384 ) {
			if( x < 0.0 ) {
				return (2.0);
			}
			return (0.0);
		}
		x2 = Math.exp( x2 );
		// The ppa/qqa set is used below 8, and the ppb/qqb set is used from 8 upward.
		if( xabs < 8.0 ) {
			p = Polynomial.evaluatePolynomialDegree( xabs, ppa, 8 );
			q = Polynomial.evaluatePolynomial( xabs, qqa, 8 );
		} else {
			p = Polynomial.evaluatePolynomialDegree( xabs, ppb, 5 );
			q = Polynomial.evaluatePolynomial( xabs, qqb, 6 );
		}
		result = x2 * p / q;
		if( x < 0.0 ) {
			result = 2.0 - result;
		}
		if( result == 0.0 ) {
			if( x < 0.0 ) {
				return (2.0);
			}
			return (0.0);
		}
		return (result);
	}

/**
 * Cumulative Gamma Probability Distribution, defined as a CDF.
 */
	public static double gammaCdf( double rate, double shape, double x ) {
		// rate multiplies x, so it acts as an inverse scale: rate 2, x 1.5 calls
		// incompleteGamma(shape, 3).
		if( x < 0.0 ) {
			return (0.0);
		}
		return SpecialFunctions.incompleteGamma( shape, (rate * x) );
	}

/**
 * Gamma Complement Probability Distribution.
 */
	public static double gammaUpperTail( double rate, double shape, double x ) {
		if( x < 0.0 ) {
			return (0.0);
		}
		return SpecialFunctions.incompleteGammaComplement( shape, (rate * x) );
	}

/**
 * Negative binomial distribution, lower tail.
 *
 * @param r
 *        The number of successes <em>required</em>.
 * @param k
 *        The total value up to which we are evaluating, inclusive.
 * @param p
 *        The probability of a "success".
 * @return the lower tail of the negative binomial distribution
 */
	public static double negativeBinomialLowerTail( int k, int r, double p ) {
		// Only p is validated here; r is passed through unchecked.
		if( p < 0.0 || p > 1.0 ) {
			throw new IllegalArgumentException();
		}
		if( k < 0 ) {
			return (0.0);
		}
		return SpecialFunctions.incompleteBeta( r, (k + 1), p );
	}

/**
 * Negative binomial distribution, upper tail.
 *
 * @param r
 *        The number of successes <em>required</em>.
 * @param k
 *        The total value up to which we are evaluating, inclusive.
 * @param p
 *        The probability of a "success".
 * @return the upper tail of the negative binomial distribution
 */
	public static double negativeBinomialUpperTail( int k, int r, double p ) {
		if( p < 0.0 || p > 1.0 ) {
			throw new IllegalArgumentException();
		}
		if( k < 0 ) {
			return (0.0);
		}
		return SpecialFunctions.incompleteBeta( (k + 1), r, (1.0 - p) );
	}

/**
 * Computes the C.D.F. of the unit normal distribution.
 */
	public static double standardNormalCdf( double x ) {
		// z = x / sqrt(2). Small |z| goes through erf. Otherwise erfc(|z|) is used, so a tiny
		// lower-tail value is not lost in 1 - erf; for z > 0 it is complemented.
		double sqrthalf = 0.7071067811865476;  // sqrt(1/2)
		double z = x * sqrthalf;
		double z_mu = Math.abs( z );
		double v;

		if( z_mu < sqrthalf ) {
			v = 0.5 + 0.5 * erf( z );
		} else {
			v = 0.5 * erfc( z_mu );
			if( z > 0.0 ) {
				v = 1.0 - v;
			}
		}
		return(v);
	}

/**
 * Computes the C.D.F. of a normal distribution with the given mean and variance.
 *
 * @param sigma
 *        The variance.
 * @param mu
 *        The mean.
 * @param x
 *        The value to evaluate.
 * @return the normal C.D.F. at x
 * @see #standardNormalCdf(double)
 */
	public static double normalCdfMeanVariance( double mu, double sigma, double x ) {
		double v;

		if( x > 0.0 ) {
			// sigma is the variance, so the divisor is sqrt(2 * sigma).
			v = 0.5 + 0.5 * erf( (x - mu) / Math.sqrt( 2.0 * sigma ) );
		} else {
			v = 0.5 - 0.5 * erf( -(x - mu) / Math.sqrt( 2.0 * sigma ) );
		}
		return v;
	}

/**
 * Quantile of the unit normal distribution.
 *
 * @param alpha
 *        The probability, strictly between 0 and 1.
 * @return the normal quantile at alpha
 */
	public static double normalQuantile( double alpha ) {
		final double sqrt2pi = Math.sqrt( 2.0 * Math.PI );
		double p = alpha;
		int Below = 1;
		double w, q, r, x0, z;

		// Both endpoints are rejected because the quantile is infinite there.
		if( p <= 0.0 ) {
			throw new IllegalArgumentException();
		}
		if( p >= 1.0 ) {
			throw new IllegalArgumentException();
		}

/*
 * Work on the lower tail when p is above 1 - exp(-2)
 */
		if( p > 0.8646647167633873 ) {
			// Upper values are reflected. Below = 0 keeps the final result positive.
			p = 1.0 - p;
			Below = 0;
		}

		// Only p in (exp(-2), 1 - exp(-2)) reaches here, and p was never reflected in that range,
		// so the sign of q = p - 0.5 alone gives the result's sign.
		if( p > 0.1353352832366127 ) {  // Main range
			q = p - 0.5;
			r = q * q;
			return(sqrt2pi * (q + q * (r * Polynomial.evaluatePolynomialDegree( r, quantileCoefA, 4 ) /
					Polynomial.evaluatePolynomial( r, quantileCoefB, 8 ))));
		}

/* Tail case.  w = sqrt(-2*ln(p)) */
		w = Math.sqrt( -2.0 * Math.log( p ) );

		x0 = w - Math.log( w ) / w;   // Approximate quantile
		z = 1.0 / w;
/* The coefficient set depends on how deep in the tail we are. */
		if( w < 8.0 ) {
			r = z * Polynomial.evaluatePolynomialDegree( z, quantileCoefC, 8 ) /
					Polynomial.evaluatePolynomial( z, quantileCoefD, 8 );
		} else {
			r = z * Polynomial.evaluatePolynomialDegree( z, quantileCoefE, 8 ) /
					Polynomial.evaluatePolynomial( z, quantileCoefF, 8 );
		}
		r = x0 - r;  // Subtract the correction
		if( Below != 0 ) {
			r = -r; // Lower tail gives a negative quantile
		}
		return r;
	}

/**
 * Cumulative Poisson Probability Distribution.
 */
	public static double poissonCdf( int k, double lambda ) {
		if( lambda < 0.0 ) {
			throw new IllegalArgumentException();
		}
		if( k < 0 ) {
			return 0.0;
		}
		// P(X <= k) = Q(k+1, lambda); for example k=2, lambda=1 calls incompleteGammaComplement(3,
		// 1).
		return SpecialFunctions.incompleteGammaComplement( k + 1, lambda );
	}

/**
 * Poisson Tail Distribution, the "upper tail".
 */
	public static double poissonUpperTail( int k, double lambda ) {
		if( lambda < 0.0 ) {
			throw new IllegalArgumentException();
		}
		if( k < -1 ) {
			return 0.0;
		}
		// P(X > k) through the lower regularized gamma P(k+1, lambda).
		return SpecialFunctions.incompleteGamma( k + 1, lambda );
	}

/**
 * Student-T distribution function, computed through the incomplete beta function.
 *
 * @param n
 *        The degrees of freedom.
 * @param t
 *        The t value.
 * @return the student-t distribution function at t
 */
	public static double studentTCdf( double n, double t ) {
		double x;
		double n2, x2;

		if( n <= 0.0 ) {
			throw new IllegalArgumentException();
		}

		// t = 0 is the center of the symmetric distribution.
		if( t == 0.0 ) {
			return 0.5;
		}

		n2 = n * 0.5;
		// x = n / (n + t^2) lies in (0, 1]; half of I_x(n/2, 1/2) is the tail beyond |t|. For
		// example n=1, t=1 gives x = 0.5.
		x = n / (n + t * t);
		x2 = n2;
		x = 0.5 * SpecialFunctions.incompleteBeta( x2, 0.5, x );
		if( t >= 0.0 ) {
			x = 1.0 - x;
		}
		return(x);
	}

/**
 * Two-tailed quantile for probability y of a student-t distribution
 * with x degrees of freedom.
 */
	public static double studentTQuantile( double y, int x ) {
		// y is the two-tailed mass, so the target is the one-sided 1 - y/2: y = 0.05 gives 0.975.
		// yd below holds the same value.
		double ps = 1.0 - y / 2.0;  // 2-tail
		double x0, xs, fOld, f, xNew, fNew;
		double yd;

		yd = 1.0 - y / 2.0;
		x0 = normalQuantile( yd );
/*
 * Many degrees of freedom: the normal quantile is used
 */
		if( x > 200 ) {
			return(x0);
		}

/* Look for points that bracket the root */
		fOld = studentTCdf( x, x0 ) - ps;
		xs = x0;
		// Widen by steps of x0 while below target, halve while above, until the residual changes
		// sign.
		do {
			if( fOld > 0.0 ) {
				xs = xs / 2.0;
			} else {
				xs = xs + x0;
			}
			f = studentTCdf( x, xs ) - ps;
		} while( fOld * f > 0.0 );

/* Look for a root now -- secant method */
		do {
			// Secant step through (x0, fOld) and (xs, f).
			xNew = xs - f / ((f - fOld) / (xs - x0));
			fNew = studentTCdf( x, xNew ) - ps;
			if( Math.abs( fNew ) < 1.0e-08 ) {
				return xNew;
			}

/*
 * New bracket interval
 */
			if( fNew * f < 0.0 ) {
				x0 = xs;   // Old values in x0, fOld
				fOld = f;
				xs = xNew;
				f = fNew;
			} else {
				fOld = f / (f + fNew) * fOld;
				xs = xNew;
				f = fNew;
			}
		} while( Math.abs( xs - x0 ) > 1.0e-03 );
		// Once the bracket is under 1e-3 wide, the endpoint with the smaller residual is returned.
		return(Math.abs( f ) <= Math.abs( fOld ) ? xs : x0);
	}

}
