package unnamed;

/**
 * Describes a chat command by its name, its help text and whether only administrators may use it.
 */
public interface ChatCommand2
{
    String getCommandName();
    
    String getHelpText();
    
    boolean isAdminOnly();
}
