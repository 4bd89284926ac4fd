package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    /** Folds the text's hash into an accumulated hash: (acc + text.hashCode()) * factor. */
    public static int combineHash(String text, int acc, int factor) {
        return (acc + text.hashCode()) * factor;
    }
}
