package xf;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin's Charsets under its R8 name: a is UTF_8. */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
