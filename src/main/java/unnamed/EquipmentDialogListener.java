/*
 * Waits for the "equipmentDialog" message and opens the equipment dialog for the stored source. It
 * then removes itself from the listeners, so it acts at most once.
 */
package unnamed;

final class EquipmentDialogListener implements MessageListener {

    final EquipmentSource engine;

    EquipmentDialogListener(final EquipmentSource engine) {
        this.engine = engine;
    }

    @Override
    public void showMessage(final String msgValue) {
        if (!"equipmentDialog".equals(msgValue)) {
            return;
        }
        EquipmentDialogs.open(this.engine);
        Translator.getInstance().removeMessageListener(this);
    }

}
