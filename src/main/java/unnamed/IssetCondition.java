/*
 * True when the project defines the property named through setProperty.
 */
package unnamed;

public class IssetCondition extends TokenizerBase implements Condition5 {

    private String property;

    public void setProperty(String prop) {
        property = prop;
    }

    @Override
    public boolean eval() {
        // Evaluating before setProperty throws CommandException instead of returning false.
        if (property == null) {
            throw new CommandException("No property specified for isset condition");
        }
        return getProject().getProperty(property) != null;
    }
}
