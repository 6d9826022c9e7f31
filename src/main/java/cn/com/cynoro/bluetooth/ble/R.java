package cn.com.cynoro.bluetooth.ble;

public final class R {
    public static final class id {
        private id() {
        }

        public static int button = 2131296463;
    }

    public static final class layout {
        private layout() {
        }

        public static int layout = 2131493064;
    }
}
