/*
 * Handles message 20080 by storing the received container id and then its content on the UiScreen
 * singleton. It does this only while the local player's current task has type id 23. It returns
 * false on both paths.
 */
package unnamed;

class GuildStorageContentHandler2 implements ModuleMessageHandler<Message20080> {

    @Override
    public boolean handle(Message20080 message) {
        CancellableTask task = GameContext.getInstance().getLocalPlayer().getCurrentTask();
        // With no current task, or a task of another type, the content is logged and dropped, and
        // UiScreen is left as it was.
        if (task == null || task.getTypeId() != 23) {
            GuildStorageBoxLog.LOGGER.warn("[GUILD_STORAGE_BOX] Reception d'un message de contenu dans un contexte ne correspondant pas");
            return false;
        }
        int containerId = message.getContainerId();
        ElementStore content = message.getContent();
        UiScreen.getInstance().setContainerId(containerId);
        UiScreen.getInstance().setContent(content);
        GuildStorageBoxLog.LOGGER.info("[GUILD_STORAGE_BOX]  Contenu re\u00e7u");
        return false;
    }

    @Override
    public int getMessageId() {
        return 20080;
    }

}
