package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Node of the console's command tree. A node is reached by typing a word its pattern matches (its
 * name, read as a case-insensitive regex, so "ban|unban" answers to both) and is shown to, and run
 * by, shells whose access level is at least the node's. A plain node carries the command it runs;
 * CommandSetNode gathers other nodes.
 */
public class CommandNode {
    private String name;
    private String usage;
    private boolean display;
    private byte accessLevel;
    /**
     * Nodes start available and at access level 0.
     */
    private boolean available = true;
    private boolean argumentsAsLine;
    private Pattern pattern;
    private final NavigationCommand command;

    public CommandNode(String name, String usage, boolean display) {
        this(name, usage, null, display);
    }

    public CommandNode(String name, String usage, NavigationCommand command, boolean display) {
        this.usage = usage;
        this.command = command;
        this.display = display;
        // Called last so the pattern is built from the name. A null name throws
        // NullPointerException.
        setName(name);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Renames the node; its pattern follows the new name.
     */
    public void setName(String name) {
        this.name = name;
        this.pattern = compile(name);
    }

    private static Pattern compile(String name) {
        try {
            // Spaces are removed first, so "ban user" answers to "banuser".
            return Pattern.compile(name.replace(" ", ""), Pattern.CASE_INSENSITIVE);
        } catch (PatternSyntaxException e) {
            // A name that is not a valid regex is matched literally, spaces kept, still ignoring
            // case.
            return Pattern.compile(Pattern.quote(name), Pattern.CASE_INSENSITIVE);
        }
    }

    public Pattern getPattern() {
        return this.pattern;
    }

    public void setPattern(Pattern pattern) {
        // The next setName replaces a pattern set here.
        this.pattern = pattern;
    }

    public String getUsage() {
        return this.usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Whether help lists the node.
     */
    public boolean isDisplayed() {
        return this.display;
    }

    public byte getAccessLevel() {
        return this.accessLevel;
    }

    public byte getRequiredLevel() {
        return getAccessLevel();
    }

    public void setAccessLevel(byte accessLevel) {
        this.accessLevel = accessLevel;
    }

    /**
     * Whether the command takes the rest of the line as its one argument (a chat message) rather
     * than word by word.
     */
    public boolean isArgumentsAsLine() {
        return this.argumentsAsLine;
    }

    public void setArgumentsAsLine(boolean argumentsAsLine) {
        this.argumentsAsLine = argumentsAsLine;
    }

    public boolean isAvailable() {
        return this.available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * The command the shell runs when this node is typed; null for a node that runs nothing.
     */
    public NavigationCommand createNavigationCommand() {
        return this.command;
    }

    @Override
    public String toString() {
        // An empty or null usage shows the name alone.
        return this.usage == null || this.usage.isEmpty() ? this.name : this.name + " " + this.usage;
    }
}
