package app.core;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The key size of each cipher identifier in the table, looked up by the identifier itself. */
public class KeySizeTableTest {

    @Test
    public void tripleDesIdentifierGives192() {
        assertEquals(192, KeySizeTable.getKeySize(OidRegistry.nistAlgorithms));
    }
}
