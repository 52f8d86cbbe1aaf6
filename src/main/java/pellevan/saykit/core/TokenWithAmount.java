/*
 * Immutable pairing of a token string with a TokenAmount, which carries its own token and amount.
 * Both are fixed at construction.
 */
package pellevan.saykit.core;

public final class TokenWithAmount {
    private final String token;
    private final TokenAmount tokenAmount;

    public TokenWithAmount(String token, TokenAmount tokenAmount) {
        this.token = token;
        this.tokenAmount = tokenAmount;
    }

    public final TokenAmount getTokenAmount() {
        return this.tokenAmount;
    }

    public final String getToken() {
        return this.token;
    }
}
