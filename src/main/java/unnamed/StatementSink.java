package unnamed;

/**
 * A method being generated that keeps the statements added to it itself (and prints them when it
 * is written), rather than in its writer's list (SourceWriter.addStatement).
 */
public interface StatementSink {
   /**
    * The statement is untyped: whatever is passed is kept and later printed as it is.
    */
   void addStatement(Object statement);
}
