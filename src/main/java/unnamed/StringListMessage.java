/*
 * A protocol buffer message with one repeated string field, number 1, plus unknown fields, along
 * with its parser and builder. PARSER and the parsing constructor read the message from a coded
 * stream. The Builder collects strings, merges other messages or parsed input, and builds messages
 * that share its list. A bit in the builder records whether it owns a private copy of that list
 * that it may change. The serialized size is computed once and memoized, and writeTo computes it
 * first.
 */
package unnamed;

import java.io.IOException;

public final class StringListMessage extends AbstractMessage2 implements StringListMessageOrBuilder {

  public static MessageParser<StringListMessage> PARSER =
        new AbstractMessageParser<StringListMessage>() {
    @Override
    public StringListMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
      return new StringListMessage(input, extensionRegistry);
    }
  };

  /**
   * -1 means not yet checked and 1 means ready; with no required fields, isReady always ends at
   * true.
   */
  private byte memoizedIsInitialized = -1;

  private final UnknownFieldSet unknownFields;

  private StringListMessage(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Bit 1 is set once this constructor has created its own list, so the first string starts a
    // fresh list and later strings append to it.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.t();
    CodedOutputStream unknownFieldsCodedOutput =
        CodedOutputStream.J(unknownFields, 1);
    boolean done = false;
    try {
      while (!done) {
        int tag = input.K();
        switch (tag) {
          // Tag 0 marks the end of input.
          case 0:
            done = true;
            break;
          default: {
            // Other tags go to the unknown-field output, and a false return ends the loop.
            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (length-delimited), since 1 << 3 | 2 = 10; each
          // occurrence adds one string.
          case 10: {
            UnknownFieldSet bs = input.l();
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              strings = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            strings.e(bs);
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // i(this) is called with this partly built message before the exception is rethrown, and
      // parseAndMergeFrom casts e.a() back to StringListMessage.
      e.i(this);
      throw e;
    } catch (IOException e) {
      // Other I/O errors are wrapped the same way, so callers see only
      // InvalidProtocolBufferException.
      InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
      ex.i(this);
      throw ex;
    } finally {
      // This finally block runs on success and on failure alike, so the list passes through d()
      // and unknownFields is set even for a partial message.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        strings = strings.d();
      }
      try {
        unknownFieldsCodedOutput.I();
      } catch (IOException e) {
      } finally {
        this.unknownFields = unknownFields.q();
      }
      makeExtensionsImmutable();
    }
  }


  private StringListMessage(AbstractMessage2.AbstractBuilder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private StringListMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.a; }

  /**
   * Built with the constructor that skips parsing, and its fields are set in the static block;
   * mergeFrom treats this instance as having nothing to add.
   */
  private static final StringListMessage DEFAULT_INSTANCE = new StringListMessage(true);

  static {
    DEFAULT_INSTANCE.initFields();
  }

  public static StringListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private LazyStringList strings;

  public ProtocolStringList
      getStringList() {
    return strings;
  }

  public String getString(int index) {
    return strings.get(index);
  }

  private void initFields() {
    strings = LazyStringArrayList.b;
  }

  @Override
  public MessageParser<StringListMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public final boolean isReady() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSerializedSize before any output is written.
    getSerializedSize();
    for (int i = 0; i < strings.size(); i++) {
      // Each string is written as field 1, in list order.
      output.O(1, strings.c(i));
    }
    output.i0(unknownFields);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < strings.size(); i++) {
        dataSize += CodedOutputStream
          .e(strings.c(i));
      }
      size += dataSize;
      // One tag byte per string for field 1, so three strings add 3.
      size += 1 * getStringList().size();
    }
    size += unknownFields.size();
    // Later calls return this cached value without recounting.
    memoizedSerializedSize = size;
    return size;
  }

  public static StringListMessage.Builder newBuilder() { return StringListMessage.Builder.create(); }
  @Override
  public StringListMessage.Builder newBuilderForType() { return newBuilder(); }
  public static StringListMessage.Builder newBuilder(StringListMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public StringListMessage.Builder toBuilder() { return newBuilder(this); }

  public static final class Builder extends
      AbstractMessage2.AbstractBuilder
     implements StringListMessageOrBuilder {
    private static StringListMessage.Builder create() {
      return new StringListMessage.Builder();
    }

    private int bitField0;

    private LazyStringList strings = LazyStringArrayList.b;
    /**
     * Copies the shared list before the first change, so neither a list taken from another message
     * nor one handed to a built message is ever modified here.
     */
    private void ensureStringsIsMutable() {
      if (!((bitField0 & 0x00000001) == 0x00000001)) {
        strings = new LazyStringArrayList(strings);
        bitField0 |= 0x00000001;
       }
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
    }

    @Override
    public Message2.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      parseAndMergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public BaseMessage.BaseBuilder mergeFrom2(
        CodedInputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      parseAndMergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public StringListMessage.Builder clone() {
      // Builds a partial message from the current state and merges it into a new builder.
      return create().mergeFrom(buildPartial());
    }

    @Override
    public StringListMessage build() {
      StringListMessage result = buildPartial();
      // isReady always returns true for this message, so build gives the same result as
      // buildPartial.
      if (!result.isReady()) {
        throw BaseMessage.BaseBuilder.newUninitializedException(result);
      }
      return result;
    }

    public StringListMessage buildPartial() {
      StringListMessage result = new StringListMessage(this);
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        // The list passes through d() and the ownership bit is cleared, so the builder and the
        // built message share the list until the builder next changes it, which first makes a
        // copy.
        strings = strings.d();
        bitField0 = (bitField0 & ~0x00000001);
      }
      result.strings = strings;
      return result;
    }

    @Override
    public AbstractMessage2.AbstractBuilder mergeFrom(AbstractMessage2 other) {
      return mergeFrom((StringListMessage) other);
    }

    public StringListMessage.Builder mergeFrom(StringListMessage other) {
      // Merging the default instance changes nothing.
      if (other == StringListMessage.getDefaultInstance()) return this;
      if (!other.strings.isEmpty()) {
        // An empty builder list simply takes the other message's list and clears the bit, so the
        // next change copies it. Otherwise the strings are appended to a private copy: ["a"]
        // merged with ["b","c"] gives ["a","b","c"].
        if (strings.isEmpty()) {
          strings = other.strings;
          bitField0 = (bitField0 & ~0x00000001);
        } else {
          ensureStringsIsMutable();
          strings.addAll(other.strings);
        }
      }
      setUnknownFields(getUnknownFields().f(other.unknownFields));
      return this;
    }

    public StringListMessage.Builder parseAndMergeFrom(
        CodedInputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      StringListMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, whatever was read before the failure is still merged by the finally
        // block, and the exception is then rethrown.
        parsedMessage = (StringListMessage) e.a();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
  }
}
