/*
 * Runnable that calls showPopupAt on the stored popup when run.
 */
package unnamed;

class RefreshTask5 implements Runnable {
    final InfoPopup target;

    RefreshTask5(InfoPopup target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.showPopupAt();
    }
}
