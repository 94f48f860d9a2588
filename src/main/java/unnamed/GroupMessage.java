/*
 * Holds a message with an optional integer level (default 6), a repeated list of ProtoPayload
 * items, a repeated integer list, extensions and the raw bytes of unrecognised fields. It is
 * parsed from a CodedInputStream through PARSER's private constructor and serialized by writeTo
 * after getSerializedSize has cached its size. GroupMessageBuilder assembles instances, and its
 * buildPartial hands its lists to the new message. Builder and message can share list objects, so
 * bits in bitField0 track which lists each side owns and may mutate, and any list handed over is
 * first wrapped as unmodifiable.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupMessage extends AbstractMessage2.ExtendableMessage<GroupMessage> implements ResultSource {

  /**
   * Each parse runs the stream constructor, so a failure surfaces as the
   * InvalidProtocolBufferException thrown there.
   */
  public static MessageParser<GroupMessage> PARSER = new AbstractMessageParser<GroupMessage>() {
    @Override
    public GroupMessage b(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
      return new GroupMessage(input, extensionRegistry);
    }
  };

  /**
   * Built with the no-init constructor and then given defaults by initFields; hasLevel is false
   * because no bit is set.
   */
  private static final GroupMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GroupMessage(true);
    DEFAULT_INSTANCE.initFields();
  }

  /**
   * Bit 0x1 records that level was explicitly set; writeTo and getSerializedSize emit field 1 only
   * when it is present, even if the value equals the default 6.
   */
  private int bitField0;

  private int level;

  private List<ProtoPayload> itemList;

  private List<Integer> valueList;

  private final ByteString unknownFields;

  /**
   * -1 means not computed yet; isReady stores 0 or 1 and getSerializedSize stores the byte count,
   * so both assume the message does not change after construction.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  public static GroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    level = 6;
    itemList = Collections.emptyList();
    valueList = Collections.emptyList();
  }

  public static GroupMessageBuilder newBuilder() {
    return GroupMessageBuilder.create();
  }
  @Override
  public GroupMessageBuilder toBuilder() {
    return newBuilder(this);
  }
  public static GroupMessageBuilder newBuilder(GroupMessage prototype) {
    GroupMessageBuilder builder = newBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }

  @Override
  public GroupMessage a() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public GroupMessageBuilder newBuilderForType() { return newBuilder(); }

  public int getLevel() {
    return level;
  }

  public ProtoPayload getItem(int index) {
    return itemList.get(index);
  }
  public int getItemCount() {
    return itemList.size();
  }
  public List<ProtoPayload> getItemList() {
    return itemList;
  }

  public List<Integer> getValueList() {
    return valueList;
  }

  public boolean hasLevel() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Called for its side effect of filling memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    AbstractMessage2.ExtendableMessage.ExtensionWriter extensionWriter = A();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // Field numbers 1, 2 and 31 match the tags the parsing constructor reads: field shifted left
      // three bits plus wire type gives 8, 18 and 248.
      output.a0(1, (int) level);
    }
    for (int i = 0; i < itemList.size(); i++) {
      output.d0(2, itemList.get(i));
    }
    for (int i = 0; i < valueList.size(); i++) {
      output.a0(31, (int) valueList.get(i));
    }
    extensionWriter.a(19000, output);
    output.i0(unknownFields);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .o(1, (int) level);
    }
    for (int i = 0; i < itemList.size(); i++) {
      size += CodedOutputStream
        .s(2, itemList.get(i));
    }
    {
      int dataSize = 0;
      for (int i = 0; i < valueList.size(); i++) {
        dataSize += CodedOutputStream
          .p((int) valueList.get(i));
      }
      size += dataSize;
      // Each value also needs a tag for field 31; tag 248 exceeds 127, so as a varint it takes 2
      // bytes. Three values therefore add 6 tag bytes on top of dataSize.
      size += 2 * getValueList().size();
    }
    size += v();
    size += unknownFields.size();
    // Stored so that later calls, including the one at the start of writeTo, return without
    // recomputing.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public MessageParser<GroupMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public final boolean isReady() {
    byte isInitialized = memoizedIsInitialized;
    // A cached 1 or 0 returns at once; otherwise every item must be ready and u() must pass, and
    // the outcome is cached either way.
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    for (int i = 0; i < getItemCount(); i++) {
      if (!getItem(i).isReady()) {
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
   * Unknown fields come from the builder here; level, lists and the presence bit are filled in
   * afterwards by buildPartial.
   */
  private GroupMessage(AbstractMessage2.ExtendableBuilder<GroupMessage, ?> builder) {
    super(builder);
    this.unknownFields = builder.k();
  }
  private GroupMessage(boolean noInit) {
    this.unknownFields = ByteString.a;
  }
  /**
   * Reads tags until tag 0 or until r declines one. The labels are protobuf tags: 8 is field 1
   * varint, 18 is field 2 length-delimited, 248 is field 31 varint and 250 is field 31 packed.
   */
  private GroupMessage(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Bits 0x2 and 0x4 mark that the shared empty lists were swapped for fresh ArrayLists, so
    // repeated tags append to one list instead of replacing it.
    int mutableBitField0 = 0;
    ByteString.Output unknownFields =
        ByteString.t();
    CodedOutputStream unknownFieldsOutput = CodedOutputStream.J(
        unknownFields, 1);
    try {
      boolean done = false;
      while (!done) {
        int tag = input.K();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!r(input, unknownFieldsOutput,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0 |= 0x00000001;
            level = input.s();
            break;
          }
          case 18: {
            if ((mutableBitField0 & 0x00000002) != 0x00000002) {
              itemList = new ArrayList<ProtoPayload>();
              mutableBitField0 |= 0x00000002;
            }
            itemList.add(
                input.u(ProtoPayload.PARSER, extensionRegistry));
            break;
          }
          case 248: {
            if ((mutableBitField0 & 0x00000004) != 0x00000004) {
              valueList = new ArrayList<Integer>();
              mutableBitField0 |= 0x00000004;
            }
            valueList.add(input.s());
            break;
          }
          case 250: {
            // Packed form: the values sit back to back inside a length-prefixed block; the loop
            // reads while input.e() stays positive, and the value returned by j is handed to i
            // afterwards.
            int length = input.j(input.A());
            // The list is only created if the block has content, so an empty packed block leaves
            // the empty list in place.
            if (!((mutableBitField0 & 0x00000004) == 0x00000004) && input.e() > 0) {
              valueList = new ArrayList<Integer>();
              mutableBitField0 |= 0x00000004;
            }
            while (input.e() > 0) {
              valueList.add(input.s());
            }
            input.i(length);
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.i(this);
      throw e;
    } catch (java.io.IOException e) {
      InvalidProtocolBufferException exception =
          new InvalidProtocolBufferException(
              e.getMessage());
      exception.i(this);
      throw exception;
    } finally {
      // Runs on success and on failure alike, so even a partly parsed message gets read-only
      // lists.
      if ((mutableBitField0 & 0x00000002) == 0x00000002) {
        itemList = Collections.unmodifiableList(itemList);
      }
      if ((mutableBitField0 & 0x00000004) == 0x00000004) {
        valueList = Collections.unmodifiableList(valueList);
      }
      try {
        unknownFieldsOutput.I();
      } catch (java.io.IOException e) {
      } finally {
        // Sits in its own finally, so the unknown bytes collected so far are kept even when the
        // I() call throws.
        this.unknownFields = unknownFields.q();
      }
      o();
    }
  }

  public static final class GroupMessageBuilder
      extends AbstractMessage2.ExtendableBuilder<
        GroupMessage, GroupMessageBuilder>
      implements ResultSource {

    private static GroupMessageBuilder create() {
      return new GroupMessageBuilder();
    }

    private GroupMessageBuilder() {
      initFields();
    }

    /**
     * Bit 0x1 marks level as set; bits 0x2 and 0x4 mean items and values are this builder's own
     * ArrayLists rather than lists shared with a message.
     */
    private int bitField0;

    private int level = 6;

    private List<ProtoPayload> items = Collections.emptyList();
    /**
     * Copy-on-write: the first mutation copies the current list, so a list shared with a built or
     * merged message is never altered.
     */
    private void ensureItemsIsMutable() {
      if ((bitField0 & 0x00000002) != 0x00000002) {
        items = new ArrayList<ProtoPayload>(items);
        bitField0 |= 0x00000002;
       }
    }

    private List<Integer> values = Collections.emptyList();
    private void ensureValuesIsMutable() {
      if ((bitField0 & 0x00000004) != 0x00000004) {
        values = new ArrayList<Integer>(values);
        bitField0 |= 0x00000004;
       }
    }

    public GroupMessageBuilder mergeFrom(GroupMessage other) {
      // Merging the default instance returns at once, leaving level and both lists untouched.
      if (other == GroupMessage.getDefaultInstance()) return this;
      if (other.hasLevel()) {
        setLevel(other.getLevel());
      }
      if (!other.itemList.isEmpty()) {
        // An empty builder list adopts the other message's list and clears the ownership bit, so a
        // later append copies it first; otherwise the other items go after the existing ones,
        // duplicates included.
        if (items.isEmpty()) {
          items = other.itemList;
          bitField0 = (bitField0 & ~0x00000002);
        } else {
          ensureItemsIsMutable();
          items.addAll(other.itemList);
        }
      }
      if (!other.valueList.isEmpty()) {
        if (values.isEmpty()) {
          values = other.valueList;
          bitField0 = (bitField0 & ~0x00000004);
        } else {
          ensureValuesIsMutable();
          values.addAll(other.valueList);
        }
      }
      s(other);
      o(k().f(other.unknownFields));
      return this;
    }

    public GroupMessageBuilder mergeFromInput(
        CodedInputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      GroupMessage parsedMessage = null;
      try {
        // Whatever e.a() returns is merged in the finally block before the exception propagates,
        // so fields read before the failure stay in the builder.
        parsedMessage = GroupMessage.PARSER.b(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GroupMessage) e.a();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public GroupMessageBuilder setLevel(int value) {
      bitField0 |= 0x00000001;
      level = value;
      return this;
    }

    @Override
    public AbstractMessage.AbstractMessageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistry registry) throws IOException {
      mergeFromInput(input, registry);
      return this;
    }

    @Override
    public Message2.Builder mergeFrom(CodedInputStream input, ExtensionRegistry registry) throws IOException {
      mergeFromInput(input, registry);
      return this;
    }

    @Override
    public AbstractMessage2.AbstractBuilder n(AbstractMessage2 subMsg) {
      // The cast is unchecked, so passing any other AbstractMessage2 subtype throws
      // ClassCastException.
      return mergeFrom((GroupMessage) subMsg);
    }

    @Override
    public GroupMessage build() {
      GroupMessage result = buildPartial();
      // buildPartial does the work; build only adds the readiness check and throws with the
      // incomplete message.
      if (!result.isReady()) {
        throw newUninitializedException(result);
      }
      return result;
    }

    public GroupMessage buildPartial() {
      GroupMessage result = new GroupMessage(this);
      // Only the level-set bit carries over; list ownership bits stay on the builder.
      int from_bitField0 = bitField0;
      int to_bitField0 = 0;
      if (((from_bitField0 & 0x00000001) == 0x00000001)) {
        to_bitField0 |= 0x00000001;
      }
      result.level = level;
      // Freezing the list and clearing the bit makes builder and message share one read-only list,
      // and the builder's next change makes its own copy.
      if ((bitField0 & 0x00000002) == 0x00000002) {
        items = Collections.unmodifiableList(items);
        bitField0 = (bitField0 & ~0x00000002);
      }
      result.itemList = items;
      if ((bitField0 & 0x00000004) == 0x00000004) {
        values = Collections.unmodifiableList(values);
        bitField0 = (bitField0 & ~0x00000004);
      }
      result.valueList = values;
      result.bitField0 = to_bitField0;
      return result;
    }

    @Override
    public GroupMessageBuilder clone() {
      GroupMessageBuilder result = create();
      // Copies through a partial build, which also freezes this builder's lists, so the clone
      // shares them read-only and copies them on its first change.
      result.mergeFrom(buildPartial());
      return result;
    }

    private void initFields() {
    }
  }

}
