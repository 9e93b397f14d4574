/*
 * On click, sets the chat holder's channel selector to the stored channel text, then returns
 * false.
 */
package unnamed;

final class SetChannelAction extends ClickAction {
    final ActiveManager chatHolder;
    final String text;

    SetChannelAction(ActiveManager chatHolder, String text) {
        this.chatHolder = chatHolder;
        this.text = text;
    }

    @Override
    public boolean onClick(ActionEvent event) {
        this.chatHolder.getChannelSelector().setChannel(this.text);
        return false;
    }
}
