package unnamed;

public final class ItemNameFormatter extends MessageFormatter
{
    @Override
    protected String formatText(final EffectDefinition id, final String message, final Object[] params, final boolean plural, final MessageContext context)
    {
        // For the two linked-name message types, params needs at least two entries and the second
        // must be a Number. The caller's array is changed in place.
        if (id.getMessageTypeId() == Game.FIRST_LINKED_NAME.getId() || id.getMessageTypeId() == Game.SECOND_LINKED_NAME.getId())
        {
            // replace the first parameter with a rendered name built from the id in the second one
            final int monsterId = ((Number)params[1]).intValue();
            final MarkupBuilder markupBuilder = ServerContext.markupFactory.createBuilder();
            ServerContext.nameRenderer.appendName(markupBuilder, monsterId);
            params[0] = markupBuilder.finish();
        }
        return Formatter.format(message, params);
    }
}
