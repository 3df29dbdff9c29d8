/*
 * Carries one saved login's username, password, status and expiry; the constructor sets no field,
 * so all of them start null.
 */
package session;

import java.util.Date;

/** The saved login that SessionManager.getSession() reads back. */
public final class SessionData {
    public String username;
    public String password;
    public String status;
    public Date expires;

    /** fieldCount: how many string fields the record holds (SessionManager passes 3). */
    public SessionData(int fieldCount) {
    }
}
