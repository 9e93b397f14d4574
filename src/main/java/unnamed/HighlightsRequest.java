package unnamed;

/**
 * The shop call for a list of highlights (the categories of the shop, all of them, those of a
 * filter, or one page of a filter's); its listener is told the list, or the failure.
 */
public class HighlightsRequest implements ViewProvider {
    private final CategoriesCallback listener;
    private final String filter;
    private final int page;

    /**
     * @param filter the filter the categories match, null for all
     * @param page the page asked for, -1 for all
     */
    public HighlightsRequest(final CategoriesCallback listener, final String filter, final int page) {
        this.listener = listener;
        this.filter = filter;
        this.page = page;
    }

    public CategoriesCallback getListener() {
        return this.listener;
    }

    @Override
    public View getView() {
        final ParameterContainer parameters = new ParameterContainer("HightlightsList");
        // A null filter sends no filter parameter, which asks for all categories.
        if (this.filter != null) {
            parameters.setParameter("filter", this.filter);
        }
        // Any negative page, not only -1, leaves out the page parameter. Page 0 is sent.
        if (this.page >= 0) {
            parameters.setParameter("page", String.valueOf(this.page));
        }
        // The view holds this one container.
        final View view = new View();
        view.addContainer(parameters);
        return view;
    }

    @Override
    public String toString() {
        return "HighlightsRequest{filter=" + this.filter + ", page=" + this.page + '}';
    }
}
