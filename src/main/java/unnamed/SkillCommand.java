package unnamed;

import java.util.List;

/**
 * A {@link BaseCommand} that also carries a {@link Form}.
 */
public class SkillCommand extends BaseCommand {

    /**
     * The associated {@link Form}, passed on as an extra argument.
     */
    private Form dataSource = null;

    /**
     * @param name the name for the command
     * @param elementMap the associated {@link ElementMap}
     * @param dataSource the associated {@link Form}
     * @see BaseCommand#setup(String, ElementMap)
     */
    public void init(String name, ElementMap elementMap, Form dataSource) {
        // The Form is stored before setup so that it is already in place if setup reads it.
        this.dataSource = dataSource;
        setup(name, elementMap);
    }

    @Override
    protected void collectArgs(String[] argNames, List<Class<?>> types, List<Object> values) {
        // The Form type and its value go in first, so they come ahead of the base arguments; both
        // lists must grow in step.
        types.add(Form.class);
        values.add(dataSource);
        super.collectArgs(argNames, types, values);
    }

    /**
     * Copies this {@link SkillCommand} to the {@code other} {@link SkillCommand}.
     * @param other the {@link SkillCommand} to copy this {@link SkillCommand} to
     */
    public void copyTo(SkillCommand other) {
        // The copy gets the same Form reference, not a copy of it, so both commands share one
        // Form.
        other.init(name, elementMap, dataSource);
    }

    /**
     * Copies this {@link SkillCommand} to a new {@link SkillCommand}.
     */
    public SkillCommand copy() {
        // Built empty and then filled through init, like any other instance.
        SkillCommand result = new SkillCommand();
        copyTo(result);
        return result;
    }

}
