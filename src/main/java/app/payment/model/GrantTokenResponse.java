package app.payment.model;

import androidx.activity.f_2;

/**
 * Token response model. expiresIn is the only non-String field and is a nullable Integer, so a
 * missing expires_in stays null rather than 0.
 */
public final class GrantTokenResponse {
    @a7.b_2("statusCode")
    public String statusCode = null;
    @a7.b_2("statusMessage")
    public String statusMessage = null;
    @a7.b_2("id_token")
    public String idToken = null;
    @a7.b_2("token_type")
    public String tokenType = null;
    @a7.b_2("expires_in")
    public Integer expiresIn = null;
    @a7.b_2("refresh_token")
    public String refreshToken = null;

    @Override
    public String toString() {
        // toString prints field names such as idToken, not the snake_case payload keys.
        return f_2.c("GrantTokenResponse(statusCode=").append(statusCode)
                .append(", statusMessage=").append(statusMessage)
                .append(", idToken=").append(idToken)
                .append(", tokenType=").append(tokenType)
                .append(", expiresIn=").append(expiresIn)
                .append(", refreshToken=").append(refreshToken)
                .append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof GrantTokenResponse))
            return false;
        GrantTokenResponse other = (GrantTokenResponse) o;
        return u8.f_2.a(this.statusCode, other.statusCode)
                && u8.f_2.a(this.statusMessage, other.statusMessage)
                && u8.f_2.a(this.idToken, other.idToken)
                && u8.f_2.a(this.tokenType, other.tokenType)
                && u8.f_2.a(this.expiresIn, other.expiresIn)
                && u8.f_2.a(this.refreshToken, other.refreshToken);
    }

    /**
     * Example: with only expiresIn = 3600 set, the result is 3600 after that line and 3600 × 31 =
     * 111600 after refreshToken.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.statusCode == null ? 0 : this.statusCode.hashCode());
        result = 31 * result + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
        result = 31 * result + (this.idToken == null ? 0 : this.idToken.hashCode());
        result = 31 * result + (this.tokenType == null ? 0 : this.tokenType.hashCode());
        result = 31 * result + (this.expiresIn == null ? 0 : this.expiresIn.hashCode());
        result = 31 * result + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        return result;
    }
}
