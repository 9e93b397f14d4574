package unnamed;

import com.bratenor.wakfu.client.console.command.debug.FlyingImageCommand;

/**
 * Each run of the console's flying image (FlyingImageCommand) sends an image (the flying kamas'
 * skin) up the screen, from its middle to its top in two seconds; it goes once arrived.
 */
public class FlyingImageTask implements Runnable {
    /** The time a widget takes to fly up the screen, in milliseconds. */
    static final int FLIGHT_DURATION = 2000;
    static final int FLIGHT_LAYER = 30000;

    final FlyingImageCommand command;

    public FlyingImageTask(final FlyingImageCommand command) {
        this.command = command;
    }

    @Override
    public void run() {
        final ContainerWidget image = new ContainerWidget();
        image.initialize();
        image.setStyle("imageFlyingKamas");
        image.setSize(32, 32);
        fly(image);
    }

    /**
     * Puts the widget in the middle of the screen, above the dialogs, and makes it rise to the top;
     * it is taken off once there. Nothing flies without the interface's root.
     */
    static void fly(final ContainerWidget widget) {
        final InterfaceScreen root = Translator.getInstance().getRootWindow();
        // Without a root there is nothing to add the widget to, so it is not shown.
        if (root == null) {
            return;
        }
        // x centres the widget horizontally; y puts its edge, not its centre, at the middle of the
        // screen.
        final int x = (root.getWidth() - widget.getWidth()) / 2;
        final int y = root.getHeight() / 2;
        root.getMasterRootContainer().getLayeredContainer().addToLayer(widget, FLIGHT_LAYER);
        widget.setPosition(x, y);
        // The end y, root height minus widget height, is the top of the screen, so y grows upward
        // here.
        widget.addTween(new PositionTween(x, y, x, root.getHeight() - widget.getHeight(), widget, 0, FLIGHT_DURATION, TweenFunction.BOUNDS_DEFAULT));
        // The widget is detached after the same 2000 ms the tween lasts, so it goes as soon as it
        // arrives.
        Scheduler.getInstance().schedule(widget::detach, FLIGHT_DURATION, 1);
    }
}
