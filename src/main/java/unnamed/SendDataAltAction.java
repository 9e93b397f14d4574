/*
 * Matches SendDataAction except for message type 19061: builds a BaseSlot with the stored text,
 * posts it on the event bus and returns false.
 */
package unnamed;

final class SendDataAltAction extends ClickAction {
    final String text;

    SendDataAltAction(String text) {
        this.text = text;
    }

    @Override
    public boolean onClick(ActionEvent event) {
        BaseSlot packet = new BaseSlot();
        packet.setMessageType(19061);
        packet.setArgument(this.text);
        EventBus.getInstance().post(packet);
        return false;
    }
}
