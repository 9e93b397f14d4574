/*
 * Checks binomial tail probabilities for n = 3 and p = 0.2 against hand-worked values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DistributionsTest {

	@Test
	void binomialTailsSplitAtK() {
		// n = 3, p = 0.2: P(X <= 1) = 0.896, P(X > 1) = 0.104
		assertEquals(0.104, Distributions.binomialUpperTail(1, 3, 0.2), 1e-9);
		assertEquals(0.896, Distributions.binomialLowerTail(1, 3, 0.2), 1e-9);
		// At k = n the upper tail is 0 and the lower tail is 1, so the upper tail counts X > k
		// strictly.
		assertEquals(0.0, Distributions.binomialUpperTail(3, 3, 0.2), 1e-12);
		assertEquals(1.0, Distributions.binomialLowerTail(3, 3, 0.2), 1e-12);
	}
}
