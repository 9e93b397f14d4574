/*
 * A callback with a single method that takes a String, so a lambda or a method reference can
 * implement it.
 */
package unnamed;

public interface StringCallback {
    void accept(String str);
}
