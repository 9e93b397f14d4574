package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The typed console's shell: holds the command tree, the command set the user stands in and the
 * access level, runs typed lines and prints what commands report.
 * <p>
 * A line is cut into words (a quoted part stays one word, quotes kept). The first word is looked
 * up among the current command set's children, then the global set's; a command set followed by
 * more words is entered for the lookup of the next word. The command found runs with the
 * parameters [line, command word, arguments...]. Output goes to the view when one is attached
 * (the console dialog), to the log otherwise, and the last lines are kept.
 */
public class ShellController implements ConsoleLogger {
    private static final Logger logger = Logger.getLogger(ShellController.class);
    /**
     * The client's console: its commands are read from this resource, when present.
     */
    public static final String COMMANDS_RESOURCE = "/console/commands.xml";
    /**
     * Declared after logger, so the logger exists when createConsole runs; the commands resource
     * is read once, when the class loads.
     */
    private static final ShellController INSTANCE = createConsole();

    public static final int TRACE_COLOR = 0xFFFFFF;
    public static final int LOG_COLOR = 0xAAAAAA;
    public static final int ERR_COLOR = 0xFF4444;
    private static final int MAX_LINES = 500;
    private static final String GLOBAL_SET = "global";

    private final CommandSetNode rootCommandSet = new CommandSetNode();
    private final CommandSetNode globalCommandSet = new CommandSetNode();
    private CommandSetNode currentCommandSet = rootCommandSet;
    private final ArrayList<NavigationCommand> defaultCommands = new ArrayList<NavigationCommand>();
    private final LinkedList<String> lines = new LinkedList<String>();
    private final LinkedList<String> history = new LinkedList<String>();
    private byte accessLevel;
    private boolean interactive = true;
    private boolean verbose = true;
    private volatile boolean busy;
    private ConsoleLogger view;
    private String prompt = "/";

    private static ShellController createConsole() {
        ShellController shell = new ShellController();
        URL commands = ShellController.class.getResource(COMMANDS_RESOURCE);
        // Without the resource the shell starts with empty command sets.
        if (commands != null) {
            shell.loadCommands(commands);
        }
        return shell;
    }

    public static ShellController getInstance() {
        return INSTANCE;
    }

    /**
     * Output of the shared shell.
     */
    public static ConsoleLogger getOutput() {
        return INSTANCE;
    }

    /**
     * The console this shell prints to and registers commands in: the shell itself.
     */
    public ShellController getConsole() {
        return this;
    }

    public byte getAccessLevel() {
        return this.accessLevel;
    }

    public void setAccessLevel(byte accessLevel) {
        this.accessLevel = accessLevel;
    }

    public CommandSetNode getRootCommandSet() {
        return this.rootCommandSet;
    }

    public CommandSetNode getCurrentCommandSet() {
        return this.currentCommandSet;
    }

    /**
     * Commands reachable from every command set.
     */
    public CommandSetNode getGlobalCommandSet() {
        return this.globalCommandSet;
    }

    /**
     * Where loaded and registered commands go.
     */
    public CommandSetNode getCommandRegistry() {
        return this.rootCommandSet;
    }

    public void goToCommandSet(CommandSetNode commandSet) {
        this.currentCommandSet = commandSet;
        setPrompt(commandSet.getPath());
    }

    /**
     * Stays in place at the root.
     */
    public void goToParentCommandSet() {
        if (!this.currentCommandSet.isRoot()) {
            goToCommandSet(this.currentCommandSet.getParent());
        }
    }

    /**
     * An interactive shell echoes each typed line and shows the prompt.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean isInteractive() {
        return this.interactive;
    }

    /**
     * A verbose shell reports the lines that match no command.
     */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    /**
     * Adds a command run on the lines that match no node.
     */
    public void addCommand(NavigationCommand command) {
        if (command != null) {
            this.defaultCommands.add(command);
        }
    }

    /**
     * Reads a command tree (see XmlCommandHandler) into the root command set; a set named
     * "global" holds the commands reachable from every set.
     */
    public boolean loadCommands(URL url) {
        boolean read = this.rootCommandSet.parseXml(url);
        // Walks a copy of the children, since a matching set is removed from the live list during
        // the walk.
        for (CommandNode node : new ArrayList<CommandNode>(this.rootCommandSet.getChildren())) {
            if (node instanceof CommandSetNode && GLOBAL_SET.equals(node.getName())) {
                this.rootCommandSet.getChildren().remove(node);
                // The global set's commands move into globalCommandSet, and the set node itself
                // leaves the tree.
                for (CommandNode global : ((CommandSetNode)node).getChildren()) {
                    this.globalCommandSet.addChild(global);
                }
            }
        }
        return read;
    }

    /**
     * Names of the commands of the root and global sets.
     */
    public ArrayList<String> getCommandNames() {
        ArrayList<String> names = this.rootCommandSet.childNames();
        names.addAll(this.globalCommandSet.childNames());
        return names;
    }

    public List<String> getHistory() {
        return new ArrayList<String>(this.history);
    }

    /**
     * The last lines printed, oldest first.
     */
    public List<String> getLines() {
        synchronized (this.lines) {
            return new ArrayList<String>(this.lines);
        }
    }

    public void clear() {
        synchronized (this.lines) {
            this.lines.clear();
        }
    }

    public void setView(ConsoleLogger view) {
        this.view = view;
    }

    public String getPrompt() {
        return this.prompt;
    }

    /**
     * Runs a typed line. With echo the line is printed first, behind the prompt.
     *
     * @return false when no command ran
     */
    public boolean execute(String line, boolean echo) {
        // Blank lines do nothing and are not kept in the history.
        if (line == null || line.trim().isEmpty()) {
            return false;
        }
        // busy is set only while a blocking command runs on the caller's thread; a line typed
        // meanwhile is refused.
        if (this.busy) {
            err("Une commande est en cours, attendez sa fin.");
            return false;
        }
        ArrayList<String> words = split(line.trim());
        CommandSetNode set = this.currentCommandSet;
        // A first word of / or !/ followed by at least one character: "/a" and "!/a/b" match, "/"
        // alone does not.
        if (words.get(0).matches("!?/.+")) {
            // A command named by its path from the root ("!/common/bind", the player's own key
            // bindings): each name of the path is a word looked up from the root set.
            final String path = words.remove(0);
            // The part after the first slash, split on slashes: "!/common/bind" gives "common" and
            // "bind", put back at the head of the words.
            words.addAll(0, java.util.Arrays.asList(path.substring(path.indexOf('/') + 1).split("/")));
            set = this.rootCommandSet;
        }
        CommandNode node = null;
        int index = 0;
        while (index < words.size()) {
            CommandNode found = find(set, words.get(index));
            if (found == null) {
                break;
            }
            node = found;
            ++index;
            // A set is entered only when the next word names something in it or in the global set;
            // otherwise the set itself is the command and the rest are its arguments.
            if (!(found instanceof CommandSetNode) || index == words.size() || find((CommandSetNode)found, words.get(index)) == null) {
                break;
            }
            set = (CommandSetNode)found;
        }
        if (node == null) {
            return runDefault(line, words, echo);
        }
        NavigationCommand command = node.createNavigationCommand();
        // Null when the node cannot build a command; this is reported and nothing runs.
        if (command == null) {
            err("La commande " + node.getName() + " n'est pas disponible.");
            return false;
        }
        // Internal commands are neither echoed nor kept in the history.
        if (echo && this.interactive && !command.isInternal()) {
            trace(this.prompt + " " + line);
        }
        if (!command.isInternal()) {
            remember(line);
        }
        // Checked after the line was remembered, so a refused admin command still enters the
        // history.
        if (command.isAdminOnly() && this.accessLevel <= 0) {
            err("Commande réservée aux administrateurs : " + node.getName());
            return false;
        }
        if (command.requiresAuthentication() && GameContext.getInstance().getConnection() == null) {
            err("Pour accéder à ces commandes il faut être connecté !");
            return false;
        }
        ArrayList<String> params = new ArrayList<String>();
        params.add(line);
        // The word that named the command (the last one matched), not the line's first word.
        params.add(words.get(index - 1));
        if (node.isArgumentsAsLine()) {
            if (index < words.size()) {
                // Joined with single spaces, so the typed spacing is lost; with no arguments
                // params holds only two entries.
                params.add(String.join(" ", words.subList(index, words.size())));
            }
        } else {
            params.addAll(words.subList(index, words.size()));
        }
        run(command, node, params);
        return true;
    }

    private void run(final NavigationCommand command, final CommandNode node, final ArrayList<String> params) {
        // Async commands run on a daemon thread and never set busy, so other lines run meanwhile
        // and the thread does not keep the program alive.
        if (command.isAsync()) {
            Thread thread = new Thread(() -> runSafely(command, node, params), "console-" + node.getName());
            thread.setDaemon(true);
            thread.start();
            return;
        }
        // Cleared in finally, so busy ends even when the command throws.
        this.busy = command.isBlocking();
        try {
            runSafely(command, node, params);
        } finally {
            this.busy = false;
        }
    }

    private void runSafely(NavigationCommand command, CommandNode node, ArrayList<String> params) {
        try {
            command.execute(this, node, params);
        } catch (RuntimeException e) {
            logger.error("Erreur lors de l'execution de la commande " + node.getName(), e);
            err("Erreur lors de l'execution de " + node.getName() + " : " + e);
        }
    }

    private boolean runDefault(String line, ArrayList<String> words, boolean echo) {
        if (this.defaultCommands.isEmpty()) {
            if (echo && this.interactive) {
                trace(this.prompt + " " + line);
            }
            if (this.verbose) {
                err("Commande inconnue : " + words.get(0));
            }
            return false;
        }
        ArrayList<String> params = new ArrayList<String>();
        params.add(line);
        params.addAll(words);
        remember(line);
        // Each default command runs on the line in the order added, with a null node and no catch
        // around it.
        for (NavigationCommand command : this.defaultCommands) {
            command.execute(this, null, params);
        }
        return true;
    }

    private CommandNode find(CommandSetNode set, String word) {
        // A match in the given set wins over the global set; within a set, the first available
        // node is taken.
        CommandNode node = first(set.findChildren(word, this.accessLevel));
        if (node == null && set != this.globalCommandSet) {
            node = first(this.globalCommandSet.findChildren(word, this.accessLevel));
        }
        return node;
    }

    private static CommandNode first(ArrayList<CommandNode> nodes) {
        for (CommandNode node : nodes) {
            if (node.isAvailable()) {
                return node;
            }
        }
        return null;
    }

    private void remember(String line) {
        // A repeated line moves to the end rather than appearing twice; at most 100 lines are
        // kept, the oldest dropped first.
        this.history.remove(line);
        this.history.addLast(line);
        if (this.history.size() > 100) {
            this.history.removeFirst();
        }
    }

    /**
     * Cuts a line at spaces; a part between double quotes stays one word, with its quotes.
     */
    static ArrayList<String> split(String line) {
        ArrayList<String> words = new ArrayList<String>();
        StringBuilder word = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); ++i) {
            char c = line.charAt(i);
            // A quote toggles quoting and stays in the word: say "a b" gives say and "a b"; an
            // unclosed quote runs to the end of the line.
            if (c == '"') {
                quoted = !quoted;
                word.append(c);
            } else if (Character.isWhitespace(c) && !quoted) {
                if (word.length() > 0) {
                    words.add(word.toString());
                    word.setLength(0);
                }
            } else {
                word.append(c);
            }
        }
        if (word.length() > 0) {
            words.add(word.toString());
        }
        return words;
    }

    public void print(String msg, int color) {
        // Locked because async command threads may print too; the view and the log are called
        // outside the lock.
        synchronized (this.lines) {
            this.lines.addLast(msg);
            if (this.lines.size() > MAX_LINES) {
                this.lines.removeFirst();
            }
        }
        if (this.view != null) {
            // Only the exact ERR_COLOR and LOG_COLOR values reach err and log; any other colour
            // goes to trace.
            if (color == ERR_COLOR) {
                this.view.err(msg);
            } else if (color == LOG_COLOR) {
                this.view.log(msg);
            } else {
                this.view.trace(msg);
            }
        } else if (color == ERR_COLOR) {
            logger.error(msg);
        } else {
            logger.info(msg);
        }
    }

    public void printColored(String msg, int color) {
        print(msg, color);
    }

    @Override
    public void log(String msg) {
        print(msg, LOG_COLOR);
    }

    @Override
    public void trace(String msg) {
        print(msg, TRACE_COLOR);
    }

    @Override
    public void err(String msg) {
        print(msg, ERR_COLOR);
    }

    @Override
    public void logWithIndent(String msg, int indent) {
        StringBuilder sb = new StringBuilder();
        // Two spaces a level; an indent of 0 or less adds none.
        for (int i = 0; i < indent; ++i) {
            sb.append("  ");
        }
        log(sb.append(msg).toString());
    }

    @Override
    public void setPrompt(String prompt) {
        this.prompt = prompt;
        // The prompt is kept even without a view; a view attached later gets it only on the next
        // change.
        if (this.view != null) {
            this.view.setPrompt(prompt);
        }
    }
}
