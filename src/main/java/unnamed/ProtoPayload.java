/*
 * Holds a protobuf-lite message with six optional fields (four int32 and two nested ItemMessage)
 * plus extensions and preserved unknown bytes. The stream constructor decodes the wire format and
 * sets one bit in bitField0 for each field it sees. getSerializedSize, writeTo and the has methods
 * all read those same bits, so a field counts as present only when its bit is set. Instances are
 * made through the nested Builder, whose buildPartial copies values and bits across. Size and
 * initialization results are cached on the instance the first time they are asked for.
 */
package unnamed;

import java.io.IOException;

public final class ProtoPayload extends GeneratedMessageLite.ExtendableMessage<ProtoPayload> implements ProtoPayloadOrBuilder {
    /**
     * Only parsePartialFrom is defined here. It decodes through the stream constructor and does no
     * required-field check itself.
     */
    public static Parser<ProtoPayload> PARSER = new AbstractParser<ProtoPayload>() {
        @Override
        public ProtoPayload parsePartialFrom(CodedInputStream param1CodedInputStream, ExtensionRegistryLite param1ExtensionRegistryLite) throws InvalidProtocolBufferException {
            return new ProtoPayload(param1CodedInputStream, param1ExtensionRegistryLite);
        }
    };

    private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload(true);

    private int count;

    private int detail;

    /**
     * Presence bits: 0x1 status (field 1), 0x2 count (2), 0x4 page (3), 0x10 extra (4), 0x8 detail
     * (5), 0x20 total (6). For fields 4 and 5 the bit order differs from the field-number order.
     */
    private int bitField0;

    private ItemMessage extra;

    private ItemMessage page;

    /**
     * -1 means not yet checked, 0 means false and 1 means true; isInitialized stores its answer
     * here.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Stays -1 until getSerializedSize first runs, then holds the cached byte count.
     */
    private int memoizedSerializedSize = -1;

    private int status;

    private int total;

    private final ByteString unknownFields;

    static {
        // The boolean constructor leaves page and extra null; this gives them the ItemMessage
        // default so the default instance's getters return a message.
        DEFAULT_INSTANCE.initFields();
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private ProtoPayload(GeneratedMessageLite.ExtendableBuilder<ProtoPayload, ?> paramExtendableBuilder) {
        super(paramExtendableBuilder);
        this.unknownFields = paramExtendableBuilder.getUnknownFields();
    }

    private ProtoPayload(boolean paramBoolean) {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Decodes one message until the input ends or an end-group tag appears, starting from
     * initFields defaults. Bytes of unrecognized fields are copied into unknownFields.
     */
    private ProtoPayload(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        boolean bool = false;
        initFields();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        // Collects unknown-field bytes; it is flushed in the finally block so everything written
        // reaches unknownFieldsOutput.
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        try {
            while (!bool) {
                try {
                    // Each tag is the field number times eight plus the wire type. So 8 is field 1
                    // as a varint, 26 is field 3 length-delimited (3*8+2), and 40 is field 5 as a
                    // varint. readTag returns 0 at end of input.
                    int j = paramCodedInputStream.readTag();
                    if (j == 0) {
                        bool = true;
                        continue;
                    }
                    if (j == 8) {
                        this.bitField0 |= 0x1;
                        this.status = paramCodedInputStream.readInt32();
                        continue;
                    }
                    if (j == 16) {
                        this.bitField0 |= 0x2;
                        this.count = paramCodedInputStream.readInt32();
                        continue;
                    }
                    ItemMessage.Builder builder1 = null;
                    if (j == 26) {
                        // A repeated field 3 merges into the earlier value instead of replacing
                        // it. If page was already read, its builder absorbs the new message and
                        // the combination is kept. Field 4 below works the same way.
                        if ((this.bitField0 & 0x4) == 4)
                            builder1 = this.page.toBuilder();
                        this.page = paramCodedInputStream.readMessage(ItemMessage.PARSER, paramExtensionRegistryLite);
                        if (builder1 != null) {
                            builder1.mergeFrom(this.page);
                            this.page = builder1.buildPartial();
                        }
                        this.bitField0 |= 0x4;
                        continue;
                    }
                    if (j == 34) {
                        if ((this.bitField0 & 0x10) == 16)
                            builder1 = this.extra.toBuilder();
                        this.extra = paramCodedInputStream.readMessage(ItemMessage.PARSER, paramExtensionRegistryLite);
                        if (builder1 != null) {
                            builder1.mergeFrom(this.extra);
                            this.extra = builder1.buildPartial();
                        }
                        this.bitField0 |= 0x10;
                        continue;
                    }
                    if (j == 40) {
                        this.bitField0 |= 0x8;
                        this.detail = paramCodedInputStream.readInt32();
                        continue;
                    }
                    if (j == 48) {
                        this.bitField0 |= 0x20;
                        this.total = paramCodedInputStream.readInt32();
                        continue;
                    }
                    // Unknown tags are copied to the unknown-fields stream. A false return means
                    // an end-group tag, which ends this message.
                    if (parseUnknownField(paramCodedInputStream, codedOutputStream, paramExtensionRegistryLite, j))
                        continue;
                    bool = true;
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // Attaching this partly filled message lets Builder.mergeFrom keep whatever
                    // was read before the failure.
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw invalidProtocolBufferException;
                } catch (IOException iOException) {
                    // Plain I/O errors are rewrapped so callers see one exception type that still
                    // carries the partial message.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException.getMessage());
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw invalidProtocolBufferException;
                }
            }
        } finally {
            // Runs on success and failure alike, so the final unknownFields is always assigned and
            // extensions are frozen, even on a message attached to an exception.
            try {
                codedOutputStream.flush();
            } catch (IOException iOException) {
                // keep whatever unknown fields were written so far
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    private void initFields() {
        this.status = 0;
        this.count = 0;
        this.page = ItemMessage.getDefaultInstance();
        this.detail = 0;
        this.extra = ItemMessage.getDefaultInstance();
        this.total = 0;
    }

    public static ProtoPayload.Builder newBuilder() {
        return ProtoPayload.Builder.create();
    }

    public static ProtoPayload.Builder newBuilderFrom(ProtoPayload paramProtoPayload) {
        ProtoPayload.Builder builder = newBuilder();
        builder.mergeFrom(paramProtoPayload);
        return builder;
    }

    @Override
    public ProtoPayload getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Returns field 3, which is stored in page. getPage returns field 5, which is stored in
     * detail, and hasDetail and hasPage test the matching bits 0x4 and 0x8.
     */
    public ItemMessage getDetail() {
        return this.page;
    }

    public ItemMessage getExtra() {
        return this.extra;
    }

    public int getPage() {
        return this.detail;
    }

    @Override
    public Parser<ProtoPayload> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // Sizes are summed in the same order writeTo uses. For example, status 1 alone gives 2
        // bytes (one tag byte and one varint byte) plus the extension and unknown sizes. The sum
        // is cached for later calls.
        int i = this.memoizedSerializedSize;
        if (i != -1)
            return i;
        i = 0;
        if ((this.bitField0 & 0x1) == 1)
            i = 0 + CodedOutputStream.computeInt32Size(1, this.status);
        int j = i;
        if ((this.bitField0 & 0x2) == 2)
            j = i + CodedOutputStream.computeInt32Size(2, this.count);
        i = j;
        if ((this.bitField0 & 0x4) == 4)
            i = j + CodedOutputStream.computeMessageSize(3, this.page);
        j = i;
        if ((this.bitField0 & 0x10) == 16)
            j = i + CodedOutputStream.computeMessageSize(4, this.extra);
        i = j;
        if ((this.bitField0 & 0x8) == 8)
            i = j + CodedOutputStream.computeInt32Size(5, this.detail);
        j = i;
        if ((this.bitField0 & 0x20) == 32)
            j = i + CodedOutputStream.computeInt32Size(6, this.total);
        i = j + extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = i;
        return i;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean hasCount() {
        boolean bool;
        if ((this.bitField0 & 0x2) == 2) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasDetail() {
        boolean bool;
        if ((this.bitField0 & 0x4) == 4) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasExtra() {
        boolean bool;
        if ((this.bitField0 & 0x10) == 16) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasPage() {
        boolean bool;
        if ((this.bitField0 & 0x8) == 8) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasStatus() {
        boolean bool;
        if ((this.bitField0 & 0x1) == 1) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasTotal() {
        boolean bool;
        if ((this.bitField0 & 0x20) == 32) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public final boolean isInitialized() {
        // Fails when count is unset, when a present nested message is itself uninitialized, or
        // when extensions are not initialized. The answer is cached in memoizedIsInitialized on
        // the first full check.
        boolean bool1 = true;
        byte b = this.memoizedIsInitialized;
        if (b == 1)
            return true;
        boolean bool2 = false;
        if (b == 0)
            return false;
        if (!hasCount()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        if (hasDetail() && !getDetail().isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        if (hasExtra() && !getExtra().isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            bool1 = bool2;
        } else {
            this.memoizedIsInitialized = (byte)1;
        }
        return bool1;
    }

    @Override
    public ProtoPayload.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ProtoPayload.Builder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        // Called for its side effect of caching this message's size and, through
        // computeMessageSize, the nested messages' sizes before anything is written.
        getSerializedSize();
        GeneratedMessageLite.ExtendableMessage<ProtoPayload>.ExtensionWriter extensionWriter = newExtensionWriter();
        if ((this.bitField0 & 0x1) == 1)
            paramCodedOutputStream.writeInt32(1, this.status);
        if ((this.bitField0 & 0x2) == 2)
            paramCodedOutputStream.writeInt32(2, this.count);
        if ((this.bitField0 & 0x4) == 4)
            paramCodedOutputStream.writeMessage(3, this.page);
        if ((this.bitField0 & 0x10) == 16)
            paramCodedOutputStream.writeMessage(4, this.extra);
        if ((this.bitField0 & 0x8) == 8)
            paramCodedOutputStream.writeInt32(5, this.detail);
        if ((this.bitField0 & 0x20) == 32)
            paramCodedOutputStream.writeInt32(6, this.total);
        // Extensions with field numbers below 200 are written after the regular fields. The
        // unknown bytes come last, exactly as they were read.
        extensionWriter.writeUntil(200, paramCodedOutputStream);
        paramCodedOutputStream.writeRawBytes(this.unknownFields);
    }

    /**
     * Mutable counterpart of the message. Its detail field holds the field 3 message and its page
     * field holds the field 5 int, matching the message's getters of the same names.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<ProtoPayload, ProtoPayload.Builder> implements ProtoPayloadOrBuilder {
        private int bitField0;

        private int count;

        private ItemMessage detail = ItemMessage.getDefaultInstance();

        private ItemMessage extra = ItemMessage.getDefaultInstance();

        private int page;

        private int status;

        private int total;

        private Builder() {
            initFields();
        }

        private static ProtoPayload.Builder create() {
            return new ProtoPayload.Builder();
        }

        @Override
        public ProtoPayload.Builder clone() {
            ProtoPayload.Builder builder = create();
            // Goes through a built snapshot, so only fields whose bits are set are carried over,
            // along with extensions and unknown fields.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public ProtoPayload build() {
            // Throws when isInitialized fails, for example when setCount was never called.
            ProtoPayload payload = buildPartial();
            if (payload.isInitialized()) {
                return payload;
            } else {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(payload);
            }
        }

        /**
         * Values are copied whether or not their bit is set; only the copied bits decide what the
         * has methods, size and writeTo see. The builder's detail message goes to result.page and
         * its page int to result.detail, which keeps field numbers 3 and 5 in place.
         */
        public ProtoPayload buildPartial() {
            ProtoPayload result = new ProtoPayload(this);
            int from = this.bitField0;
            int to = 0;
            if ((from & 0x1) == 1)
                to |= 0x1;
            result.status = this.status;
            if ((from & 0x2) == 2)
                to |= 0x2;
            result.count = this.count;
            if ((from & 0x4) == 4)
                to |= 0x4;
            result.page = this.detail;
            if ((from & 0x8) == 8)
                to |= 0x8;
            result.detail = this.page;
            if ((from & 0x10) == 16)
                to |= 0x10;
            result.extra = this.extra;
            if ((from & 0x20) == 32)
                to |= 0x20;
            result.total = this.total;
            result.bitField0 = to;
            return result;
        }

        private void initFields() {}

        public ProtoPayload.Builder mergeDetail(ItemMessage param1ItemMessage) {
            // Merges only into a value that is set and is not the shared default; otherwise the
            // argument replaces it outright. In both cases the field is then marked present.
            if ((this.bitField0 & 0x4) == 4 && this.detail != ItemMessage.getDefaultInstance()) {
                this.detail = ItemMessage.newBuilderFrom(this.detail).mergeFrom(param1ItemMessage).buildPartial();
            } else {
                this.detail = param1ItemMessage;
            }
            this.bitField0 |= 0x4;
            return this;
        }

        public ProtoPayload.Builder mergeExtra(ItemMessage param1ItemMessage) {
            if ((this.bitField0 & 0x10) == 16 && this.extra != ItemMessage.getDefaultInstance()) {
                this.extra = ItemMessage.newBuilderFrom(this.extra).mergeFrom(param1ItemMessage).buildPartial();
            } else {
                this.extra = param1ItemMessage;
            }
            this.bitField0 |= 0x10;
            return this;
        }

        @Override
        public ProtoPayload.Builder mergeFrom(ProtoPayload param1ProtoPayload) {
            // Merging the default instance does nothing. Otherwise, scalar fields present in the
            // argument overwrite, message fields merge, and the argument's unknown bytes are
            // appended after this builder's own.
            if (param1ProtoPayload == ProtoPayload.getDefaultInstance())
                return this;
            if (param1ProtoPayload.hasStatus())
                setStatus(param1ProtoPayload.getStatus());
            if (param1ProtoPayload.hasCount())
                setCount(param1ProtoPayload.getCount());
            if (param1ProtoPayload.hasDetail())
                mergeDetail(param1ProtoPayload.getDetail());
            if (param1ProtoPayload.hasPage())
                setPage(param1ProtoPayload.getPage());
            if (param1ProtoPayload.hasExtra())
                mergeExtra(param1ProtoPayload.getExtra());
            if (param1ProtoPayload.hasTotal())
                setTotal(param1ProtoPayload.getTotal());
            mergeExtensionFields(param1ProtoPayload);
            setUnknownFields(getUnknownFields().concat(param1ProtoPayload.unknownFields));
            return this;
        }

        @Override
        public ProtoPayload.Builder mergeFrom(CodedInputStream param1CodedInputStream, ExtensionRegistryLite param1ExtensionRegistryLite) throws IOException {
            ProtoPayload protoPayload1 = null;
            try {
                // If parsing fails partway, the fields already decoded are still merged in the
                // finally block before the exception leaves.
                ProtoPayload protoPayload2 = ProtoPayload.PARSER.parsePartialFrom(param1CodedInputStream, param1ExtensionRegistryLite);
                if (protoPayload2 != null)
                    mergeFrom(protoPayload2);
                return this;
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                protoPayload1 = (ProtoPayload)invalidProtocolBufferException.getUnfinishedMessage();
                throw invalidProtocolBufferException;
            } finally {
                if (protoPayload1 != null)
                    mergeFrom(protoPayload1);
            }
        }

        /**
         * Each setter marks presence, stores the value, and returns this for chaining.
         */
        public ProtoPayload.Builder setCount(int param1Int) {
            this.bitField0 |= 0x2;
            this.count = param1Int;
            return this;
        }

        public ProtoPayload.Builder setPage(int param1Int) {
            this.bitField0 |= 0x8;
            this.page = param1Int;
            return this;
        }

        public ProtoPayload.Builder setStatus(int param1Int) {
            this.bitField0 |= 0x1;
            this.status = param1Int;
            return this;
        }

        public ProtoPayload.Builder setTotal(int param1Int) {
            this.bitField0 |= 0x20;
            this.total = param1Int;
            return this;
        }
    }
}
