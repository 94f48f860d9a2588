/*
 * Holds a message with one optional int32 field numbered 1, plus extensions and unknown fields
 * kept as raw bytes, in protobuf wire format. Instances come from the builder, from PARSER reading
 * a stream, or from the shared default instance. Bit 0 of bitField0_ records whether the field was
 * set, so hasValue tells an explicit 0 from an absent value. The serialized size and the readiness
 * check are computed once and cached in fields that start at -1. A parse error carries the partly
 * read message, which the builder merges before rethrowing.
 */
package unnamed;

import java.io.IOException;

public final class IntFieldMessage
        extends GeneratedMessageBase.ExtendableMessage<IntFieldMessage>
        implements ResultSource {
    public static MessageParser<IntFieldMessage> PARSER =
            new AbstractMessageParser<IntFieldMessage>() {
                @Override
                public IntFieldMessage parsePartialFrom(
                        CodedInput input,
                        ExtensionLookup extensionRegistry)
                        throws InvalidMessageException {
                    return new IntFieldMessage(input, extensionRegistry);
                }
            };

    /**
     * Built with the no-init constructor, so it has empty unknown fields and no presence bit; the
     * static block then zeroes value.
     */
    private static final IntFieldMessage DEFAULT_INSTANCE = new IntFieldMessage(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static IntFieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private final ByteData unknownFields;
    private int bitField0_;
    private int value;

    private void initFields() {
        value = 0;
    }

    public static IntFieldMessage.Builder newBuilder() {
        return IntFieldMessage.Builder.create();
    }

    public static IntFieldMessage.Builder newBuilderFrom(IntFieldMessage prototype) {
        Builder builder = newBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public IntFieldMessage fetchResult() {
        return DEFAULT_INSTANCE;
    }

    public int getValue() {
        return value;
    }

    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public IntFieldMessage.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public IntFieldMessage.Builder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        // The size is computed and cached before any bytes are written.
        getSerializedSize();

        ExtensionWriter extensionWriter = newExtensionWriter();
        // Field 1 is written only when its presence bit is set, even if value is 0; the extensions
        // and then the unknown bytes follow it.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, value);
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size that has not been computed; later calls return the cached total.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Field 1 costs its tag byte plus the varint of value, so value 5 takes 1 + 1 = 2
            // bytes.
            size += CodedOutput
                    .computeInt32Size(1, value);
        }
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public MessageParser<IntFieldMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isReady() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so readiness depends only on the extensions.
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    private IntFieldMessage(GeneratedMessageBase.ExtendableBuilder<IntFieldMessage, ?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private IntFieldMessage(boolean noInit) {
        this.unknownFields = ByteData.EMPTY;
    }

    public static final class Builder
            extends GeneratedMessageBase.ExtendableBuilder<IntFieldMessage, IntFieldMessage.Builder>
            implements ResultSource {
        private static IntFieldMessage.Builder create() {
            return new IntFieldMessage.Builder();
        }

        private Builder() {
            initBuilder();
        }

        public IntFieldMessage.Builder mergeFromStream(
                CodedInput input,
                ExtensionLookup extensionRegistry)
                throws IOException {
            IntFieldMessage parsedResult = null;
            try {
                parsedResult = IntFieldMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidMessageException e) {
                // The partly read message is taken from the exception, so the finally block still
                // merges what was read before the error is rethrown.
                parsedResult = (IntFieldMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedResult != null) {
                    mergeFrom(parsedResult);
                }
            }
            return this;
        }

        private int bitField0_;

        private int value;

        public IntFieldMessage.Builder setValue(int value) {
            // Setting the presence bit makes buildPartial and mergeFrom treat the field as set.
            bitField0_ |= 0x00000001;
            this.value = value;
            return this;
        }

        @Override
        public AbstractProtoMessage.Builder mergeFrom(
                CodedInput input,
                ExtensionLookup extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public ProtoMessage.Builder mergeFromLite(
                CodedInput input,
                ExtensionLookup extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public GeneratedMessageBase.Builder mergeFromMessage(GeneratedMessageBase message) {
            // Passing any message type other than IntFieldMessage fails this cast with
            // ClassCastException.
            return mergeFrom((IntFieldMessage) message);
        }

        @Override
        public IntFieldMessage build() {
            IntFieldMessage result = buildPartial();
            // Fails when an extension is not initialized; buildPartial skips this check.
            if (!result.isReady()) {
                throw AbstractProtoMessage.Builder.newUninitializedException(result);
            }
            return result;
        }

        public IntFieldMessage buildPartial() {
            IntFieldMessage result = new IntFieldMessage(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            // value is copied even when it is unset, and then it is the builder's 0; only the bit
            // tells the two cases apart.
            result.value = value;
            result.bitField0_ = to_bitField0_;
            return result;
        }

        @Override
        public IntFieldMessage.Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public IntFieldMessage.Builder mergeFrom(IntFieldMessage other) {
            // The default instance is skipped by identity; otherwise value is copied only if the
            // other message set it, and the unknown bytes of both are combined.
            if (other == IntFieldMessage.getDefaultInstance()) return this;
            if (other.hasValue()) {
                setValue(other.getValue());
            }
            this.mergeExtensionFields(other);
            this.setUnknownFields(
                    getUnknownFields().mergeFrom(other.unknownFields));
            return this;
        }

        private void initBuilder() {
        }
    }

    // Reads field 1 from the stream; any other tag is kept as an unknown field.
    private IntFieldMessage(
            CodedInput input,
            ExtensionLookup extensionRegistry)
            throws InvalidMessageException {
        initFields();
        ByteData.Builder unknownFields = ByteData.newBuilder();
        // Unknown tags are re-encoded into this buffer and become unknownFields once parsing ends.
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFields, 1);
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of the input.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false result from parseUnknownField stops parsing at this tag.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0. Case order
                        // does not matter in a switch, so the default above still catches only the
                        // other tags.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            value = input.readInt32();
                            break;
                        }
                    }
                } catch (InvalidMessageException e) {
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Other read errors are wrapped, so the caller receives the partly parsed
                    // message in either case.
                    InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                    exception.setUnfinishedMessage(this);
                    throw exception;
                }
            }
        } finally {
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                // This runs even after an error or a failed flush, so an unfinished message still
                // gets its unknown bytes.
                this.unknownFields = unknownFields.build();
            }
            makeExtensionsImmutable();
        }
    }
}
