package unnamed;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A method of a generated theme class (ThemeClassGenerator): it takes the theme environment under
 * one parameter name and runs its calls in order. The root method (initTheme) is public, the
 * nested ones private; a nested method is called from its parent with the same parameter
 * (getArguments).
 */
public class GeneratedMethod {
    private final ThemeEnvironment environment;
    private final String parameterName;
    private final String methodName;
    private final GeneratedMethod parent;
    private final boolean root;
    private final List<MethodCall> calls = new ArrayList<MethodCall>();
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
        return new String[] {this.parameterName};
    }

    public void addCall(final MethodCall call) {
        this.calls.add(call);
    }

    public List<MethodCall> getCalls() {
        return Collections.unmodifiableList(this.calls);
    }

    public void addClassReference(final ClassReference reference) {
        this.classReferences.add(reference);
    }

    public List<ClassReference> getClassReferences() {
        return Collections.unmodifiableList(this.classReferences);
    }

    public void write(final PrintWriter writer) {
        writer.println("    " + (this.root ? "public" : "private") + " void " + this.methodName
                + "(final " + ThemeEnvironment.class.getSimpleName() + " " + this.parameterName + ") {");
        for (final MethodCall call : this.calls) {
            writer.println("        " + call.toSource());
        }
        writer.println("    }");
    }
}
