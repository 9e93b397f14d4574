/*
 * Callback with three Item9 state notifications and a completion signal that takes no arguments.
 */
package unnamed;

public interface StateListener {
    void onStateA(Item9 item9);
    void onStateB(Item9 item9);
    void onStateC(Item9 item9);
    void onOk();
}
