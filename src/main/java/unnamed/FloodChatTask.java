package unnamed;

import java.util.List;
import java.util.Random;

import com.bratenor.wakfu.client.console.command.debug.FloodChatCommand;

/**
 * One line of the chat flood test (console command floodChat): shows one of the given texts,
 * picked at random, in the chat window.
 */
public class FloodChatTask implements Runnable {
    /**
     * One generator is shared by every task.
     */
    private static final Random RANDOM = new Random();

    final FloodChatCommand command;
    private final List<String> texts;

    public FloodChatTask(FloodChatCommand command, List<String> texts) {
        this.command = command;
        this.texts = texts;
    }

    @Override
    public void run() {
        // With an empty list, nextInt(0) would throw IllegalArgumentException, so the run shows
        // nothing instead.
        if (this.texts.isEmpty()) {
            return;
        }
        final String text = this.texts.get(RANDOM.nextInt(this.texts.size()));
        ChatWindowManager.getInstance().getWindowSettings().getChatPanel().addLine(text);
    }
}
