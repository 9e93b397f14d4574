package unnamed;

import com.bratenor.wakfu.client.ui.script.function.bubbleText.SetCharacterSpeak;

/**
 * Runnable that sends the stored line through the ChatCommandManager singleton when run.
 */
public class SpeakTask implements Runnable {
    final Notice line;
    final SetCharacterSpeak speak;

    public SpeakTask(SetCharacterSpeak speak, Notice line) {
        this.speak = speak;
        this.line = line;
    }

    @Override
    public void run() {
        ChatCommandManager.getInstance().send(this.line);
    }
}
