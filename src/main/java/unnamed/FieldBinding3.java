package unnamed;

final class FieldBinding3 extends AbstractNationHandler {

    final Context6 target;
    private final ControlledByAiPart source;

    FieldBinding3(Context6 target, ControlledByAiPart source) {
        this.target = target;
        this.source = source;
        this.source.getListeners().add(this);
    }

    @Override
    public void start() {
        // start copies target into source; stop copies source back into target.
        this.source.value = this.target.value;
    }

    @Override
    public void stop() {
        this.target.value = this.source.value;
    }
}
