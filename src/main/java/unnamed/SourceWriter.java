package unnamed;

import java.io.PrintWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Writes the Java source of one generated class: its package, its imports (kept sorted and
 * without duplicates), and its methods, which are opened and closed as a stack while the class is
 * built. Statements appended go to the method being written.
 */
public abstract class SourceWriter<M> {
   protected PrintWriter writer;
   protected final String packageName;
   protected final String m_name;
   /**
    * Ordered and deduplicated by fully qualified name: two Class objects with the same name count
    * as one import.
    */
   protected final TreeSet<Class<?>> imports = new TreeSet<Class<?>>((a, b) -> a.getName().compareTo(b.getName()));
   protected final List<M> methods = new ArrayList<M>();
   protected M currentMethod;
   protected int methodCounter;
   private final Deque<M> openMethods = new ArrayDeque<M>();
   /**
    * Keyed by identity, so two equal but distinct method objects keep separate lists; a null
    * current method is a valid key too.
    */
   private final Map<M, List<Object>> statements = new IdentityHashMap<M, List<Object>>();
   private int variableCounter;

   protected SourceWriter(final PrintWriter writer, final String packageName, final String name) {
      this.writer = writer;
      this.packageName = packageName;
      this.m_name = name;
   }

   /**
    * Imports the class unless it needs no import: primitives, arrays' elements are imported
    * instead of the array, and java.lang and the class's own package are left out.
    */
   public void addImport(final Class<?> type) {
      Class<?> c = type;
      // Strips every array level: String[][] becomes String, which is then skipped as java.lang.
      while (c != null && c.isArray()) {
         c = c.getComponentType();
      }
      if (c == null || c.isPrimitive()) {
         return;
      }
      final Package p = c.getPackage();
      final String pkg = p == null ? "" : p.getName();
      // A null packageName is treated as the default package, whose name is empty.
      if (pkg.equals("java.lang") || pkg.equals(packageName == null ? "" : packageName)) {
         return;
      }
      imports.add(c);
   }

   public void importClass(final Class<?> type) {
      addImport(type);
   }

   /**
    * Opens a new method, which statements go to until it is closed.
    */
   public void pushMethod(final M method) {
      if (currentMethod != null) {
         // Only a non-null method is saved, so closing the outermost one leaves currentMethod
         // unchanged.
         openMethods.push(currentMethod);
      }
      // Holds every pushed method in push order, not in closing order.
      methods.add(method);
      currentMethod = method;
   }

   /**
    * Closes the method being written; the one that was open before it goes on.
    */
   public void closeMethod() {
      currentMethod = openMethods.isEmpty() ? currentMethod : openMethods.pop();
   }

   /**
    * A variable name not used before in the class.
    */
   public String newVariableName() {
      // Counts across the whole writer (v0, v1, v2 ...), never reset between methods.
      return "v" + variableCounter++;
   }

   public void append(final Object statement) {
      statements.computeIfAbsent(currentMethod, m -> new ArrayList<Object>()).add(statement);
   }

   /**
    * Adds the statement to the method being written: a method that keeps its own statements
    * (a StatementSink) takes it, otherwise it is appended to the writer's list for that method.
    */
   public void addStatement(final Object statement) {
      // Statements a StatementSink takes do not show in getStatements.
      if (currentMethod instanceof StatementSink) {
         ((StatementSink) currentMethod).addStatement(statement);
      } else {
         append(statement);
      }
   }

   /**
    * Statements appended to the method, in order.
    */
   public List<Object> getStatements(final M method) {
      final List<Object> list = statements.get(method);
      // With nothing appended, a new empty list comes back; adding to it records nothing.
      return list == null ? new ArrayList<Object>() : list;
   }

   public abstract void writeClass();
}
