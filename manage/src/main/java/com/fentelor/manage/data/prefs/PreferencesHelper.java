/*
 * Getter and setter pairs for the current user's session values: ids, access token, account,
 * password, profile picture link and two flags.
 */
package com.fentelor.manage.data.prefs;

public interface PreferencesHelper {

    /**
     * The user id has two forms here, an int (getCurrentUserId) and a String (getUserId); nothing
     * in this interface ties them together.
     */
    int getCurrentUserId();
    void setCurrentUserId(int userId);
    String getAccessToken();
    void setAccessToken(String token);
    String getUserId();
    void setUserId(String userId);
    String getMchId();
    void setMchId(String mchId);
    String getPosId();
    void setPosId(String posId);
    Boolean getNewMessageTag();
    void setNewMessageTag(Boolean flag);
    Boolean getReceiveMoneySwitch();
    void setReceiveMoneySwitch(Boolean flag);
    String getCurrentAccount();
    void setCurrentAccount(String account);
    String getCurrentPassword();
    void setCurrentPassword(String psw);
    String getCurrentUserProfilePicUrl();
    void setCurrentUserProfilePicUrl(String profilePicUrl);
}
