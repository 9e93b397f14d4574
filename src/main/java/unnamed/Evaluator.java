/*
 * Single-method contract that produces a value of any type through eval.
 */
package unnamed;

public interface Evaluator {
   Object eval();
}
