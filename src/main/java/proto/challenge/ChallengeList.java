/*
 * Protocol buffer lite message holding a repeated ChallengeItem field, items, number 1; the
 * SayHello call returns it. dynamicMethod answers the base class's hooks. Parsing reads each
 * embedded item with ChallengeItem's parser and appends it, after copying the list if it is still
 * unmodifiable. Size and output loop over the items in order. The static default instance is
 * frozen, which makes its empty list immutable.
 */
package proto.challenge;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class ChallengeList extends
        GeneratedMessageLite<ChallengeList, ChallengeList.ChallengeListBuilder> implements
        MessageLiteOrBuilder {
  public ChallengeList() {
    // Starts with the shared empty protobuf list, which cannot be modified, so parsing copies it
    // before the first add.
    items_ = emptyProtobufList();
  }
  public Internal.ProtobufList<ChallengeItem> items_;
  /**
   * <code>repeated ChallengeItem items = 1;</code>
   */
  public List<ChallengeItem> getItemsList() {
    // Returns the backing list itself, so it is immutable once the message has been made
    // immutable.
    return items_;
  }

  public static final class ChallengeListBuilder extends
          GeneratedMessageLite.Builder<ChallengeList, ChallengeListBuilder> implements
          MessageLiteOrBuilder {
    public ChallengeListBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChallengeList();
      }
      case NEW_BUILDER: {
        return new ChallengeListBuilder();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the list makes later adds to a finished or default message fail.
        items_.makeImmutable();
        return null;
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChallengeList other = (ChallengeList) arg1;
        // The whole list goes to the visitor at once, not item by item.
        items_= visitor.visitList(items_, other.items_);
        if (visitor == MergeFromVisitor
                .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1, length-delimited: (1 << 3) | 2. Each occurrence adds one item,
              // so three such entries in the input give three items in the same order.
              case 10: {
                // The list may still be the shared empty or a frozen one; mutableCopy gives a
                // modifiable copy before anything is added.
                if (!items_.isModifiable()) {
                  items_ =
                          mutableCopy(items_);
                }


                // readMessage reads a length prefix and parses that many bytes as a ChallengeItem.
                items_.add(
                        input.readMessage(ChallengeItem.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are dropped. An end-group tag also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors are rethrown unchecked with the partly parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // falls through: returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Built once under the class lock; the volatile field publishes it to other threads.
        if (PARSER == null) {
          synchronized (ChallengeList.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the stored value is reused afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < items_.size(); i++) {
      // Each item costs a tag byte, a length varint and its own size. An item with value "abc" has
      // size 5, so it adds 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream.computeMessageSize(1, items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(1, items_.get(i));
    }
  }


  public static final ChallengeList DEFAULT_INSTANCE;

  static {
    // Built and frozen once at class load, so every reference to the default sees an empty,
    // immutable list.
    ChallengeList defaultInstance = new ChallengeList();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static ChallengeList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<ChallengeList> PARSER;

  /**
   * Returns the shared immutable default, not a new message.
   */
  public static ChallengeList newDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
