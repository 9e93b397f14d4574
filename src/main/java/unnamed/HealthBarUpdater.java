/*
 * Copies a characteristic's current and maximum into the health bar's progress bar, then tells the
 * property bus that the description and percentage changed.
 */
package unnamed;

class HealthBarUpdater implements CommandListener {
    final HealthBarView hpBar;

    HealthBarUpdater(HealthBarView view) {
        this.hpBar = view;
    }

    @Override
    public void handleCommand(BoundedValue event) {
        Characteristic value = (Characteristic) event;
        hpBar.progressBar.setValue(value.value());
        hpBar.progressBar.setMax(value.max());
        PropertyBus.getInstance().notifyPropertyChanged(hpBar, "hpDescription", "hpPercentage");
    }
}
