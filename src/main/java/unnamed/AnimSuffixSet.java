package unnamed;

/**
 * The animation suffixes on an actor: the last one held is put after its animation names.
 */
public class AnimSuffixSet extends AbstractSelector<TextCommand> {

    @Override
    public void onSelectionChanged(final TextCommand previous, final TextCommand entry, final ActorModel actor) {
        final TextCommand active = this.getActive();
        // With no suffix change held, null is passed instead of a label.
        actor.putString(active == null ? null : active.label);
    }
}
