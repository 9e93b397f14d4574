package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.bratenor.baseImpl.client.proxyclient.base.console.command.HelpCommand;
import com.bratenor.baseImpl.client.proxyclient.base.console.command.NavigateToParentCommandSetCommand;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConsoleShellTest {

    /** Records the parameters of each run. */
    static final class Recorder implements NavigationCommand {
        /**
         * Stores a copy of each params list, so a recorded run stays as it was at the call.
         */
        final List<List<String>> runs = new ArrayList<>();

        @Override
        public void execute(ShellController shellController, CommandNode source, ArrayList<String> params) {
            runs.add(new ArrayList<>(params));
        }
    }

    /**
     * Sets the parent link as well as adding the child, because moving back with ".." goes to that
     * parent.
     */
    private static CommandSetNode set(CommandSetNode parent, String name, int level) {
        CommandSetNode set = new CommandSetNode(name, "", true);
        set.setAccessLevel((byte)level);
        set.setParent(parent);
        parent.addChild(set);
        return set;
    }

    /**
     * Commands get no parent link; only sets are entered and left.
     */
    private static CommandNode command(CommandSetNode parent, String name, int level, NavigationCommand command) {
        CommandNode node = new CommandNode(name, "", command, true);
        node.setAccessLevel((byte)level);
        parent.addChild(node);
        return node;
    }

    private static String last(ShellController shell) {
        List<String> lines = shell.getLines();
        return lines.get(lines.size() - 1);
    }

    @Test
    void helpListsOnlyWhatTheAccessLevelOpensSetsFirst() {
        ShellController shell = new ShellController();
        CommandSetNode root = shell.getRootCommandSet();
        set(root, "fight", 0);
        set(root, "admin", 3);
        command(root, "where", 0, new Recorder());
        command(root, "ban", 3, new Recorder());
        command(shell.getGlobalCommandSet(), "help", 0, new HelpCommand());

        // At level 0 only level-0 entries are listed. Sets come first in brackets, then commands,
        // each followed by a space; global commands such as help come last.
        assertTrue(shell.execute("help", false));
        assertEquals("# Liste des commandes #\n[fight] where help ", last(shell));

        shell.setAccessLevel((byte)3);
        shell.execute("help", false);
        assertEquals("# Liste des commandes #\n[fight] [admin] where ban help ", last(shell));
    }

    @Test
    void aCommandAboveTheAccessLevelIsNotFound() {
        ShellController shell = new ShellController();
        Recorder ban = new Recorder();
        // The name holds alternatives separated by "|"; the upper-case "UNBAN" below still
        // matches.
        command(shell.getRootCommandSet(), "ban|unban", 3, ban);

        // A command above the shell's level is reported as unknown, exactly like a missing name.
        assertFalse(shell.execute("ban 12", false));
        assertEquals("Commande inconnue : ban", last(shell));

        shell.setAccessLevel((byte)3);
        assertTrue(shell.execute("UNBAN 12 \"for now\"", false));
        // The parameters are the whole line first, then the space-separated tokens. A quoted
        // phrase stays one token and keeps its quotes.
        assertEquals(List.of("UNBAN 12 \"for now\"", "UNBAN", "12", "\"for now\""), ban.runs.get(0));
    }

    @Test
    void navigationMovesIntoASetAndBackToItsParent() {
        ShellController shell = new ShellController();
        CommandSetNode root = shell.getRootCommandSet();
        CommandSetNode fight = set(root, "fight", 0);
        Recorder giveUp = new Recorder();
        command(fight, "giveup", 0, giveUp);
        // Global command names are matched as patterns, so the dots are escaped to match ".."
        // literally.
        command(shell.getGlobalCommandSet(), "\\.\\.", 0, new NavigateToParentCommandSetCommand());

        // A set name followed by a command runs that command but leaves the current set unchanged.
        shell.execute("fight giveup now", false);
        assertSame(root, shell.getCurrentCommandSet());
        assertEquals(List.of("fight giveup now", "giveup", "now"), giveUp.runs.get(0));

        // A set name alone moves into the set, and the prompt then shows its path.
        shell.execute("fight", false);
        assertSame(fight, shell.getCurrentCommandSet());
        assertEquals("/fight/", shell.getPrompt());
        shell.execute("giveup", false);
        assertEquals(2, giveUp.runs.size());

        shell.execute("..", false);
        assertSame(root, shell.getCurrentCommandSet());
        // ".." at the root leaves the root as the current set.
        shell.execute("..", false);
        assertSame(root, shell.getCurrentCommandSet());
    }

    @Test
    void aCommandTreeIsReadFromXml(@TempDir Path dir) throws IOException {
        File file = dir.resolve("commands.xml").toFile();
        Files.write(file.toPath(), ("<commands>"
                + "<command name=\"help\" class=\"com.bratenor.baseImpl.client.proxyclient.base.console.command.HelpCommand\"/>"
                + "<commandSet name=\"fight\" usage=\"\">"
                + "<command name=\"giveup\" level=\"2\" class=\"unnamed.ConsoleShellTest$Recorder\"/>"
                + "<command name=\"broken\" class=\"no.such.Command\"/>"
                + "</commandSet></commands>").getBytes(StandardCharsets.UTF_8));
        ShellController shell = new ShellController();

        assertTrue(shell.loadCommands(file.toURI().toURL()));

        assertEquals(List.of("help", "fight"), shell.getCommandNames());
        CommandSetNode fight = (CommandSetNode)shell.getRootCommandSet().getChildren().get(1);
        assertSame(shell.getRootCommandSet(), fight.getParent());
        assertEquals(List.of("giveup"), fight.childNames());
        assertEquals(2, fight.getChildren().get(0).getAccessLevel());
        shell.execute("help", false);
        // giveup lives inside fight, so help at the root lists only the set and help.
        assertEquals("# Liste des commandes #\n[fight] help ", last(shell));
    }

    @Test
    void theClientConsoleReadsItsCommandsFromItsResource() {
        // The shared console is left back at its root, so later users of the instance start there.
        ShellController console = ShellController.getInstance();

        assertTrue(console.getCommandNames().containsAll(List.of("fight", "world", "debug", "nation", "xulor", "help")));
        assertTrue(console.execute("fight", false));
        assertEquals("/fight/", console.getPrompt());
        console.execute("..", false);
        assertSame(console.getRootCommandSet(), console.getCurrentCommandSet());
    }
}
