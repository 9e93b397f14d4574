/*
 * Listener registered on its ControlledByAiPart at construction that copies the value field both
 * ways: start copies target into source, and stop copies source back into target.
 */
package unnamed;

final class FieldBinding3 extends AbstractNationHandler {

    final CharacterBase target;
    private final ControlledByAiPart source;

    FieldBinding3(CharacterBase target, ControlledByAiPart source) {
        this.target = target;
        this.source = source;
        this.source.getListeners().add(this);
    }

    @Override
    public void start() {
        this.source.value = this.target.value;
    }

    @Override
    public void stop() {
        this.target.value = this.source.value;
    }
}
