/*
 * A command that, when applied to an actor model, makes the named element its target and applies
 * that target. It does this only if the model has an element of that name and otherwise does
 * nothing. Copies share the source and name, and equality and hashing add the name to the
 * superclass's.
 */
package unnamed;

public class TargetNamedElement extends Command {
    public final String targetName;

    public TargetNamedElement(EffectHolder controller, String targetName) {
        super(controller);
        this.targetName = targetName;
    }

    /**
     * Copy constructor behind copy; it takes the source holder from the original.
     */
    private TargetNamedElement(TargetNamedElement toClone) {
        super(toClone.source);
        this.targetName = toClone.targetName;
    }

    @Override
    public TargetNamedElement copy() {
        return new TargetNamedElement(this);
    }

    @Override
    public void apply(ActorModel actorModel) {
        if (actorModel.hasElement(this.targetName)) {
            actorModel.setTarget(this.targetName);
            actorModel.applyTarget();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final TargetNamedElement that = (TargetNamedElement) o;
        // Two null names count as equal, while a null name and a non-null name do not.
        if (this.targetName != null ? !this.targetName.equals(that.targetName) : that.targetName != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null name contributes 0, leaving 31 times the superclass hash.
        result = 31 * result + (this.targetName != null ? this.targetName.hashCode() : 0);
        return result;
    }
}
