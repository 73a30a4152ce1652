/*
 * Protocol buffer lite message for the SayHello request, with fields number (uint32, 1), nonce
 * (uint64, 2) and name (string, 3). The builder copies its instance before writing and sets fields
 * through the static assign helpers, which call the message's own setters. dynamicMethod serves
 * the base class hooks and parses input by tag. getSerializedSize and writeTo emit only fields
 * that are non-zero or non-empty, in field-number order.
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
import java.util.Objects;

public final class ChallengeRequest extends
        GeneratedMessageLite<ChallengeRequest, ChallengeRequest.ChallengeRequestBuilder> implements
        MessageLiteOrBuilder {
  /**
   * name_ starts as "" so it is never null, and setName keeps it that way by rejecting null.
   */
  public ChallengeRequest() {
    name_ = "";
  }
  /**
   * An unsigned 32-bit value kept in a signed int, so values above Integer.MAX_VALUE show as
   * negative here.
   */
  public int number_;
  /**
   * <code>uint32 number = 1;</code>
   * @param value The number to set.
   */
  public final void setNumber(int value) {

    number_ = value;
  }
  /**
   * An unsigned 64-bit value kept in a signed long; values above Long.MAX_VALUE show as negative.
   */
  public long nonce_;

  public final void setNonce(long value) {

    nonce_ = value;
  }
  public String name_;

  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 3;</code>
   * @param value The name to set.
   */
  public final void setName(
          String value) {
    // Throws NullPointerException for null, so later isEmpty calls never see a null name.
    Objects.requireNonNull(value);

    name_ = value;
  }

  public static ChallengeRequestBuilder newBuilder() {
    // toBuilder on the default instance gives a builder over an empty request. The setters copy
    // before writing, so the default itself does not change.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class ChallengeRequestBuilder extends
          GeneratedMessageLite.Builder<ChallengeRequest, ChallengeRequestBuilder> implements
          MessageLiteOrBuilder {
    // Construct using proto.challenge.ChallengeRequest.newBuilder()
    public ChallengeRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 number = 1;</code>
     * @param value The number to set.
     * @return This builder for chaining.
     */
    public ChallengeRequestBuilder setNumber(int value) {
      // copyOnWrite gives the builder its own mutable instance before the change, so messages
      // already built from it keep their values.
      copyOnWrite();
      assignNumber(instance, value);
      return this;
    }
    /**
     * <code>string name = 3;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public ChallengeRequestBuilder setName(
            String value) {
      // The null check in the message's setName also applies here, through assignName.
      copyOnWrite();
      assignName(instance, value);
      return this;
    }

    /**
     * <code>uint64 nonce = 2;</code>
     * @return This builder for chaining.
     */
    public ChallengeRequestBuilder setNonce(long value) {
      copyOnWrite();
      assignNonce(instance, value);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChallengeRequest();
      }
      case NEW_BUILDER: {
        return new ChallengeRequestBuilder();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChallengeRequest other = (ChallengeRequest) arg1;
        // Each number counts as set only when non-zero, and the name only when non-empty; the
        // visitor chooses each result from these flags and values.
        number_ = visitor.visitInt(number_ != 0, number_,
                other.number_ != 0, other.number_);
        nonce_ = visitor.visitLong(nonce_ != 0L, nonce_,
                other.nonce_ != 0L, other.nonce_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
                !other.name_.isEmpty(), other.name_);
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
              // Tag 8 is field 1 as a varint: (1 << 3) | 0.
              case 8: {

                number_ = input.readUInt32();
                break;
              }
              // Tag 16 is field 2 as a varint: (2 << 3) | 0.
              case 16: {

                nonce_ = input.readUInt64();
                break;
              }
              // Tag 26 is field 3, length-delimited: (3 << 3) | 2. The string must be valid UTF-8.
              case 26: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              default: {
                // Unknown fields are skipped and dropped; an end-group tag stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors are rethrown unchecked and carry the partly parsed request.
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
        // Built once under the class lock and shared through the volatile field.
        if (PARSER == null) {
          synchronized (ChallengeRequest.class) {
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
    // -1 marks a size that has not been computed yet; later calls reuse the stored value.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Example: number 5, nonce 0 and name "ab" give 2 bytes for field 1 (tag plus one varint
    // byte), nothing for field 2 and 1 + 1 + 2 = 4 for field 3, 6 in all.
    if (number_ != 0) {
      size += CodedOutputStream.computeUInt32Size(1, number_);
    }
    if (nonce_ != 0L) {
      size += CodedOutputStream.computeUInt64Size(2, nonce_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes fields in order 1, 2, 3, matching the sizes summed above, and leaves out zero or
    // empty ones.
    if (number_ != 0) {
      output.writeUInt32(1, number_);
    }
    if (nonce_ != 0L) {
      output.writeUInt64(2, nonce_);
    }
    if (!name_.isEmpty()) {
      output.writeString(3, getName());
    }
  }


  public static final ChallengeRequest DEFAULT_INSTANCE;

  static {
    // Built and frozen at class load, before the builder or parser can reach it.
    ChallengeRequest defaultInstance = new ChallengeRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static ChallengeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<ChallengeRequest> PARSER;

  public static ChallengeRequest newDefaultInstance() {
    // Returns the shared default, not a fresh request.
    return DEFAULT_INSTANCE;
  }

  /**
   * Routes builder changes through the message's setters, so every rule in a setter also holds for
   * builder writes.
   */
  public static void assignNumber(ChallengeRequest instance, int value) {
    instance.setNumber(value);
  }

  public static void assignName(ChallengeRequest instance, String value) {
    instance.setName(value);
  }

  public static void assignNonce(ChallengeRequest instance, long value) {
    instance.setNonce(value);
  }
}
