/*
 * Copies the character count and list from each character list message into the client session's
 * sort context.
 */
package unnamed;

class SessionDataHandler implements ModuleMessageHandler<CharacterListMessage> {

    @Override
    public boolean handle(CharacterListMessage object) {
        SortContext sortContext = ClientSession.getInstance().getSortContext();
        // Creating and storing a context here lets later messages reuse the same instance.
        if(sortContext == null) {
            sortContext = new SortContext();
            ClientSession.getInstance().setSortContext(sortContext);
        }
        sortContext.setCharacterCount(object.getCharacterCount());
        sortContext.setCharacters(object.getCharacters());
        // Returns false on every call.
        return false;
    }

    @Override
    public int getMessageId()
    {
        // Returns the same constant id on every call.
        return 20086;
    }
}
