package com.dalvalio.liulangmao.security;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Result.Failure;

@StabilityInferred(parameters = 0)
public abstract class NativeAntiTamper {

    /**
     * Whether the native anti-tamper library was successfully loaded.
     */
    public static volatile boolean libraryLoaded;

    static {
        try {
            System.loadLibrary("antitamper");
            libraryLoaded = true;
        } catch (Throwable e) {
            // A missing or broken library must not crash the app
            libraryLoaded = false;
        }
    }

    /**
     * Asks the native layer whether tampering was detected.
     * Returns false when the library is not loaded or the native call fails.
     */
    public static boolean isTampered() {
        if (!libraryLoaded) {
            return false;
        }
        Object result; try { result = nativeIsTampered(); } catch (Throwable error) { result = new Failure(error); }
        if (result instanceof Failure) return false;
        return (boolean) result;
    }

    private static native boolean nativeIsTampered();

}
