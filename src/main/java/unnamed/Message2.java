package unnamed;

import java.io.IOException;

/**
 * Minimal message contract: a type can be serialized, parsed through its parser, and rebuilt
 * through a builder.
 */
public interface Message2 extends LiteMessageOrBuilder {
  interface Builder extends Cloneable, LiteMessageOrBuilder {
    Builder mergeFrom(CodedInput input,
                      LiteExtensionRegistry extensionRegistry)
            throws IOException;

    /** Build the message. */
    Message2 build();
  }

  /** Return the {@link MessageParser} for this message type. */
  MessageParser<? extends Message2> getParserForType();

  /** Get a builder for the same type. */
  Builder newBuilderForType();
  /** Get a builder initialized with this message. */
  Builder toBuilder();

  /**
   * Writes the message to the given output.
   */
  void writeTo(CodedOutput output)
                      throws IOException;

  /**
   * Number of bytes writeTo emits for this message.
   */
  int getSerializedSize();
}
