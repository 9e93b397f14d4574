/*
 * Forwards every int it sees to the controller's input processor and accepts it unconditionally,
 * so this filter never rejects any input.
 */
package unnamed;

class ControllerInputHandler implements IntFilter {
    final MachineState controller;

    ControllerInputHandler(final MachineState controller) {
        this.controller = controller;
    }

    @Override
    public boolean accepts(final int input) {
        this.controller.inputs.process(input);
        return true;
    }
}
