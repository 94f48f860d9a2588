/*
 * Holds a message either as serialized bytes plus an extension registry or as a parsed value, and
 * parses only on first access. getOrParse parses under a lock, reading the volatile value once
 * before and once inside the lock. swapValue sets the value directly and drops the bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.IOException;

public class LazyFieldHolder {
  protected volatile Message2 value;
  private ByteString bytes;
  private ExtensionRegistryLite registry;
  private volatile boolean hasValue;

  protected void parseLazily(Message2 defaultInstance) {
    if (value != null) {
      return;
    }
    synchronized (this) {
      if (value != null) {
        return;
      }
      // If parsing throws IOException, value stays null, so getOrParse returns null and the next
      // call tries to parse again.
      try {
        if (bytes != null) {
          value = (Message2) defaultInstance.getParserForType().parseFrom(bytes,
              registry);
        } else {
          // With no bytes stored, the default instance becomes the value.
          value = defaultInstance;
        }
      } catch (IOException e) {
        // do nothing
      }
    }
  }

  /**
   * Until swapValue or a parse has run, the size comes from the stored bytes, or is zero when
   * there are none.
   */
  public int size() {
    if (hasValue || value != null) {
      return value.getSerializedSize();
    } else if (bytes != null) {
      return bytes.size();
    } else {
      return 0;
    }
  }
  public Message2 getOrParse(Message2 defaultInstance) {
    parseLazily(defaultInstance);
    return value;
  }
  public Message2 swapValue(Message2 newValue) {
    // Returns the previous value, which is null if nothing was parsed or set before.
    Message2 result = value;
    value = newValue;
    bytes = null;
    hasValue = true;
    return result;
  }

}
