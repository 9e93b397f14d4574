package unnamed;

import java.util.Stack;

/**
 * Builds the video cinematic dialog (videoCinematicDialog): a panel filling the screen with the
 * video widget, published as "video"; a click on it asks the player whether to quit the cinematic
 * (wakfu.videoCinematic:onClick).
 */
public class VideoCinematicDialogBuilder implements WindowBuilder {
    private final Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public UiElement build(final ElementMapRegistry registry, final ElementMap container) {
        // Pushed, then peeked, so element is the container. Nothing pops the stack, so each build
        // leaves one entry on it.
        this.elementStack.push(container);
        final ElementMap element = this.elementStack.peek();
        final ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(element);
        panel.onAttributesInitialized();
        final SpuHolder video = new SpuHolder();
        video.onCheckOut();
        video.setElementMap(element);
        // A null container only skips publishing. The widget is still built on a null map.
        if (container != null) {
            container.put("video", video);
        }
        video.setSize(new ExtendedDimension(100.0f, 100.0f));
        final ClickAction click = new ClickAction();
        click.setScript("wakfu.videoCinematic:onClick");
        video.setOnClick(click);
        panel.add(video);
        // Each widget is finished after it is added: the video before the panel, and the panel
        // last.
        video.onAttributesInitialized();
        video.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }
}
