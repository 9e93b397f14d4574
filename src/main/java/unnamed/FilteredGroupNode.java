package unnamed;

import java.util.ArrayList;

/**
 * A group of ambiance sounds that plays only for some entities: with its custom filter on, for
 * those of its target type; with its flag required, for those with a subtype.
 */
public class FilteredGroupNode extends CompositeChildList {
    private Kind2 targetType;
    private boolean customFilter;
    private boolean requireFlag;

    public Kind2 getTargetType() {
        return this.targetType;
    }

    public void setTargetType(final Kind2 targetType) {
        this.targetType = targetType;
    }

    public void setCustomFilter(final boolean customFilter) {
        this.customFilter = customFilter;
    }

    public void setRequireFlag(final boolean requireFlag) {
        this.requireFlag = requireFlag;
    }

    public boolean matches(final SoundTarget target) {
        if (target == null) {
            // A null target has no kind or subtype to test, so it passes only when neither test is
            // on.
            return !this.customFilter && !this.requireFlag;
        }
        // Kinds are compared by reference. With the custom filter on and no target type set, only
        // targets whose kind is null pass.
        if (this.customFilter && target.getKind() != this.targetType) {
            return false;
        }
        return !this.requireFlag || target.hasSubtype();
    }

    @Override
    public void allStopped(final ArrayList<Stoppable> retval, final SoundTarget target) {
        // A target that does not match leaves retval as it was.
        if (this.matches(target)) {
            super.allStopped(retval, target);
        }
    }
}
