/*
 * Record holding one string, kept in the record's name slot and readable as bytes through an input
 * stream in the chosen encoding. Text goes through the command context's resolveText whenever a
 * context is set. If the record is a reference, size, hash and both streams come from the
 * referenced record. The value is write-once: a second set throws, and an output stream is handed
 * out only while no value exists.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StringResource extends Record
{
    private static final int NAME_HASH = Record.hashBytes("StringResource".getBytes());
    private static final String DEFAULT_ENCODING = "UTF-8";
    /**
     * Defaults to UTF-8. A null encoding makes getInputStream use the platform default charset.
     */
    String encoding;

    public StringResource() {
        this.encoding = "UTF-8";
    }

    public StringResource(final String content) {
        this(null, content);
    }

    public StringResource(final CommandContext project, final String content) {
        this.encoding = "UTF-8";
        this.setCommandContext(project);
        this.setValue((project == null) ? content : project.resolveText(content));
    }

    // The value is kept as the name and can only be set once
    @Override
    public synchronized void setName(final String name) {
        if (this.getName() != null) {
            throw new CommandException(new ImmutableValueException());
        }
        super.setName(name);
    }

    public synchronized void setValue(final String content) {
        this.setName(content);
    }

    @Override
    public synchronized String getName() {
        return super.getName();
    }

    public synchronized String getValue() {
        return this.getName();
    }

    @Override
    public boolean isExists() {
        return this.getValue() != null;
    }

    /**
     * Resolves the text through the command context and stores it. As a set, it also throws if a
     * value already exists.
     */
    public void addText(final String content) {
        this.checkChildrenAllowed();
        this.setValue(this.getCommandContext().resolveText(content));
    }

    public synchronized void setEncoding(final String encoding) {
        this.checkAttributesAllowed();
        this.encoding = encoding;
    }

    public synchronized String getEncoding() {
        return this.encoding;
    }

    @Override
    public synchronized long getSize() {
        // For a non-reference, this is the string's char count, which can differ from its encoded
        // byte count.
        return this.isReference() ? ((Record) this.getCheckedReference()).getSize() : this.getContent().length();
    }

    @Override
    public synchronized int hashCode() {
        if (this.isReference()) {
            return this.getCheckedReference().hashCode();
        }
        // Multiplies the base hash by a constant derived from the class name.
        return super.hashCode() * StringResource.NAME_HASH;
    }

    @Override
    public String toString() {
        return String.valueOf(this.getContent());
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        if (this.isReference()) {
            return ((Record) this.getCheckedReference()).getInputStream();
        }
        final String content = this.getContent();
        if (content == null) {
            throw new IllegalStateException("unset string value");
        }
        // Encodes the whole string at once. An unknown encoding name fails here with an
        // IOException subclass.
        return new ByteArrayInputStream((this.encoding == null) ? content.getBytes() : content.getBytes(this.encoding));
    }

    @Override
    public synchronized OutputStream getOutputStream() throws IOException {
        if (this.isReference()) {
            return ((Record) this.getCheckedReference()).getOutputStream();
        }
        if (this.getValue() != null) {
            throw new ImmutableValueException();
        }
        return new EncodingStringOutputStream(this);
    }

    // A reference may only be used while the encoding is still the default one
    @Override
    public void setReference(final Reference visitor) {
        if (this.encoding != "UTF-8") {
            throw this.tooManyAttributes();
        }
        super.setReference(visitor);
    }

    protected synchronized String getContent() {
        return this.getValue();
    }

    /**
     * Applies the constructor's context-resolving step to a later value, still under the
     * write-once rule.
     */
    final void setTranslatedValue(final String value) {
        String content;
        if (this.getCommandContext() != null) {
            content = this.getCommandContext().resolveText(value);
        }
        else {
            content = value;
        }
        this.setValue(content);
    }
}
