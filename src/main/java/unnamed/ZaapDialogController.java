package unnamed;

/**
 * The controller of a transport's travel dialog (a zaap's, a boat's...): the transport the dialog
 * was opened on, which the chosen destination is travelled from (ZaapDialogResultListener).
 */
public class ZaapDialogController {
    /**
     * Set once at construction; it is never null-checked.
     */
    final VehicleDescriptor target;

    public ZaapDialogController(final VehicleDescriptor target) {
        this.target = target;
    }

    public VehicleDescriptor getTarget() {
        return this.target;
    }
}
