package lambdas;

/** kotlin's Lambda under the project's name: qf.g_2. */
public abstract class ArityLambda extends qf.g_2 {
    public ArityLambda(int arity) {
        super(arity);
    }
}
