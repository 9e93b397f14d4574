/*
 * Appends each property entry to the shared builder as a new " - name" line, adding " (F)" when
 * its value is a FieldProvider. Accept always returns true, so the traversal never stops.
 */
package unnamed;

import com.bratenor.wakfu.client.console.command.xulor.property.ListCommand;

public class ListCommandEntryVisitor implements Acceptor<PropertyEntry> {
   final StringBuilder builder;
   final ListCommand command;

   public ListCommandEntryVisitor(ListCommand listCommand, StringBuilder builder) {
      this.command = listCommand;
      this.builder = builder;
   }

   @Override
   public boolean accept(PropertyEntry entry) {
      this.builder.append('\n').append(" - ").append(entry.getName());
      if (entry.getValue() instanceof FieldProvider) {
         this.builder.append(" (F)");
      }

      return true;
   }
}
