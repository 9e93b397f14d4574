/*
 * Error object for an OpenGL version requirement the system does not meet. It is tagged with
 * OPENGL_VERSION_TOO_OLD and stores the required and system major and minor numbers, which the
 * getters expose unchanged.
 */
package unnamed;

public class OpenGLVersionException extends TypedObject
{
	private int requiredMajor, requiredMinor;
	private int systemMajor, systemMinor;
	
	public OpenGLVersionException(int reqMajor, int reqMinor, int sysMajor, int sysMinor)
	{
		super(GlVersionError.OPENGL_VERSION_TOO_OLD);
		requiredMajor = reqMajor;
		requiredMinor = reqMinor;
		systemMajor = sysMajor;
		systemMinor = sysMinor;
		
	}	
	
	public int getRequiredMajor()
	{
	    return requiredMajor;
	}
	
	public int getRequiredMinor()
	{
	    return requiredMinor;
	}
	
	public int getSystemMajor()
	{
	    return systemMajor;
	}
	
	public int getSystemMinor()
	{
	    return systemMinor;    
	}
	
	@Override
	public String toString()
	{
	    // For required 3.3 and system 2.1 this gives {OpenGLVersionException : OpenGL version 3.3
	    // not available : 2.1 present on system}. A subclass prints its own simple name instead.
	    return '{' + getClass().getSimpleName()
	        + " : OpenGL version " + requiredMajor + '.' + requiredMinor + " not available : " + 
	            systemMajor + '.' + systemMinor + " present on system}";
	}
}
