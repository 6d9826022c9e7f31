package app.core;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** A user notice of a notice reference and a display text reads both and encodes them back in that order. */
public class SpUserNoticeTest {

    @Test
    public void noticeReferenceAndTextReadAndEncodeBack() throws Exception {
        byte[] der = {0x30, 0x10,
                0x30, 0x0A, 0x0C, 0x03, 'O', 'r', 'g', 0x30, 0x03, 0x02, 0x01, 0x01,
                0x0C, 0x02, 'H', 'i'};

        SpUserNotice notice = SpUserNotice.fromObject(der);

        assertEquals("Org", notice.getNoticeRef().organization.contents.getString());
        assertEquals("Hi", notice.getExplicitText().contents.getString());
        assertArrayEquals(der, notice.getEncoded());
    }
}
