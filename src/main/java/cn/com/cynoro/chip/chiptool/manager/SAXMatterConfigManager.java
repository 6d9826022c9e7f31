/*
 * Parses the KeyValueStore XML file in shared_prefs with SAX and passes two known entries to
 * DeviceRequests: the root certificate goes to saveRootCert and the controller key goes to
 * importControllerKey. The handler callbacks share state through two static fields, one that
 * builds up element text and one that marks which entry is open. Callers can check
 * hasMatterFileExist before starParseMatterConfigXml, because parse errors, including a missing
 * file, are rethrown unchecked. The parse state is static, so parses must not run at the same
 * time.
 */
package cn.com.cynoro.chip.chiptool.manager;

import android.content.Context;

import app.core.DeviceRequests;
import app.core.KRetention;
import app.core.Logger2;
import app.core.SplitExtKt;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kotlin.annotation.AnnotationRetention;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class SAXMatterConfigManager {

    public static final SAXMatterConfigManager INSTANCE = new SAXMatterConfigManager();
    private static final String TAG = INSTANCE.getClass().getName();

    /**
     * Builds up the text of the current element and is cleared at each element start.
     */
    private static String currentPropertyValue = "";
    /**
     * -1 means no known entry is open, 0 means the root certificate and 1 means the controller
     * key.
     */
    private static int currentPropertyType = -1;

    /**
     * Source-level marker whose constants 0 and 1 match the values the handler stores in
     * currentPropertyType.
     */
    @KRetention(AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    public @interface SAXMatterConfigYPE {

        public static final Companion INSTANCE = Companion.INSTANCE;

        public static final int TYPE_0 = 0;

        public static final int TYPE_1 = 1;

        public static final class Companion {

            public static final int TYPE_0 = 0;

            public static final int TYPE_1 = 1;

            static final Companion INSTANCE = new Companion();

            private Companion() {
            }
        }
    }

    private SAXMatterConfigManager() {
    }

    public static final class MySAXParserHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // Clearing here means only the text that follows the latest start tag is kept for
            // endElement.
            SAXMatterConfigManager.currentPropertyValue = "";
            if (attributes != null) {
                int length = attributes.getLength();
                // Attribute values, not names, are compared; for example, <string
                // name="AndroidDeviceControllerKey"> sets type 1.
                for (int i = 0; i < length; i++) {
                    if (attributes.getValue(i).equals("AndroidCARootCert134b054")) {
                        SAXMatterConfigManager.currentPropertyType = 0;
                    } else if (attributes.getValue(i).equals("AndroidDeviceControllerKey")) {
                        SAXMatterConfigManager.currentPropertyType = 1;
                    }
                }
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
            // Surrounding whitespace is trimmed before the value is handed on.
            SAXMatterConfigManager.currentPropertyValue = SplitExtKt.trim(SAXMatterConfigManager.currentPropertyValue).toString();
            switch (SAXMatterConfigManager.currentPropertyType) {
                case 0:
                    Logger2.Logger.log(SAXMatterConfigManager.TAG, "endElement AndroidCARootCert1: " + SAXMatterConfigManager.currentPropertyValue);
                    DeviceRequests.INSTANCE.saveRootCert(SAXMatterConfigManager.currentPropertyValue);
                    break;
                case 1:
                    Logger2.Logger.log(SAXMatterConfigManager.TAG, "endElement AndroidDeviceControllerKey");
                    DeviceRequests.INSTANCE.importControllerKey(SAXMatterConfigManager.currentPropertyValue);
                    break;
            }
            // Resetting after every end tag stops a later unmatched element from sending its text
            // to the previous handler.
            SAXMatterConfigManager.currentPropertyType = -1;
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            super.characters(ch, start, length);
            // SAX can split one text node across several characters calls, so chunks are appended
            // rather than replaced.
            String str = new String(ch, start, length);
            SAXMatterConfigManager.currentPropertyValue = SAXMatterConfigManager.currentPropertyValue + str;
        }
    }

    /**
     * Checks only the KeyValueStore file, which is the file the parser reads.
     */
    public final boolean hasMatterFileExist(Context context) {
        return new File("/data/data/" + context.getPackageName() + "/shared_prefs/chip.platform.KeyValueStore.xml").exists();
    }

    public final void starParseMatterConfigXml(Context context) {
        try {
            SAXParser newSAXParser = SAXParserFactory.newInstance().newSAXParser();
            newSAXParser.parse(new File("/data/data/" + context.getPackageName() + "/shared_prefs/chip.platform.KeyValueStore.xml"), new MySAXParserHandler());
        } catch (Throwable throwable) {
            // Any failure, including a missing file or bad XML, reaches the caller unchecked and
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is; the return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
