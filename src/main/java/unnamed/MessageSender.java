/*
 * On any response it posts a message of type 19061 carrying the target's question id; the response
 * id and text are ignored.
 */
package unnamed;

class MessageSender implements ResponseListener {
    final Message15706 target;
    final FightOwner owner;

    MessageSender(FightOwner owner, Message15706 target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onResponse(int responseId, String responseText) {
        BaseSlot questionClosedMessage = new BaseSlot();
        questionClosedMessage.setMessageType(19061);
        questionClosedMessage.setQuestionId(this.target.getQuestionId());
        EventBus.instance().post(questionClosedMessage);
    }
}
