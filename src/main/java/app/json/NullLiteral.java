/*
 * Singleton B_2 subclass whose a() returns "null"; INSTANCE is built once in the static
 * initializer, and serializer() hands back x_2.a.
 */
package app.json;

import M4.b_2;
import R4.B_2;
import R4.x_2;

public final class NullLiteral extends B_2 {
    private static final String NULL_TEXT;
    public static final NullLiteral INSTANCE;

    @Override
    public String a() {
        return NullLiteral.NULL_TEXT;
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private NullLiteral() {
        super(null);
    }

    public final b_2<NullLiteral> serializer() {
        return x_2.a;
    }

    static {
        Object object = new NullLiteral();
        INSTANCE = (NullLiteral) object;
        NULL_TEXT = "null";
    }
}
