/*
 * Acts as the top of the widget tree. Checking it out adds a RootHandler and builds a
 * LayeredContainer holding a content container at layer -30000. Attached widgets, pointer events
 * and default inserts all go to that content container. Callers can still place a widget on the
 * root itself through addWidget with temporary set to false. Checking it in cleans the window
 * positioner and unregisters the root from the Engine.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Root container for all widgets
 */
public class RootContainer extends ContainerWidget {

	private static Logger logger = Logger.getLogger(RootContainer.class);

	public static final String TAG = "RootContainer";

	protected ContainerWidget contentContainer;
	protected ContainerWidget auxContainer;

	protected LayeredContainer layeredContainer;
	protected final WidgetPositioner windowManager = new WidgetPositioner(this);

	@Override
	public void attachWidget(Widget widget) {
		// contentContainer is null until initContainers runs, so attaching earlier throws a
		// NullPointerException.
		contentContainer.attachWidget(widget);
	}

	@Override
	public void handleEvent(PointerEvent pointerEvent) {
		contentContainer.handleEvent(pointerEvent);
	}

	/**
	 * When temporary is true the widget goes into the content container; otherwise it is inserted
	 * directly under the root at deepIndex.
	 */
	public void addWidget(PlacedWidget widget, int deepIndex, boolean temporary) {
		if (temporary) {
			contentContainer.insertChild(widget, deepIndex);
		} else {
			super.insertChild(widget, deepIndex);
		}
	}

	@Override
	public void insertChild(PlacedWidget widget, int z_index) {
		// Routes the standard insert through the temporary path, so a plain insertChild always
		// lands in the content container.
		addWidget(widget, z_index, true);
	}

	@Override
	public String getTag() {
		return TAG;
	}

	public ContainerWidget getContentContainer() {
		return contentContainer;
	}

	public LayeredContainer getLayeredContainer() {
		return layeredContainer;
	}

	/**
	 * Takes every widget out of the layers; the content layer stays, emptied of its widgets.
	 */
	public void clearLayers() {
		// Works on copies of the child lists so that removing children does not change a list
		// while it is being walked.
		for (final UiElement layer : new java.util.ArrayList<UiElement>(layeredContainer.getChildren())) {
			for (final UiElement widget : new java.util.ArrayList<UiElement>(layer.getChildren())) {
				if (widget != contentContainer) {
					layer.removeChild(widget);
				}
			}
		}
		for (final UiElement widget : new java.util.ArrayList<UiElement>(contentContainer.getChildren())) {
			// Only Widget children are removed, so other elements in the content container, such
			// as its Positioner, stay.
			if (widget instanceof Widget) {
				contentContainer.removeChild(widget);
			}
		}
	}

	public WidgetPositioner getWindowManager() {
		return windowManager;
	}

	public void initContainers() {
		layeredContainer = new LayeredContainer();
		layeredContainer.onCheckOut();

		contentContainer = ContainerWidget.checkOut();
		final Positioner positioner = new Positioner();

		positioner.onCheckOut();

		positioner.setSize(new ExtendedDimension(100f, 100f));
		contentContainer.add(positioner);
		// The content container is the first thing placed in the layered container, on layer
		// -30000.
		layeredContainer.addToLayer(contentContainer, -30000);

		super.add(layeredContainer);
	}

	@Override
	public void onCheckOut() {
		super.onCheckOut();

		final RootHandler rootHandler = new RootHandler(this);
		rootHandler.onCheckOut();
		add(rootHandler);

		// Runs after the RootHandler is added, so the handler comes before the layered container
		// among the root's children.
		initContainers();

		initialized = true;
	}

	@Override
	public void onCheckIn() {
		super.onCheckIn();
		windowManager.clean();
		Engine.getInstance().unregister(this);
	}
}
