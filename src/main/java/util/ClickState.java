package util;

/** Set by a tap that SafeClickListener mode 1 rejects as too fast, cleared by the next accepted one. */
public final class ClickState {
    public static boolean fastClick;
}
