/*
 * On click, posts a BaseSlot carrying the stored text with message type 19063 on the event bus,
 * and returns false.
 */
package unnamed;

final class SendDataAction extends ClickAction {
    final String text;

    SendDataAction(String text) {
        this.text = text;
    }

    @Override
    public boolean onClick(ActionEvent event) {
        BaseSlot packet = new BaseSlot();
        packet.setMessageType(19063);
        packet.setArgument(this.text);
        EventBus.getInstance().post(packet);
        return false;
    }
}
