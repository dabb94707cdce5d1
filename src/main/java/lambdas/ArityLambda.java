package lambdas;

import kotlin.jvm.internal.Lambda;

/** kotlin's Lambda under the project's name. */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
