// Stand-in for Google Mobile Ads' AdError (R8 name w5.a_2): a = code, b = message.
package w5;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
