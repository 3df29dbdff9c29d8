/*
 * Maps a JSON token reply (status, id_token, token_type, expires_in, refresh_token) onto public
 * fields with value semantics. @SerializedName binds the snake-case keys to camel-case fields.
 * Fields start null and stay null when their key is absent.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GrantTokenResponse {
    @SerializedName("statusCode")
    public String statusCode = null;
    @SerializedName("statusMessage")
    public String statusMessage = null;
    @SerializedName("id_token")
    public String idToken = null;
    @SerializedName("token_type")
    public String tokenType = null;
    /**
     * Boxed Integer, so an absent expires_in stays null instead of defaulting to 0; unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName("expires_in")
    public Integer expiresIn = null;
    @SerializedName("refresh_token")
    public String refreshToken = null;

    /**
     * Includes the idToken and refreshToken values in full.
     */
    @Override
    public String toString() {
        return new StringBuilder("GrantTokenResponse(statusCode=").append(statusCode)
                .append(", statusMessage=").append(statusMessage)
                .append(", idToken=").append(idToken)
                .append(", tokenType=").append(tokenType)
                .append(", expiresIn=").append(expiresIn)
                .append(", refreshToken=").append(refreshToken)
                .append(')').toString();
    }

    /**
     * For expiresIn, Intrinsics.areEqual calls Integer.equals, so boxed values compare by number,
     * not by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof GrantTokenResponse))
            return false;
        GrantTokenResponse other = (GrantTokenResponse) o;
        return Intrinsics.areEqual(this.statusCode, other.statusCode)
                && Intrinsics.areEqual(this.statusMessage, other.statusMessage)
                && Intrinsics.areEqual(this.idToken, other.idToken)
                && Intrinsics.areEqual(this.tokenType, other.tokenType)
                && Intrinsics.areEqual(this.expiresIn, other.expiresIn)
                && Intrinsics.areEqual(this.refreshToken, other.refreshToken);
    }

    /**
     * Base-31 polynomial with nulls counted as 0. Integer.hashCode is the number itself, so with
     * only expiresIn = 3600 set the result is 3600 × 31 = 111600.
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
