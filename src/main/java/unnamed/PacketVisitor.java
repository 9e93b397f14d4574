package unnamed;

/**
 * One visit method per message type, plus a separate callback for a timestamp.
 */
public interface PacketVisitor
{
    void visitResourceHolder(ResourceHolder message);

    void visitEntryMessage(EntryMessage message);

    void visitChoiceAction(ChoiceAction message);

    void visitUpdateMessage(UpdateMessage message);

    void visitActionMessage(ActionMessage message);

    void visitEventMessage(EventMessage message);

    void visitPooledObject(PooledObject message);

    void visitNoticeMessage(NoticeMessage message);

    void handleTimestamp(long timestamp);
}
