/*
 * Advances a four-state machine by one step, feeding the input to the current color effect
 * controller in the states that act.
 */
package unnamed;

public class StateTransitions {
    public static final byte STATE_ZERO = 0;
    public static final byte STATE_ONE = 1;
    public static final byte STATE_TWO = 2;
    public static final byte STATE_THREE = 3;

    /**
     * States zero and two apply the input and move to one or three while the effect is still
     * running, otherwise they stay where they are. State one applies the input without moving;
     * state three and unknown values apply nothing and come back unchanged.
     */
    public static byte transition(byte aCurrentState, float[] aInput) {
        switch (aCurrentState) {
            case STATE_ZERO:
                ColorEffectController.current().apply(aInput);
                if (!ColorEffectController.current().isFinished()) {
                    return STATE_ONE;
                }
                break;

            case STATE_ONE:
                ColorEffectController.current().apply(aInput);
                break;

            case STATE_TWO:
                ColorEffectController.current().apply(aInput);
                if (!ColorEffectController.current().isFinished()) {
                    return STATE_THREE;
                }
                break;

            default:
                break;
        }
        return aCurrentState;
    }

}
