/*
 * Base64Base variant: the constructor sets the last two symbols to '-' and '_' and the padding to
 * '.', then calls finishTable.
 */
package app.core;

public class UrlSafeBase64Encoder
        extends Base64Base {

    public UrlSafeBase64Encoder() {

        alphabet[alphabet.length - 2] = '-';
        alphabet[alphabet.length - 1] = '_';

        padding = '.';

        finishTable();
    }
}
