package unnamed;

/**
 * The shop call for the home screen (categories, carrousels, highlights, gondola heads); its
 * callback is told the home's lists, then the end.
 */
public class ShopHome implements ViewProvider {
    private final ValueCallback callback;

    public ShopHome(final ValueCallback callback) {
        // The same callback gets the lists and the end. The handler tells it the end in every
        // case.
        this.callback = callback;
    }

    public ValueCallback getCallback() {
        return this.callback;
    }

    @Override
    public View getView() {
        final View view = new View();
        // The home call takes no parameters, only the empty group named "Home".
        view.addContainer(new ParameterContainer("Home"));
        return view;
    }

    @Override
    public String toString() {
        return "ShopHome{}";
    }
}
