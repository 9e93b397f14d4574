/*
 * On click, sends a TextMessage with the stored text through the game context's connection, then
 * returns false.
 */
package unnamed;

final class SetTextAction extends ClickAction {
    final String text;

    SetTextAction(String text) {
        this.text = text;
    }

    @Override
    public boolean onClick(ActionEvent event) {
        TextMessage packet = new TextMessage();
        packet.setText(this.text);
        GameContext.getInstance().getConnection().send(packet);
        return false;
    }
}
