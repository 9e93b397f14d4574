/*
 * Returns the inherited name when it is non-empty; otherwise it returns the name of the
 * companion's item definition, looked up by companion id.
 */
package unnamed;

public class NamedItem3 extends Payload2 {

    public String getName() {
        final String name = super.getName();
        if (name != null && !name.isEmpty()) {
            return name;
        }

        final CompanionState companionState = getCompanionState();
        if (companionState == null) {
            // Without a companion or a definition, the original null or empty name is returned.
            return name;
        }

        final short companionId = companionState.getCompanionId();
        final ItemDefinition companionItemDefinition = TemplateRegistry.getInstance().getDefinition(companionId);
        if (companionItemDefinition == null) {
            return name;
        }

        return companionItemDefinition.getName();
    }
}
