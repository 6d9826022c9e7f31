package app.core;

import app.core.mq4;
import app.core.th9;

public final class LookupStrings {

    @ConstantAnnotation
    @th9
    public static final String LOOKUP_KEY_1;

    @ConstantAnnotation
    @th9
    public static final String LOOKUP_KEY_2;

    @ConstantAnnotation
    @th9
    public static final String LOOKUP_KEY_3;

    @ConstantAnnotation
    @th9
    public static final String LOOKUP_KEY_4;

    @ConstantAnnotation
    @th9
    public static final String LOOKUP_KEY_5;

    @th9
    public static final Marker2 EMPTY_MARKER = new Marker2(null);

    public static final class Marker2 {
        public Marker2() {
        }

        public Marker2(mq4 marker) {
            this();
        }
    }

    static {
        LOOKUP_KEY_1 = StringDecoder.decode("", "");
        LOOKUP_KEY_2 = StringDecoder.decode("", "");
        LOOKUP_KEY_3 = StringDecoder.decode("", "");
        LOOKUP_KEY_4 = StringDecoder.decode("", "");
        LOOKUP_KEY_5 = StringDecoder.decode("", "");
    }
}
