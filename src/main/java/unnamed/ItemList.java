/*
 * Holds an immutable list of Item records that is read from and written to a tagged byte stream,
 * with a nested Builder for assembling one. The parsing constructor reads tags until 0 or until r
 * returns false, gathering tag-10 entries into a list it freezes in a finally block, and passing
 * other tags to r along with a side output whose bytes become unknownFields. c writes each item
 * under field 1 and then the unknown fields, after d has cached the byte size. Builder and built
 * messages share lists copy-on-write, guarded by bit 0x1. mergeFromStream parses through PARSER
 * and merges whatever it got, even when parsing fails.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends yt0
    implements hu0 {
  /**
   * Only the unknown fields come from the builder here; buildPartial assigns items after this
   * returns.
   */
  private ItemList(yt0.b builder) {
    super(builder);
    this.unknownFields = builder.k();
  }
  /**
   * Called only by the static initializer, which then runs initFields so items is not null.
   */
  private ItemList(boolean noInit) { this.unknownFields = tt0.a; }

  /**
   * mergeFrom compares against this by identity to skip merging an empty message.
   */
  private static final ItemList defaultInstance;
  public static ItemList getDefaultInstance() {
    return defaultInstance;
  }

  private final tt0 unknownFields;
  private ItemList(ut0 input, wt0 extensionRegistry)
      throws au0 {
    // Starts items as the shared empty list, so a stream with no tag 10 yields an empty list, not
    // null.
    initFields();
    // Bit 0x1 records that items is this constructor's own ArrayList; until it is set, an add
    // would hit the immutable empty list.
    int mutable_bitField0_ = 0;
    tt0.b unknownFields = tt0.t();
    vt0 unknownFieldsCodedOutput = vt0.J(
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
            // A false result from r ends the loop just as tag 0 does.
            if (!r(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // field 1, length-delimited
          case 10: {
            // 10 is (1 << 3) | 2. The first such tag swaps the empty list for a fresh ArrayList.
            if (!(((mutable_bitField0_ & 0x00000001) == 0x00000001))) {
              items = new ArrayList<Item>();
              mutable_bitField0_ |= 0x00000001;
            }
            items.add(input.u(Item.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (au0 e) {
      e.i(this);
      throw e;
    } catch (IOException e) {
      // I/O errors are rewrapped so this constructor only throws au0.
      au0 invalidProtocolBufferException =
          new au0(e.getMessage());
      invalidProtocolBufferException.i(this);
      throw invalidProtocolBufferException;
    } finally {
      // Runs on failure as well, so a partly filled list is frozen too.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(items);
      }
      try {
        unknownFieldsCodedOutput.I();
      } catch (IOException e) {
      } finally {
        // The unknown fields are captured even when the flush fails.
        this.unknownFields = unknownFields.q();
      }
      o();
    }
  }
  public static iu0<ItemList> PARSER =
      new rt0<ItemList>() {
    @Override
    public ItemList b(
            ut0 input,
            wt0 extensionRegistry)
        throws au0 {
      return new ItemList(input, extensionRegistry);
    }
  };

  @Override
  public iu0<ItemList> f() {
    return PARSER;
  }

  private List<Item> items;
  public List<Item> getItemsList() {
    return items;
  }
  public int getItemsCount() {
    return items.size();
  }
  private void initFields() {
    items = Collections.emptyList();
  }
  /**
   * -1 means not yet computed. Only 1 is ever stored, so g always returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
public final boolean g() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void c(vt0 output)
                      throws IOException {
    // The result is unused here; the call fills memoizedSerializedSize.
    d();
    for (int i = 0; i < items.size(); i++) {
      output.d0(1, items.get(i));
    }
    output.i0(unknownFields);
  }

  /**
   * Caching is sound because items is unmodifiable once the message is built.
   */
  private int memoizedSerializedSize = -1;
  @Override
public int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += vt0
        .s(1, items.get(i));
    }
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() { return Builder.create(); }
  @Override
  public Builder e() { return newBuilder(); }
  public static Builder newBuilder(ItemList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder b() { return newBuilder(this); }

  public static final class Builder extends
      yt0.b
      implements hu0 {
     private static Builder create() {
      return new Builder();
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
    }
    private int bitField0_;

    private List<Item> items = Collections.emptyList();
    /**
     * Copies before the first write. For example, after mergeFrom adopts another message's list
     * and clears the bit, the next addAll works on a copy.
     */
    private void ensureItemsIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        items = new ArrayList<Item>(items);
        bitField0_ |= 0x00000001;
       }
    }

    @Override
    public Builder clone() {
      // buildPartial freezes this builder's list, so both builders share it until one of them
      // copies on write.
      return create().mergeFrom(buildPartial());
    }

    @Override
    public ItemList l() {
      ItemList result = buildPartial();
      // g is always true, so this returns the partial result.
      if (!result.g()) {
        throw qt0.a.i(result);
      }
      return result;
    }

    public ItemList buildPartial() {
      ItemList result = new ItemList(this);
      // Clearing the bit keeps later builder edits from reaching the built message's list.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(items);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.items = items;
      return result;
    }

    public Builder mergeFrom(ItemList other) {
      if (other == ItemList.getDefaultInstance()) return this;
      if (!other.items.isEmpty()) {
        // The list is adopted by reference with the bit cleared, so a later write copies it first.
        if (items.isEmpty()) {
          items = other.items;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureItemsIsMutable();
          items.addAll(other.items);
        }

      }
      this.o(this.k().f(other.unknownFields));
      return this;
    }

    @Override
    public yt0.b n(yt0 other) {
      // An argument that is not an ItemList throws ClassCastException.
      return mergeFrom((ItemList)other);
    }

    @Override
    public qt0.a h_3(
        ut0 input,
        wt0 extensionRegistry)
        throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    @Override
    public gu0.a m(
        ut0 input,
        wt0 extensionRegistry)
        throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    public Builder mergeFromStream(
        ut0 input,
        wt0 extensionRegistry)
        throws IOException {
      ItemList parsedMessage = null;
      try {
        parsedMessage = PARSER.b(input, extensionRegistry);
      } catch (au0 e) {
        // The finally block still merges this partial message, unless it is null, before the
        // exception propagates.
        parsedMessage = (ItemList) e.a();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
  }

  static {
    // Without initFields, items would be null and getItemsCount would throw.
    defaultInstance = new ItemList(true);
    defaultInstance.initFields();
  }
}
