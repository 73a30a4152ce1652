/*
 * Serialises protobuf messages and parses them back with each type's own parser. A
 * ChallengeRequest keeps its number, nonce and non-ASCII name, and one holding only default values
 * encodes to zero bytes. A ChallengeList built by filling its item list directly keeps all three
 * items in order, including the one with an empty value.
 */
package proto.challenge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChallengeMessagesTest {

    @Test
    public void requestAndListRoundTripThroughTheirWireForm() throws Exception {
        ChallengeRequest request = ChallengeRequest.newBuilder().setNumber(3).setNonce(1656640800123L).setName("签名").build();
        ChallengeRequest back = ChallengeRequest.getDefaultInstance().getParserForType().parseFrom(request.toByteArray());
        assertEquals(3, back.number_);
        assertEquals(1656640800123L, back.nonce_);
        assertEquals("签名", back.getName());
        // Proto3 writes no field that holds its default, so 0 and the empty string produce no
        // bytes at all.
        assertEquals(0, ChallengeRequest.newBuilder().setNumber(0).setName("").build().toByteArray().length);

        ChallengeList list = new ChallengeList();
        // items_ is replaced with a mutable copy, with room for three, before items are added to
        // it directly.
        list.items_ = list.items_.mutableCopyWithCapacity(3);
        for (String v : new String[]{"b", "", "a"}) {
            ChallengeItem item = new ChallengeItem();
            item.value_ = v;
            list.items_.add(item);
        }
        ChallengeList parsed = ChallengeList.getDefaultInstance().getParserForType().parseFrom(list.toByteArray());
        assertEquals(3, parsed.getItemsList().size());
        assertEquals("b", parsed.getItemsList().get(0).getValue());
        // An empty value still counts as an item, because the item message itself is written even
        // when its field is empty.
        assertEquals("", parsed.getItemsList().get(1).getValue());
        assertEquals("a", parsed.getItemsList().get(2).getValue());
    }
}
