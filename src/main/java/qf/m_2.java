package qf;

/** kotlin's Ref.LongRef under its R8 name (Ref.LongRef is final): p is element. */
public final class m_2 {
    public long p;
}
