/*
 * Two nested beans: an access token with a long exp, and a refresh token with no expiry field.
 * Both have getters only.
 */
package com.android.daqsoft.large.line.tube.login.entity;

/**
 * Tokens issued by /rest/authenticate.
 */
public class TokenEntity {

    private AccessTokenBean accessToken;
    private RefreshTokenBean refreshToken;

    public AccessTokenBean getAccessToken() {
        return accessToken;
    }

    public RefreshTokenBean getRefreshToken() {
        return refreshToken;
    }

    public static class AccessTokenBean {
        private String token;
        /**
         * A long, so values beyond int range still fit; no unit is enforced here.
         */
        private long exp;

        public String getToken() {
            return token;
        }

        public long getExp() {
            return exp;
        }
    }

    public static class RefreshTokenBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
