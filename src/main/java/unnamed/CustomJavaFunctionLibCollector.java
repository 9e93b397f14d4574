/*
 * Visits entries that map a name to a list of classes and turns each entry into a custom function
 * library. For each entry it resolves constructors from the class names and then stores the
 * library in the next slot of a caller-supplied array, advancing a shared index.
 */
package unnamed;

import com.bratenor.framework.script.JavaFunctionLoader;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class CustomJavaFunctionLibCollector implements KeyValueVisitor<String, ArrayList<Class>> {
   int libIndex;
   /**
    * Filled in visit order, this array must have a slot for every visited entry, or the write
    * raises ArrayIndexOutOfBoundsException.
    */
   final JavaFunctionLoader.CustomJavaFunctionLib[] libs;
   final JavaFunctionLoader loader;

   public CustomJavaFunctionLibCollector(JavaFunctionLoader loader, JavaFunctionLoader.CustomJavaFunctionLib[] libs) {
      this.loader = loader;
      this.libs = libs;
      this.libIndex = 0;
   }

   public boolean execute(String name, ArrayList<Class> classes) {
      // Names are collected first because loadConstructors takes class names rather than Class
      // objects.
      String[] classNames = new String[classes.size()];
      int count = classes.size();

      for(int index = 0; index < count; ++index) {
         Class type = classes.get(index);
         classNames[index] = type.getName();
      }

      Constructor[] constructors = JavaFunctionLoader.loadConstructors(classNames);
      // an unnamed library only registers constructors
      if (name.length() == 0) {
         // With an empty name the constructors go in the third argument and the second is null;
         // otherwise they go in the second and the third is null.
         this.libs[this.libIndex++] = new JavaFunctionLoader.CustomJavaFunctionLib(name, null, constructors);
      } else {
         this.libs[this.libIndex++] = new JavaFunctionLoader.CustomJavaFunctionLib(name, constructors, null);
      }

      return true;
   }
}
