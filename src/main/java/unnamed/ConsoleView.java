package unnamed;

import java.awt.event.KeyEvent;
import java.util.List;

/**
 * The console window ("consoleDialog", ConsoleDialogBuilder) as the shell's view: while the window
 * is in, the shell (ShellController) prints to it, and its output area shows the shell's last
 * lines; the prompt stands before the input line, whose lines (Enter) the shell runs. Once the
 * window is unloaded the shell prints to the log again.
 */
public final class ConsoleView implements ConsoleLogger, TextListener {
    public static final String DIALOG = "consoleDialog";
    /**
     * At most the last 20 lines are shown.
     */
    private static final int SHOWN_LINES = 20;

    private final ShellController shell;
    private final BasicLabel output;
    private final BasicLabel prompt;

    ConsoleView(final ShellController shell, final BasicLabel output, final BasicLabel prompt) {
        this.shell = shell;
        this.output = output;
        this.prompt = prompt;
        // Registered before the first show, so nothing the shell prints after this is missed.
        shell.setView(this);
        // Listens for unloads so onText can detach the view when the window goes.
        Translator.getInstance().addUnloadListener(this);
        setPrompt(shell.getPrompt());
        show();
    }

    /**
     * A key pressed in the input line: Enter runs the line typed, which the shell echoes.
     */
    public void onKeyPressed(final ActionEvent event) {
        // Only Enter in a text input runs a line; other keys and widgets are ignored.
        if (event instanceof KeyboardEvent && ((KeyboardEvent) event).getKeyCode() == KeyEvent.VK_ENTER && event.getWidget() instanceof TextInput) {
            final TextInput input = (TextInput) event.getWidget();
            final String line = input.getText();
            // Cleared before the run, so the line is gone even if the run throws.
            input.setText("");
            this.shell.execute(line, true);
        }
    }

    private void show() {
        final List<String> lines = this.shell.getLines();
        this.output.setText(String.join("\n", lines.subList(Math.max(0, lines.size() - SHOWN_LINES), lines.size())));
    }

    @Override
    public void log(final String msg) {
        // The message is not written here; the output is redrawn from the shell's lines.
        show();
    }

    @Override
    public void trace(final String msg) {
        show();
    }

    @Override
    public void err(final String msg) {
        show();
    }

    @Override
    public void logWithIndent(final String msg, final int indent) {
        show();
    }

    @Override
    public void setPrompt(final String msg) {
        this.prompt.setText(msg);
    }

    /**
     * The console window went: the shell prints to the log again.
     */
    @Override
    public void onText(final String dialog) {
        // Unloads of other dialogs leave the view attached.
        if (DIALOG.equals(dialog)) {
            this.shell.setView(null);
            Translator.getInstance().removeUnloadListener(this);
        }
    }
}
