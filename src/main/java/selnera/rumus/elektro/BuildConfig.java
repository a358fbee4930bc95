package selnera.rumus.elektro;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
