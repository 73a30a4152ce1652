/*
 * Protocol buffer lite message with a single string field, value, number 1. Every runtime hook
 * goes through dynamicMethod, which the GeneratedMessageLite base calls to create, merge, parse
 * and look up the default. getSerializedSize and writeTo produce the output and leave the field
 * out when it is empty. A static block builds the shared immutable DEFAULT_INSTANCE, which the
 * builder and the parser start from.
 */
package proto.challenge;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ChallengeItem extends
        GeneratedMessageLite<ChallengeItem, ChallengeItem.ChallengeItemBuilder> implements
        MessageLiteOrBuilder {
  /**
   * Starting with "" keeps value_ non-null, which the isEmpty checks below depend on.
   */
  public ChallengeItem() {
    value_ = "";
  }
  public String value_;

  public String getValue() {
    return value_;
  }

  public static final class ChallengeItemBuilder extends
          GeneratedMessageLite.Builder<ChallengeItem, ChallengeItemBuilder> implements
          MessageLiteOrBuilder {
    public ChallengeItemBuilder() {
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
        return new ChallengeItem();
      }
      case NEW_BUILDER: {
        return new ChallengeItemBuilder();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChallengeItem other = (ChallengeItem) arg1;
        // Each side counts as set only when its string is non-empty, and the visitor chooses the
        // result from these flags and values.
        value_ = visitor.visitString(!value_.isEmpty(), value_,
                !other.value_.isEmpty(), other.value_);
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
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The
              // bytes must be valid UTF-8, or reading throws.
              case 10: {
                String s = input.readStringRequireUtf8();

                value_ = s;
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are rethrown unchecked and carry this partly filled message.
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
        // Double-checked on the volatile PARSER, so only one parser is created and shared.
        if (PARSER == null) {
          synchronized (ChallengeItem.class) {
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
    // -1 means the size has not been computed yet; later calls return the stored value.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!value_.isEmpty()) {
      // Example: value "abc" costs 1 tag byte, 1 length byte and 3 content bytes, 5 in total.
      size += CodedOutputStream.computeStringSize(1, getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!value_.isEmpty()) {
      output.writeString(1, getValue());
    }
  }


  public static final ChallengeItem DEFAULT_INSTANCE;

  static {
    // The default instance is built and frozen once, when the class loads, before any builder or
    // parser uses it.
    ChallengeItem defaultInstance = new ChallengeItem();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static ChallengeItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<ChallengeItem> PARSER;

  public static Parser<ChallengeItem> parser() {
    // Reaches GET_PARSER through the default instance, so it returns the same lazily built parser
    // each time.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
