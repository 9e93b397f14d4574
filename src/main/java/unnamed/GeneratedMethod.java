package unnamed;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A method of a generated theme class (ThemeClassGenerator): it takes the theme environment under
 * one parameter name and runs its calls in order. The root method (initTheme) is public, the
 * nested ones private; a nested method is called from its parent with the same parameter
 * (getArguments). Besides those calls, the theme's resources add their own statements
 * (addStatement, e.g. a texture definition's {@code doc.loadTexture(...)}); the method writes
 * everything in the order it was added.
 */
public class GeneratedMethod implements StatementSink {
    private final ThemeEnvironment environment;
    private final String parameterName;
    private final String methodName;
    private final GeneratedMethod parent;
    private final boolean root;
    /**
     * Holds only the calls, for getCalls; statements holds those and everything else, in writing
     * order.
     */
    private final List<MethodCall> calls = new ArrayList<MethodCall>();
    /** The calls and the other statements, in the order they were added. */
    private final List<Object> statements = new ArrayList<Object>();
    private final List<ClassReference> classReferences = new ArrayList<ClassReference>();

    public GeneratedMethod(final ThemeEnvironment environment, final String parameterName, final String methodName,
                           final GeneratedMethod parent, final boolean root) {
        this.environment = environment;
        this.parameterName = parameterName;
        this.methodName = methodName;
        this.parent = parent;
        this.root = root;
        // The parameter's type must be imported by the class.
        this.classReferences.add(new ClassReference(ThemeEnvironment.class));
    }

    public ThemeEnvironment getEnvironment() {
        return this.environment;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public GeneratedMethod getParent() {
        return this.parent;
    }

    public boolean isRoot() {
        return this.root;
    }

    /**
     * What a call to this method passes: the theme environment, under the caller's parameter name
     * (the same name in every method of the class).
     */
    public String[] getArguments() {
        // A new array on each call, so a caller may change it freely.
        return new String[] {this.parameterName};
    }

    public void addCall(final MethodCall call) {
        this.calls.add(call);
        // Added to both lists so that getCalls and the written body agree.
        this.statements.add(call);
    }

    /**
     * Adds a statement to the method: a call (MethodCall, MethodInvocation) joins the calls; any
     * other statement is written as its text, ended with a semicolon when it has none.
     */
    @Override
    public void addStatement(final Object statement) {
        if (statement instanceof MethodCall) {
            addCall((MethodCall) statement);
        } else if (statement != null) {
            this.statements.add(statement);
        }
    }

    public List<MethodCall> getCalls() {
        // A read-only view: calls added later show up in it.
        return Collections.unmodifiableList(this.calls);
    }

    public void addClassReference(final ClassReference reference) {
        this.classReferences.add(reference);
    }

    public List<ClassReference> getClassReferences() {
        return Collections.unmodifiableList(this.classReferences);
    }

    public void write(final PrintWriter writer) {
        // A root method named initTheme with parameter doc gives "public void initTheme(final
        // ThemeEnvironment doc) {". The signature is indented four spaces, the body eight.
        writer.println("    " + (this.root ? "public" : "private") + " void " + this.methodName
                + "(final " + ThemeEnvironment.class.getSimpleName() + " " + this.parameterName + ") {");
        for (final Object statement : this.statements) {
            writer.println("        " + toSource(statement));
        }
        writer.println("    }");
    }

    private static String toSource(final Object statement) {
        if (statement instanceof MethodCall) {
            return ((MethodCall) statement).toSource();
        }
        // Trimmed so that trailing spaces don't hide a final ';' or '}'.
        final String text = String.valueOf(statement).trim();
        // A text ending in '}' is a block and gets no semicolon: "doc.loadTexture(x)" becomes
        // "doc.loadTexture(x);", while "if (a) { b(); }" stays as it is.
        return text.endsWith(";") || text.endsWith("}") ? text : text + ";";
    }
}
