/*
 * Labeled element with a settable trigger action, a run entry point and a decorator appearance.
 */
package unnamed;

public interface Triggerable extends Labeled {
    void setTriggerAction(DragType action);

    DragType getTriggerAction();

    void run();

    void setDecoratorAppearance(Appearance appearance);
}
