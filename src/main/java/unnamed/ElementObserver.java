package unnamed;

/**
 * The interface manager as the client sees it: it is told of the root window's updates and
 * resizes, of the renderer and of the changes of the settings, and takes the listeners of the
 * dialogs loaded (message listeners) and unloaded (text listeners, told the dialog's id).
 */
public interface ElementObserver {
    /**
     * Unload listeners are told the id of the dialog being unloaded; load listeners are the
     * dialogs' message listeners.
     */
    void addUnloadListener(TextListener listener);

    void removeUnloadListener(TextListener listener);

    void addLoadListener(MessageListener listener);

    void removeLoadListener(MessageListener listener);

    void setRenderer(GraphicsEnvironmentHolder graphicsEnvironment);

    void setElementMapProvider(NameResolver elementMapProvider);

    void onPropertyChange(PropertyChangeNotice notice);

    void onUpdate(InterfaceScreen rootWindow, int delta);

    /**
     * Receives the new screen size in the same call, so listeners do not have to ask for it.
     */
    void onResize(InterfaceScreen rootWindow, int screenWidth, int screenHeight);

    void attachRootWindow(InterfaceScreen rootWindow);
}
