package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CriterionCompilerTest {
    /**
     * Every context argument is null, so only criteria that need no context can be checked with
     * this.
     */
    private static boolean holds(String text) {
        return CriterionCompiler.compile(text).isValid(null, null, null, null);
    }

    @Test
    void booleanOperatorsFollowTheirPrecedence() {
        assertTrue(holds("true"));
        assertFalse(holds("!true"));
        // && binds tighter than ||, so this reads as false || (true && true).
        assertTrue(holds("false || true && true"));
        assertFalse(holds("(false || true) && false"));
        // The word forms and the single & and | act as the same operators.
        assertTrue(holds("not false and (true or false)"));
        assertTrue(holds("true & !false | false"));
    }

    @Test
    void noTextIsNoCriterion() {
        assertNull(CriterionCompiler.compile(null));
        // Blank or missing text yields null rather than a criterion that always holds.
        assertNull(CriterionCompiler.compile("   "));
    }

    @Test
    void faultsAreReported() {
        assertThrows(FormulaException.class, () -> CriterionCompiler.compile("true &&"));
        assertThrows(FormulaException.class, () -> CriterionCompiler.compile("(true"));
        assertThrows(FormulaException.class, () -> CriterionCompiler.compile("true false"));
        assertThrows(FormulaException.class, () -> CriterionCompiler.compile("noSuchCriterion(1)"));
        assertThrows(FormulaException.class, () -> CriterionCompiler.compile("'unclosed"));
    }

    @Test
    void aStateReadIsNotFoldedWhenCompiled() {
        // A state or nation read depends on who is asked, so it must not be folded to a constant
        // even with constant arguments.
        assertFalse(CriterionCompiler.compile("getStateLevel(3) == 2").isConstant());
        assertFalse(CriterionCompiler.compile("getStateLevel(3, 'target') != 2").isConstant());
        assertFalse(CriterionCompiler.compile("getNationId == 1").isConstant());
    }
}
