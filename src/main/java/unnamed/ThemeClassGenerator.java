/*
 * Generates Java source for a theme class. Method bodies are collected as GeneratedMethod objects,
 * starting with a root "initTheme" method. Nested methods are opened with addMethod and closed
 * with closeMethod, which leaves a call to the closed method in the method that becomes current.
 * writeClass then prints the package, the imports, a class implementing ThemeLoader and every
 * method.
 */
package unnamed;

import java.io.PrintWriter;
import java.util.Iterator;

public class ThemeClassGenerator extends SourceWriter<GeneratedMethod>
{
	static final String DOC_PACKAGE = "doc";
	private final ThemeEnvironment themeLoader;
	
	public ThemeClassGenerator(final PrintWriter printWriter, final String packageName, final String name, final ThemeEnvironment themeLoader) {
		super(printWriter, packageName, name);
		this.currentMethod = new GeneratedMethod(themeLoader, DOC_PACKAGE, "initTheme", null, true);
		this.methods.add(this.currentMethod);
		this.addImport(ThemeSupport.class);
		this.addImport(ThemeEnvironment.class);
		this.addImport(Color2.class);
		this.writer = printWriter;
		this.themeLoader = themeLoader;
	}
	
	public String getDocPackage() {
		return "doc";
	}
	
	public ThemeEnvironment getThemeLoader() {
		return this.themeLoader;
	}
	
	public void addMethod(final ThemeEnvironment themeLoader) {
		this.pushMethod(new GeneratedMethod(themeLoader, DOC_PACKAGE, "method" + methodCounter++, this.currentMethod, false));
	}
	
	@Override
	public void closeMethod() {
		// The call is built before super.closeMethod so that it names the method being closed; it
		// is then added to whichever method is current after closing.
		final MethodCall methodCall1 = new MethodCall(null, this.currentMethod.getMethodName(), null, this.currentMethod.getArguments());
		super.closeMethod();
		this.currentMethod.addCall(methodCall1);
	}
	
	@Override
	public void writeClass() {
		// Imports for all class references are gathered first, because the import lines are
		// printed before any method body.
		final Iterator<GeneratedMethod> iterator = this.methods.iterator();
		while (iterator.hasNext()) {
			final GeneratedMethod methodDeclaration1 = iterator.next();
			for (final ClassReference classRef2 : methodDeclaration1.getClassReferences()) {
				final Class<?> class1 = classRef2.getReferencedClass();
				if (class1 != null) {
					this.addImport(class1);
				}
			}
		}
		if (this.packageName != null) {
			this.writer.println("package " + this.packageName + ";");
		}
		this.writer.println();
		for (final Class<?> importedClass : this.imports) {
			this.writer.println("import " + importedClass.getCanonicalName() + ";");
		}
		this.writer.println();
		this.writer.println("public class " + this.m_name + " implements ThemeLoader {");
		this.writer.println();
		for (final GeneratedMethod methodDeclaration2 : this.methods) {
			methodDeclaration2.write(this.writer);
			this.writer.println();
		}
		this.writer.println("}");
		this.writer.flush();
	}
}
