/*
 * Immutable protobuf-lite message with three singular submessage fields (header, body, options as
 * fields 1 to 3), a repeated items field 4, extensions and preserved unknown fields. Parsing goes
 * through PARSER into the stream constructor, which fills fields directly and freezes them.
 * Building goes through Builder, whose buildPartial hands its fields and presence bits to a new
 * message. Presence of the singular fields is kept in bitField0, while serialized size and
 * initialization state are computed once and cached.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayloadMessage
        extends GeneratedMessageLite.ExtendableMessage<PayloadMessage>
        implements MessageLiteOrBuilder {

    /**
     * Both parseFrom and Builder.mergeFromStream go through this parser, and each parse creates a
     * new message via the stream constructor.
     */
    public static Parser<PayloadMessage> PARSER = new AbstractParser<PayloadMessage>() {
        @Override
        public PayloadMessage b(CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PayloadMessage(input, extensionRegistry);
        }
    };

    /**
     * Shared empty instance; the static block gives it default submessages and an empty item list,
     * and mergeFrom treats it as a no-op by identity.
     */
    private static final PayloadMessage defaultInstance = new PayloadMessage(true);

    static {
        defaultInstance.initFields();
    }

    /**
     * Presence bits: 0x1 header, 0x2 body, 0x4 options. Items has no bit here; an empty list means
     * no items.
     */
    private int bitField0;
    private StringListMessage header;
    private BodyMessage body;
    private OptionsMessage options;
    private List<ItemMessage> items;
    /**
     * -1 means not yet computed. Fields are only assigned during construction or buildPartial, so
     * caching the first answer of isInitialized and getSerializedSize stays valid.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;

    private PayloadMessage(boolean noInit) {
        this.unknownFields = ByteString.a;
    }

    private PayloadMessage(GeneratedMessageLite.ExtendableBuilder<PayloadMessage, ?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Starts from defaults, then reads tagged fields until tag 0 or until parseUnknownField
     * returns false; unrecognised fields are copied to a side buffer so they survive
     * re-serialization.
     */
    private PayloadMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        ByteString.Output unknownFields = ByteString.t();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.J(unknownFields, 1);
        // Bit 0x8 records that items was replaced by a fresh ArrayList during this parse, which
        // tells the finally block to freeze it.
        int mutable_bitField0_ = 0;
        boolean done = false;
        try {
            while (!done) {
                // Tags combine the field number and wire type; 0 marks the end of input.
                int tag = input.K();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). A repeated occurrence
                    // of header is merged into the earlier value instead of replacing it.
                    case 10:
                        StringListMessage.Builder subBuilder = null;
                        if ((bitField0 & 0x00000001) == 0x00000001) {
                            subBuilder = header.toBuilder();
                        }
                        header = input.u(StringListMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            header = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000001;
                        break;
                    // Tags 18 (2 << 3 | 2) and 26 (3 << 3 | 2) follow the same merge-on-repeat
                    // pattern for body and options.
                    case 18:
                        BodyMessage.Builder subBuilder2 = null;
                        if ((bitField0 & 0x00000002) == 0x00000002) {
                            subBuilder2 = body.toBuilder();
                        }
                        body = input.u(BodyMessage.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(body);
                            body = subBuilder2.buildPartial();
                        }
                        bitField0 |= 0x00000002;
                        break;
                    case 26:
                        OptionsMessage.Builder subBuilder3 = null;
                        if ((bitField0 & 0x00000004) == 0x00000004) {
                            subBuilder3 = options.toBuilder();
                        }
                        options = input.u(OptionsMessage.PARSER, extensionRegistry);
                        if (subBuilder3 != null) {
                            subBuilder3.mergeFrom(options);
                            options = subBuilder3.buildPartial();
                        }
                        bitField0 |= 0x00000004;
                        break;
                    // Tag 34 is field 4. Each occurrence appends one item, and the list is created
                    // only on the first one, so a message without items keeps the empty list from
                    // initFields.
                    case 34:
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            items = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        items.add(input.u(ItemMessage.PARSER, extensionRegistry));
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.i(this);
            throw e;
        } catch (IOException e) {
            // Other IO errors are rewrapped with the same message, so callers of PARSER see a
            // single exception type.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.i(this);
            throw wrapped;
        } finally {
            // This runs on success and failure alike, so even a partly parsed message gets a
            // frozen item list and an assigned unknownFields. The inner finally assigns the final
            // field even when the preceding step throws.
            if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                items = Collections.unmodifiableList(items);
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

    public static PayloadMessage getDefaultInstance() {
        return defaultInstance;
    }

    private void initFields() {
        header = StringListMessage.getDefaultInstance();
        body = BodyMessage.getDefaultInstance();
        options = OptionsMessage.getDefaultInstance();
        items = Collections.emptyList();
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilderFrom(PayloadMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PayloadMessage parseFrom(InputStream stream,
                                           ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.a(stream, extensionRegistry);
    }

    public ItemMessage getItem(int index) {
        return items.get(index);
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the stored list itself; on every path shown it is unmodifiable or the empty list, so
     * callers cannot change it.
     */
    public List<ItemMessage> getItemList() {
        return items;
    }

    @Override
    public PayloadMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public OptionsMessage getOptions() {
        return options;
    }

    public BodyMessage getBody() {
        return body;
    }

    /**
     * When a field was never set, its getter returns the default instance placed by initFields or
     * the builder; the has methods tell absence from an explicitly empty value.
     */
    public StringListMessage getHeader() {
        return header;
    }

    public boolean hasOptions() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public boolean hasBody() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public boolean hasHeader() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Sizes are computed and cached first because nested length-delimited writes need them.
        // Fields are then written in order 1, 2, 3, 4, followed by extensions and unknown fields.
        getSerializedSize();
        ExtensionWriter extensionWriter = A();
        if ((bitField0 & 0x00000001) == 0x00000001) {
            output.d0(1, header);
        }
        if ((bitField0 & 0x00000002) == 0x00000002) {
            output.d0(2, body);
        }
        if ((bitField0 & 0x00000004) == 0x00000004) {
            output.d0(3, options);
        }
        // Each item becomes its own field-4 entry, in list order, matching how the parser appends
        // them.
        for (int i = 0; i < items.size(); i++) {
            output.d0(4, items.get(i));
        }
        extensionWriter.a(200, output);
        output.i0(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // For example, a header of 3 bytes adds tag, length and payload once, and later calls
        // return the cached total.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if ((bitField0 & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.s(1, header);
        }
        if ((bitField0 & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.s(2, body);
        }
        if ((bitField0 & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.s(3, options);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.s(4, items.get(i));
        }
        size += v();
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Parser<PayloadMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Header is never checked, and body and options are checked only when present. The first false
     * or true answer is cached in memoizedIsInitialized.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        if (hasBody()) {
            if (!getBody().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasOptions()) {
            if (!getOptions().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!u()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Mutable counterpart. Its bit 0x8 means items is an ArrayList owned by this builder; when the
     * bit is clear, the list may be shared with a built or merged message and must be copied
     * before any change.
     */
    public static final class Builder
            extends GeneratedMessageLite.ExtendableBuilder<PayloadMessage, Builder>
            implements MessageLiteOrBuilder {
        private int bitField0;
        private StringListMessage header = StringListMessage.getDefaultInstance();
        private BodyMessage body = BodyMessage.getDefaultInstance();
        private OptionsMessage options = OptionsMessage.getDefaultInstance();
        private List<ItemMessage> items = Collections.emptyList();

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private static Builder create() {
            return new Builder();
        }

        /**
         * Copy-on-write: the first change after sharing copies the list and claims ownership.
         */
        private void ensureItemsIsMutable() {
            if ((bitField0 & 0x00000008) != 0x00000008) {
                items = new ArrayList<ItemMessage>(items);
                bitField0 |= 0x00000008;
            }
        }

        /**
         * Present submessages are merged field by field, and items are appended. An empty builder
         * adopts other's list without copying and clears 0x8. For example, adopting 2 items and
         * then merging 3 more copies the 2 first and ends with 5.
         */
        public Builder mergeFrom(PayloadMessage other) {
            if (other == PayloadMessage.getDefaultInstance()) return this;
            if (other.hasHeader()) {
                mergeHeader(other.getHeader());
            }
            if (other.hasBody()) {
                mergeBody(other.getBody());
            }
            if (other.hasOptions()) {
                mergeOptions(other.getOptions());
            }
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 = (bitField0 & ~0x00000008);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }
            }
            mergeExtensionFields(other);
            setUnknownFields(
                    getUnknownFields().f(other.unknownFields));
            return this;
        }

        /**
         * If parsing fails, parsedMessage is reassigned in the catch block, and the finally merges
         * it when non-null before the exception continues, so fields read before the error are
         * kept.
         */
        public Builder mergeFromStream(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PayloadMessage parsedMessage = null;
            try {
                parsedMessage = PARSER.b(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PayloadMessage) e.a();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * An already set, non-default options value is merged with value through a new builder;
         * otherwise value replaces it. Either way the presence bit is set, so even merging a
         * default instance marks options present.
         */
        public Builder mergeOptions(OptionsMessage value) {
            if (((bitField0 & 0x00000004) == 0x00000004) &&
                    options != OptionsMessage.getDefaultInstance()) {
                options =
                        OptionsMessage.newBuilder(options).mergeFrom(value).buildPartial();
            } else {
                options = value;
            }
            bitField0 |= 0x00000004;
            return this;
        }

        /**
         * Same rule as mergeOptions, applied to body and bit 0x2.
         */
        public Builder mergeBody(BodyMessage value) {
            if (((bitField0 & 0x00000002) == 0x00000002) &&
                    body != BodyMessage.getDefaultInstance()) {
                body =
                        BodyMessage.newBuilder(body).mergeFrom(value).buildPartial();
            } else {
                body = value;
            }
            bitField0 |= 0x00000002;
            return this;
        }

        /**
         * Same rule as mergeOptions, applied to header and bit 0x1.
         */
        public Builder mergeHeader(StringListMessage value) {
            if (((bitField0 & 0x00000001) == 0x00000001) &&
                    header != StringListMessage.getDefaultInstance()) {
                header =
                        StringListMessage.newBuilder(header).mergeFrom(value).buildPartial();
            } else {
                header = value;
            }
            bitField0 |= 0x00000001;
            return this;
        }

        @Override
        public AbstractMessageLite.Builder h_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public MessageLite.Builder mergeFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
            mergeFrom((PayloadMessage) other);
            return this;
        }

        /**
         * Unlike buildPartial, this throws instead of returning a result whose isInitialized is
         * false.
         */
        @Override
        public PayloadMessage build() {
            PayloadMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.i(
                        result);
            }
            return result;
        }

        /**
         * Copies the three presence bits and passes the submessages by reference. Freezing items
         * and clearing 0x8 hands the list to the result, so a later change on this builder copies
         * it first instead of altering the built message.
         */
        public PayloadMessage buildPartial() {
            PayloadMessage result = new PayloadMessage(this);
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.header = header;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.body = body;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.options = options;
            if ((bitField0 & 0x00000008) == 0x00000008) {
                items = Collections.unmodifiableList(items);
                bitField0 = (bitField0 & ~0x00000008);
            }
            result.items = items;
            result.bitField0 = to_bitField0_;
            return result;
        }

        /**
         * Builds a snapshot and merges it into a fresh builder. As a side effect, this builder's
         * items become shared and unmodifiable, so its next item change copies them.
         */
        @Override
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        private void maybeForceBuilderInitialization() {
        }
    }
}
