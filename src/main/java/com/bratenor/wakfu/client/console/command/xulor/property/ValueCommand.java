/*
 * Console command that prints one property's value, looked up by the name in the third parameter
 * from the Translator's property registry. Formatting is recursive: a FieldProvider is printed
 * field by field, and each field value goes back through appendValue. Arrays are printed element
 * by element, so providers nested inside arrays or fields are expanded to any depth.
 */
package com.bratenor.wakfu.client.console.command.xulor.property;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.FieldProvider;
import unnamed.NavigationCommand;
import unnamed.Property;
import unnamed.Translator;

public class ValueCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      // Requires at least three parameters; the property name is the third.
      String propertyName = parameters.get(2);
      StringBuilder sb = new StringBuilder(propertyName);
      sb.append(" = ");
      Property property = Translator.getInstance().getPropertyManager().getPropertyRegistry().getProperty(propertyName);
      // An unknown name still prints, with nothing after the equals sign.
      if (property != null) {
         Object value = property.getValue();
         if (value instanceof FieldProvider) {
            this.appendFields((FieldProvider)value, sb);
         } else {
            this.appendValue(value, sb);
         }
      }

      console.trace(sb.toString());
   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }

   private void appendValue(Object value, StringBuilder sb) {
      // Only reference arrays match Object[]; primitive arrays fall to the else branch and are
      // appended in their default string form.
      if (value instanceof Object[]) {
         Object[] values;
         int length = (values = (Object[])value).length;

         for(int i = 0; i < length; ++i) {
            Object v = values[i];
            if (v instanceof FieldProvider) {
               this.appendFields((FieldProvider)v, sb);
            } else {
               sb.append(v);
            }

            // Every element, including the last, is followed by a comma and a line break; e.g. an
            // array of 1 and 2 gives "1," and "2," on separate lines.
            sb.append(',').append('\n');
         }
      } else {
         sb.append(value);
      }

   }

   /**
    * Each field starts on a new line as name = value; a field holding a FieldProvider or an array
    * is expanded by appendValue right after it.
    */
   private void appendFields(FieldProvider value, StringBuilder sb) {
      String[] fields;
      int fieldCount = (fields = value.getFields()).length;

      for(int i = 0; i < fieldCount; ++i) {
         String field = fields[i];
         sb.append('\n').append(field).append(" = ");
         Object fieldValue = value.getFieldValue(field);
         this.appendValue(fieldValue, sb);
      }

   }
}
