package unnamed;

import java.util.ArrayList;

/**
 * The shell's "common bind" (run as "!/common/bind &lt;text&gt;" by the player's own key bindings,
 * ShortcutManager.createBinding): the text goes to the chat as if typed in its input line, a
 * chat command when it starts with "/", else a line said on the current channel.
 */
public class BindCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController shellController, final CommandNode source, final ArrayList<String> params) {
        if (params.size() > 2) {
            new ChatInputListener(ChatActions.getChatPanel(), new Item9()).onAction(2, params.get(2));
        }
    }
}
