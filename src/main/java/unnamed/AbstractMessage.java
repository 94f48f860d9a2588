/*
 * Provides shared message behaviour: a message writes itself to a plain OutputStream with a size
 * prefix, and its builder routes the generic mergeFrom entry point to one abstract mergeFromStream
 * that subclasses implement. The nested LimitedInputStream caps how many bytes can be pulled from
 * a wrapped stream, counting down one limit across read, skip and available.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AbstractMessage implements Message2 {

  /**
   * Packages this message into an UninitializedMessageException; the builder has a static
   * counterpart that takes the message as an argument.
   */
  UninitializedMessageException newUninitializedException() {
    return new UninitializedMessageException(this);
  }

  // Writes the serialized size as a varint prefix, followed by the message itself.
  public void writeTo(OutputStream output) throws IOException {
    // Computed once and reused both in the argument to J and in the prefix, so both describe the
    // same body.
    final int serialized = getSerializedSize();
    final CodedOutputStream codedOutput = CodedOutputStream.J(output,
        CodedOutputStream.u(CodedOutputStream.v(serialized) + serialized));
    codedOutput.o0(serialized);
    writeTo(codedOutput);
    codedOutput.I();
  }

  public static abstract class AbstractMessageBuilder<BuilderType extends AbstractMessageBuilder>
      implements Message2.Builder {

    protected static UninitializedMessageException newUninitializedException(Message2 message) {
      return new UninitializedMessageException(message);
    }

    public abstract BuilderType mergeFromStream(CodedInputStream input, ExtensionRegistry registry)
        throws IOException;

    @Override
    public Message2.Builder mergeFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
      // Single delegation point: subclasses need only override mergeFromStream, and callers of the
      // interface method reach it.
      return mergeFromStream(input, extensionRegistry);
    }

    /** An InputStream which reads from some other InputStream
     *  but is limited to a particular number of bytes. */
    static final class LimitedInputStream extends FilterInputStream {
      /**
       * Bytes still allowed to be consumed; it decreases on each successful read or skip and is
       * never reset.
       */
      private int limit;

      LimitedInputStream(InputStream in, int limit) {
        super(in);
        this.limit = limit;
      }

      @Override
      public int available() throws IOException {
        return Math.min(super.available(), limit);
      }

      @Override
      public int read() throws IOException {
        // Once the limit reaches zero, end of stream is reported without touching the wrapped
        // stream, even if it holds more data.
        if (limit <= 0) {
          return -1;
        }
        final int result = super.read();
        // A -1 from the wrapped stream means end of data, so only bytes actually returned reduce
        // the limit.
        if (result >= 0) {
          --limit;
        }
        return result;
      }

      @Override
      public long skip(final long n) throws IOException {
        // Skipping is clamped to the remaining limit; with limit 5, skip(10) asks the wrapped
        // stream for at most 5 bytes.
        final long result = super.skip(Math.min(n, limit));
        if (result >= 0) {
          limit -= result;
        }
        return result;
      }

      @Override
      public int read(final byte[] b, final int off, int len) throws IOException {
        if (limit <= 0) {
          return -1;
        }
        // With limit 3 and len 8, at most 3 bytes are requested, and the limit drops by the count
        // actually returned.
        len = Math.min(len, limit);
        final int result = super.read(b, off, len);
        if (result >= 0) {
          limit -= result;
        }
        return result;
      }
    }
  }
}
