/*
 * Rejects an action event whose source's element map has the same id as the target window, and
 * hides the host window's menu as it does so. Every other event is accepted, including one whose
 * map or id is null.
 */
package unnamed;

class DuplicateElementFilter implements ElementFilterListener {

    final Window targetElement;
    final HostWindow hostWindow;
    final WindowResizeBinding context;

    DuplicateElementFilter(WindowResizeBinding context, Window targetElement, HostWindow hostWindow) {
        this.context = context;
        this.targetElement = targetElement;
        this.hostWindow = hostWindow;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        ElementMap elementMap = event.getSource().getElementMap();
        if (elementMap != null && elementMap.getId() != null && elementMap.getId().equals(this.targetElement.getId())) {
            this.hostWindow.getMenu().hide();
            return false;
        }
        return true;
    }
}
