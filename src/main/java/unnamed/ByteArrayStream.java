package unnamed;

class ByteArrayStream extends InputReader {
    
    final byte [] buffer;
    
    ByteArrayStream(final byte [] buffer) {
        this.buffer = buffer;
    }
    
    @Override
    public final int read() {
        // Returns the byte as 0 to 255 by masking. No bounds check: reading past the end throws
        // ArrayIndexOutOfBoundsException.
        return 0xFF & (int)this.buffer[this.position++];
    }
    
    
}
