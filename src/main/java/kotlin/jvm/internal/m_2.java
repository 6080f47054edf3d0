package kotlin.jvm.internal;

/** Kotlin's Lambda (the base of a function object, with its arity). */
public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
