// Stand-in for the native OpenGL functions behind JOGL 1.1.1's GL: takes every call and draws nothing.
package standin.jogl;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.media.opengl.GL;
import javax.media.opengl.GLException;

/**
 * A GL with no device behind it. Every call is accepted and there is never an error. Queries
 * answer zero, false or null, except the ones written here: glGetString names the stand-in
 * (version "1.1", no extensions), glGetIntegerv gives a maximum texture size, and the glGen* calls
 * hand out fresh names so that code keeping textures, buffers or lists sees distinct non-zero names.
 * <p>
 * GL has some 2,100 methods, too many for a {@link java.lang.reflect.Proxy}; the ones not written
 * here get an empty body (return zero, false or null) in a subclass that {@link #create()} defines
 * once, at run time, from GL's own method list.
 */
public abstract class HeadlessGL implements GL {
    /** Maximum texture size answered to glGetIntegerv(GL_MAX_TEXTURE_SIZE). */
    public static final int MAX_TEXTURE_SIZE = 2048;

    private static final String IMPL_NAME = "standin/jogl/HeadlessGLImpl";
    private static Class<?> implClass;

    private int lastName;

    protected HeadlessGL() {
    }

    public static synchronized GL create() {
        try {
            if (implClass == null) {
                implClass = MethodHandles.lookup().defineClass(implBytes());
            }
            return (GL) implClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | IOException e) {
            throw new GLException(e);
        }
    }

    @Override
    public String glGetString(int name) {
        switch (name) {
            case GL_VERSION:
                return "1.1";
            case GL_EXTENSIONS:
                return "";
            default:
                return HeadlessGLDrawableFactory.NAME;
        }
    }

    @Override
    public void glGetIntegerv(int name, int[] params, int offset) {
        // Any other query leaves params as it was, where a real GL writes that state's value.
        if (name == GL_MAX_TEXTURE_SIZE) {
            params[offset] = MAX_TEXTURE_SIZE;
        }
    }

    @Override
    public void glGetIntegerv(int name, IntBuffer params) {
        if (name == GL_MAX_TEXTURE_SIZE) {
            params.put(params.position(), MAX_TEXTURE_SIZE);
        }
    }

    /**
     * Unlike OpenGL, which returns 0 when the range is 0 or negative, this returns the next free
     * name for any range. A range of 0 hands out no names, and a negative range moves the counter
     * back.
     */
    @Override
    public synchronized int glGenLists(int range) {
        int first = this.lastName + 1;
        this.lastName += range;
        return first;
    }

    @Override
    public void glGenTextures(int n, int[] names, int offset) {
        generate(n, names, offset);
    }

    @Override
    public void glGenTextures(int n, IntBuffer names) {
        generate(n, names);
    }

    @Override
    public void glGenBuffers(int n, int[] names, int offset) {
        generate(n, names, offset);
    }

    @Override
    public void glGenBuffers(int n, IntBuffer names) {
        generate(n, names);
    }

    @Override
    public void glGenBuffersARB(int n, int[] names, int offset) {
        generate(n, names, offset);
    }

    @Override
    public void glGenBuffersARB(int n, IntBuffer names) {
        generate(n, names);
    }

    @Override
    public void glGenFramebuffersEXT(int n, int[] names, int offset) {
        generate(n, names, offset);
    }

    @Override
    public void glGenFramebuffersEXT(int n, IntBuffer names) {
        generate(n, names);
    }

    @Override
    public void glGenRenderbuffersEXT(int n, int[] names, int offset) {
        generate(n, names, offset);
    }

    @Override
    public void glGenRenderbuffersEXT(int n, IntBuffer names) {
        generate(n, names);
    }

    @Override
    public boolean isFunctionAvailable(String glFunctionName) {
        return false;
    }

    @Override
    public boolean isExtensionAvailable(String glExtensionName) {
        return false;
    }

    private synchronized void generate(int n, int[] names, int offset) {
        for (int i = 0; i < n; ++i) {
            names[offset + i] = ++this.lastName;
        }
    }

    private synchronized void generate(int n, IntBuffer names) {
        for (int i = 0; i < n; ++i) {
            names.put(names.position() + i, ++this.lastName);
        }
    }

    /**
     * The class file of HeadlessGLImpl extends HeadlessGL: a public no-argument constructor and,
     * for each GL method still abstract here, a body that returns at once (0, false or null).
     * No method branches, so the class file needs no stack map frames (version 52).
     */
    private static byte[] implBytes() throws IOException, NoSuchMethodException {
        Map<String, Integer> pool = new LinkedHashMap<>();
        List<byte[]> entries = new ArrayList<>();
        int superName = utf8(pool, entries, "standin/jogl/HeadlessGL");
        int thisClass = constant(pool, entries, "C" + IMPL_NAME, 7, utf8(pool, entries, IMPL_NAME), -1);
        int superClass = constant(pool, entries, "Cstandin/jogl/HeadlessGL", 7, superName, -1);
        int code = utf8(pool, entries, "Code");
        int init = utf8(pool, entries, "<init>");
        int voidDesc = utf8(pool, entries, "()V");
        int nameAndType = constant(pool, entries, "N<init>()V", 12, init, voidDesc);
        int superInit = constant(pool, entries, "Msuper<init>", 10, superClass, nameAndType);

        ByteArrayOutputStream methodBytes = new ByteArrayOutputStream();
        DataOutputStream methods = new DataOutputStream(methodBytes);
        int count = 1;
        writeMethod(methods, init, voidDesc, code, 1, 1, new byte[] {0x2a, (byte) 0xb7, (byte) (superInit >> 8), (byte) superInit, (byte) 0xb1});
        for (Method m : GL.class.getMethods()) {
            Method resolved = HeadlessGL.class.getMethod(m.getName(), m.getParameterTypes());
            if (!Modifier.isAbstract(resolved.getModifiers())) {
                continue;
            }
            StringBuilder desc = new StringBuilder("(");
            int locals = 1;
            for (Class<?> p : m.getParameterTypes()) {
                desc.append(descriptor(p));
                locals += (p == long.class || p == double.class) ? 2 : 1;
            }
            desc.append(')').append(descriptor(m.getReturnType()));
            writeMethod(methods, utf8(pool, entries, m.getName()), utf8(pool, entries, desc.toString()), code, 2, locals, returnZero(m.getReturnType()));
            ++count;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream file = new DataOutputStream(out);
        file.writeInt(0xCAFEBABE);
        file.writeShort(0);
        file.writeShort(52);
        file.writeShort(entries.size() + 1);
        for (byte[] entry : entries) {
            file.write(entry);
        }
        file.writeShort(0x0001 | 0x0010 | 0x0020);
        file.writeShort(thisClass);
        file.writeShort(superClass);
        file.writeShort(0);
        file.writeShort(0);
        file.writeShort(count);
        file.write(methodBytes.toByteArray());
        file.writeShort(0);
        return out.toByteArray();
    }

    private static void writeMethod(DataOutputStream out, int name, int desc, int code, int stack, int locals, byte[] body) throws IOException {
        out.writeShort(0x0001);
        out.writeShort(name);
        out.writeShort(desc);
        out.writeShort(1);
        out.writeShort(code);
        out.writeInt(12 + body.length);
        out.writeShort(stack);
        out.writeShort(locals);
        out.writeInt(body.length);
        out.write(body);
        out.writeShort(0);
        out.writeShort(0);
    }

    /** const 0 (or null) and the matching return instruction. */
    private static byte[] returnZero(Class<?> type) {
        if (type == void.class) {
            return new byte[] {(byte) 0xb1};
        }
        if (type == long.class) {
            return new byte[] {0x09, (byte) 0xad};
        }
        if (type == float.class) {
            return new byte[] {0x0b, (byte) 0xae};
        }
        if (type == double.class) {
            return new byte[] {0x0e, (byte) 0xaf};
        }
        if (type.isPrimitive()) {
            return new byte[] {0x03, (byte) 0xac};
        }
        return new byte[] {0x01, (byte) 0xb0};
    }

    private static String descriptor(Class<?> type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (!type.isPrimitive()) {
            return "L" + type.getName().replace('.', '/') + ";";
        }
        if (type == void.class) {
            return "V";
        }
        if (type == boolean.class) {
            return "Z";
        }
        if (type == long.class) {
            return "J";
        }
        return String.valueOf(Character.toUpperCase(type.getName().charAt(0)));
    }

    private static int utf8(Map<String, Integer> pool, List<byte[]> entries, String text) throws IOException {
        Integer index = pool.get("U" + text);
        if (index == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(1);
            out.writeUTF(text);
            entries.add(bytes.toByteArray());
            index = entries.size();
            pool.put("U" + text, index);
        }
        return index;
    }

    /** A constant pool entry made of one or two indexes (second -1: none). */
    private static int constant(Map<String, Integer> pool, List<byte[]> entries, String key, int tag, int first, int second) {
        Integer index = pool.get(key);
        if (index == null) {
            byte[] entry = second < 0 ? new byte[] {(byte) tag, (byte) (first >> 8), (byte) first}
                : new byte[] {(byte) tag, (byte) (first >> 8), (byte) first, (byte) (second >> 8), (byte) second};
            entries.add(entry);
            index = entries.size();
            pool.put(key, index);
        }
        return index;
    }
}
