package qf;

import kotlin.jvm.internal.Lambda;

/** kotlin's Lambda under its R8 name. */
public abstract class g_2 extends Lambda<Object> {
    public g_2(int arity) {
        super(arity);
    }
}
