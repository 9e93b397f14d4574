package unnamed;

import com.bratenor.wakfu.client.console.command.debug.FlyingTextCommand;

/**
 * Each run of the console's flying text (FlyingTextCommand) counts one tick more and sends the
 * tick's number up the screen (FlyingImageTask.fly), the larger the more ticks have gone
 * (FlyingTextCommand.getScale).
 */
public class FlyingTextTask implements Runnable {
    /** The text's size at scale 1. */
    static final int WIDTH = 60;
    static final int HEIGHT = 20;

    final FlyingTextCommand command;

    public FlyingTextTask(final FlyingTextCommand command) {
        this.command = command;
    }

    @Override
    public void run() {
        // The tick is read and written through the command, so every task of one command shares
        // one count; the value setTick returns is the number shown.
        final int tick = FlyingTextCommand.setTick(this.command, FlyingTextCommand.getTick(this.command) + 1);
        final float scale = FlyingTextCommand.getScale(this.command, tick);
        final BasicLabel text = new BasicLabel();
        text.initialize();
        text.setText(String.valueOf(tick));
        // The size scales from 60 by 20: a scale of 1.5 gives 90 by 30.
        text.setSize(Math.round(WIDTH * scale), Math.round(HEIGHT * scale));
        FlyingImageTask.fly(text);
    }
}
