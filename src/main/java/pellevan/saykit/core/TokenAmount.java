/*
 * Immutable pair of a token string and a double amount. Both are fixed at construction and exposed
 * only through getters.
 */
package pellevan.saykit.core;

public final class TokenAmount {
    private final double amount;
    private final String token;

    public TokenAmount(String token, double amount) {
        this.token = token;
        this.amount = amount;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getToken() {
        return this.token;
    }
}
