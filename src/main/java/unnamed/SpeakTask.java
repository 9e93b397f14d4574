package unnamed;

import com.bratenor.wakfu.client.ui.script.function.bubbleText.SetCharacterSpeak;

/**
 * Runnable that sends the stored request through the ChatCommandManager singleton when run.
 */
public class SpeakTask implements Runnable {
    final Notice request;
    final SetCharacterSpeak speak;

    public SpeakTask(SetCharacterSpeak speak, Notice request) {
        this.speak = speak;
        this.request = request;
    }

    @Override
    public void run() {
        ChatCommandManager.getInstance().send(this.request);
    }
}
