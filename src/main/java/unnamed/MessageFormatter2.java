/*
 * Formats effect messages. For template-reference effects, the first argument is swapped for
 * rendered markup of that template, leveled to the context, before everything is passed to
 * Formatter.
 */
package unnamed;

import org.apache.log4j.Logger;

public class MessageFormatter2 extends MessageFormatter {
   private static final Logger log = Logger.getLogger(MessageFormatter2.class);

   @Override
   protected String formatMessage(EffectDefinition effect, String format, Object[] varParams, boolean canBeRolledUp,
                      MessageContext context) {
      Object link = null;

      // Replace the template id argument with its rendered markup
      if (effect.getTypeId() == Game.TEMPLATE_REFERENCE.getId()) {
         // The first argument must be a Number holding the template id; any other type fails the
         // cast.
         int templateId = ((Number) varParams[0]).intValue();
         LeveledSpell t = GameObjectManager.templateManager.getTemplate((short)templateId);
         t.applyLevel(context.getLevel(), true);
         MarkupBuilder sb = GameObjectManager.markupFactory.createBuilder();
         GameObjectManager.templateManager.append(sb, t.getKey());
         // This overwrites the caller's array in place, so afterwards it holds markup rather than
         // the id.
         varParams[0] = sb.finish();
      }

      return Formatter.format(format, varParams);
   }
}
