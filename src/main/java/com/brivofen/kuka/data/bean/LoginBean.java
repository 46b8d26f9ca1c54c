package com.brivofen.kuka.data.bean;

/**
 * The login answer: the session token and the user's profile (stored as "userInfo").
 */
public class LoginBean extends DPageBase<Object> {
    /**
     * The token field is LoginBean's own; DPageBase has none.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
