/*
 * Listener attached to a PartModel that refreshes the panel's widget when stop is called; start
 * always throws UnsupportedOperationException. With no part info the widget is disabled. Otherwise
 * the widget is enabled, given the info's start and end dates, and scheduled with a value that
 * ValueOps.combine builds from the widget's start date, its offset and the current server time.
 */
package unnamed;

/* package */ final class PartInfoPanelSync
extends AbstractNationHandler {

    final ActiveManager panel;
    private final PartModel model;

    /* package */ PartInfoPanelSync(ActiveManager panel, PartModel model) {
        this.panel = panel;
        this.model = model;
        this.model.getListeners().add(this);
    }

    @Override
    public void start() {
        throw new UnsupportedOperationException("Pas de modification de part ici.");
    }

    @Override
    public void stop() {
        PartInfo info = this.model.info;
        if (info == null) {
            this.panel.widget.setEnabled(false);
        } else {
            ValueOps.combine(this.panel.widget.getStartDate(), this.panel.widget.getOffset(), ServerSession.getInstance().getServerTime());
            this.panel.widget.setEnabled(true);
            this.panel.widget.setDate(AuctionDate.of(info.startDate));
            this.panel.widget.setValue(MutableDuration.of(info.endDate));
            this.panel.widget.schedule(ValueOps.combine(this.panel.widget.getStartDate(), this.panel.widget.getOffset(), ServerSession.getInstance().getServerTime()));
        }
    }
}
