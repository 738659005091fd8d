/*
 * Mutable record, extending ShareBase, of an access token, a refresh token and an open id, plus a
 * validity flag. The flag starts false and changes only through setValid; setting the tokens does
 * not change it.
 */
package aona.architecture.commen.ipin.token;

import aona.architecture.commen.ipin.share.ShareBase;

public class TokenInfo extends ShareBase{

	private String accessToken;
	private String refreshToken;
	private String openId;
	private boolean valid=false;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}
}
