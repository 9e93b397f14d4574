/*
 * Evaluates polynomials by Horner's rule, with coefficients ordered highest power first.
 */
package unnamed;

public class Polynomial extends MathConstants
{
  protected Polynomial()
  {
    // empty
  }

  // Horner evaluation with an implicit leading coefficient of 1
  public static double evaluatePolynomial(final double x ,final double [] coefficients,final int degree)
  {
     int j;
     // For x=2, coefficients {3,4} and degree 2, this gives (2+3)*2+4 = 14.
     double val = x + coefficients[0];
   
     for (j = 1; j < degree; ++j)
        val = val*x + coefficients[j];

     return val;
  }
  
  public static double evaluatePolynomialDegree(final double x ,final double [] coefficients,final int degree)
  {
     int j;
     // Needs degree+1 coefficients; {1,3,4} at x=2 with degree 2 also gives 14.
     double val = coefficients[0];
   
     for (j = 1; j <= degree; ++j)
        val = val*x + coefficients[j];

     return val;
  }

}
