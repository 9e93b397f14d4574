package unnamed;

/**
 * Who a timed message (ScreenMessage) comes from: the message keeps it as its owner. The time
 * sources (TimeSource, for LabeledCell) and the message categories (MessageCategory) are such
 * owners. The interface's message queue (ScreenMessageQueue) asks an owner for the display that shows
 * its messages.
 */
public interface MessageSource {
    /**
     * The display that shows this owner's messages; an owner that names none has them shown in the
     * world's message container (InfoType.WORLD_INFO).
     */
    default BlockingMessageDisplay getDisplay() {
        // Implementers that override this, as MessageCategory does, use their own container; all
        // others share the world's.
        return InfoType.WORLD_INFO.getHandler();
    }
}
