package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Minimal message contract: a type can be serialized, parsed through its parser, and rebuilt
 * through a builder.
 */
public interface Message2 extends MessageLiteOrBuilder {
  interface Builder extends Cloneable, MessageLiteOrBuilder {
    Builder mergeFrom(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
            throws IOException;

    /** Build the message. */
    Message2 build();
  }

  /** Return the {@link Parser} for this message type. */
  Parser<? extends Message2> getParserForType();

  /** Get a builder for the same type. */
  Builder newBuilderForType();
  /** Get a builder initialized with this message. */
  Builder toBuilder();

  /**
   * Writes the message to the given output.
   */
  void writeTo(CodedOutputStream output)
                      throws IOException;

  /**
   * Number of bytes writeTo emits for this message.
   */
  int getSerializedSize();
}
