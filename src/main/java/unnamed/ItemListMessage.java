/*
 * Holds a protobuf-lite style message with a repeated item field (field 1) and an optional int32
 * offset (field 2), and keeps unrecognized bytes as they are. Instances come from the Builder
 * through buildPartial, or from PARSER, which runs the private stream constructor; both leave the
 * item list unmodifiable. writeTo emits the items, then the offset only when its presence bit is
 * set, then the unknown bytes. getSerializedSize and isReady cache their results in fields. The
 * Builder uses a bit to track whether it owns its list, so it copies a shared list before changing
 * it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends GeneratedLiteMessage
        implements LiteMessageOrBuilder {
    private final ByteData unknownFields;

    private ItemListMessage(
            GeneratedLiteMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance; the static block sets its fields afterwards
     * through initFields.
     */
    private ItemListMessage(boolean noInit) {
        this.unknownFields = ByteData.EMPTY;
    }

    private static final ItemListMessage defaultInstance;

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        defaultInstance = new ItemListMessage(true);
        defaultInstance.initFields();
    }

    /**
     * Defaults are no items and offset -1, with the presence bit left clear, so hasOffset reports
     * false.
     */
    private void initFields() {
        items = Collections.emptyList();
        offset = -1;
    }

    public static ItemListMessage.Builder newBuilder() {
        return ItemListMessage.Builder.create();
    }

    public static ItemListMessage.Builder newBuilderFrom(ItemListMessage prototype) {
        // Starts from an empty builder and merges the prototype, so the builder shares the
        // prototype's item list until it has to change it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ItemListMessage.Builder toBuilder() {
        return newBuilderFrom(this);
    }

    private List<ItemMessage> items;

    public ItemMessage getItem(int index) {
        return items.get(index);
    }

    public int getItemCount() {
        return items.size();
    }

    public List<ItemMessage> getItemList() {
        return items;
    }


    private int offset;

    public boolean hasOffset() {
        // Bit 0x1 marks an offset that was set or parsed; when it is clear, getOffset still
        // returns the default -1.
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public int getOffset() {
        return offset;
    }

    private int bitField;

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        // Computes and caches the total size before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        if (((bitField & 0x00000001) == 0x00000001)) {
            // Only a present offset is written, so a -1 that was explicitly set is emitted, while
            // the default -1 is not.
            output.writeInt32(2, offset);
        }
        output.writeRawBytes(unknownFields);
    }

    /**
     * A value of -1 means the size has not been computed yet; the first call stores the sum, and
     * later calls return it directly.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutput
                    .computeMessageSize(1, items.get(i));
        }
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutput
                    .computeInt32Size(2, offset);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public static MessageParser<ItemListMessage> PARSER =
            new AbstractMessageParser<ItemListMessage>() {
                @Override
                public ItemListMessage parsePartialFrom(
                        CodedInput input,
                        LiteExtensionRegistry extensionRegistry)
                        throws InvalidProtoException {
                    return new ItemListMessage(input, extensionRegistry);
                }
            };

    @Override
    public MessageParser<ItemListMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Tri-state cache: -1 means unknown, 0 means not ready, 1 means ready.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isReady() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message is ready only when every nested item is ready; an empty list counts as
        // ready.
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isReady()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    private ItemListMessage(
            CodedInput input,
            LiteExtensionRegistry extensionRegistry)
            throws InvalidProtoException {
        // Fields start at their defaults, so a stream without field 1 keeps the shared empty list.
        initFields();
        int mutable_bitField = 0;
        ByteData.Output unknownFields =
                ByteData.newOutput();
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(
                unknownFields, 1);

        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Each tag combines a field number and a wire type: 10 is field 1 length-delimited
                // (1<<3|2), 16 is field 2 varint (2<<3|0), and 0 marks the end of input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized tags are copied into the unknown-field output; a false
                        // return ends the loop.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The list is created lazily on the first item, and the local bit records
                        // that this parse allocated its own mutable list.
                        if (!((mutable_bitField & 0x00000001) == 0x00000001)) {
                            items = new ArrayList<>();
                            mutable_bitField |= 0x00000001;
                        }
                        items.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                        break;
                    }
                    case 16: {
                        bitField |= 0x00000001;
                        offset = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtoException e) {
            // Attaches the partly filled message, so callers such as Builder.parsePartialFrom can
            // merge what was read before the failure.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            InvalidProtoException exception = new InvalidProtoException(
                    e.getMessage());
            exception.setUnfinishedMessage(this);
            throw exception;
        } finally {
            // Runs on both success and failure. The list is frozen only if one was allocated, and
            // the captured unknown bytes are always stored.
            if (((mutable_bitField & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // flush failures are ignored
            } finally {
                this.unknownFields = unknownFields.toByteData();
            }
            makeExtensionsImmutable();
        }
    }

    public static final class Builder extends
            GeneratedLiteMessage.Builder
            implements LiteMessageOrBuilder {
        /**
         * Bit 0x1 means items is a mutable list owned by this builder; bit 0x2 means the offset
         * was set.
         */
        private int bitField;

        // Construct using ItemListMessage.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }


        private void maybeForceBuilderInitialization() {
        }

        private static ItemListMessage.Builder create() {
            return new ItemListMessage.Builder();
        }


        /**
         * Copies the current list into a new ArrayList once and marks it as owned. The current
         * list may be shared from another message or frozen by buildPartial.
         */
        private void ensureItemsIsMutable() {
            if (!((bitField & 0x00000001) == 0x00000001)) {
                items =
                        new ArrayList<>(items);
                bitField |= 0x00000001;
            }
        }


        @Override
        public AbstractLiteMessage.Builder mergeFromInput(
                CodedInput input,
                LiteExtensionRegistry extensionRegistry)
                throws IOException {
            return this.parsePartialFrom(input, extensionRegistry);
        }


        private List<ItemMessage> items =
                Collections.emptyList();


        private int offset = -1;

        public ItemListMessage.Builder setOffset(int value) {
            // The builder records offset presence in bit 0x2, which buildPartial maps to the
            // message's bit 0x1.
            bitField |= 0x00000002;
            offset = value;

            return this;
        }

        public ItemListMessage.Builder mergeFrom(ItemListMessage other) {
            // Merging the default instance changes nothing.
            if (other == ItemListMessage.getDefaultInstance()) return this;
            if (!other.items.isEmpty()) {
                // A builder with no items adopts the other message's list without copying and
                // clears the owned bit, so a later change copies it first. Otherwise the other
                // list is appended to a list this builder owns; for example, merging [a] and then
                // [b] gives a new list [a, b].
                if (items.isEmpty()) {
                    items = other.items;
                    bitField = (bitField & ~0x00000001);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }

            }
            // The offset is copied only when the other message has one, so an absent offset keeps
            // the builder's current value.
            if (other.hasOffset()) {
                setOffset(other.getOffset());
            }
            this.mergeUnknownFields(other.unknownFields);
            return this;
        }

        public ItemListMessage.Builder parsePartialFrom(
                CodedInput input,
                LiteExtensionRegistry extensionRegistry)
                throws IOException {
            ItemListMessage parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtoException e) {
                // On a parse error, the partial message taken from the exception is still merged
                // in the finally block before the exception propagates.
                parsedMessage = (ItemListMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public ItemListMessage.Builder clone() {
            // Takes a snapshot through buildPartial, which also freezes this builder's list, so
            // both builders share it until one of them changes it.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public Message2.Builder mergeFrom(
                CodedInput input,
                LiteExtensionRegistry extensionRegistry)
                throws IOException {
            return parsePartialFrom(input, extensionRegistry);
        }

        @Override
        public GeneratedLiteMessage.Builder mergeFrom(GeneratedLiteMessage other) {
            return mergeFrom((ItemListMessage) other);
        }

        @Override
        public ItemListMessage build() {
            ItemListMessage result = buildPartial();
            // build rejects a message whose nested items are not ready; buildPartial skips that
            // check.
            if (!result.isReady()) {
                throw AbstractLiteMessage.Builder.newUninitializedException(result);
            }
            return result;
        }

        public ItemListMessage buildPartial() {
            ItemListMessage result = new ItemListMessage(this);
            int from_bitField = bitField;
            int to_bitField = 0;
            // Freezes an owned list and clears the bit, so any later change in the builder copies
            // first and the built message's list stays fixed.
            if (((bitField & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
                bitField = (bitField & ~0x00000001);
            }
            result.items = items;
            // Builder bit 0x2 becomes message bit 0x1; the offset value is copied even when it was
            // never set (-1).
            if (((from_bitField & 0x00000002) == 0x00000002)) {
                to_bitField |= 0x00000001;
            }
            result.offset = offset;
            result.bitField = to_bitField;
            return result;
        }


    }
}
