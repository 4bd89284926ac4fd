package unnamed;

/** Stands for the app's hidden-string decoder; no decoder is written, so every hidden string is empty. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
