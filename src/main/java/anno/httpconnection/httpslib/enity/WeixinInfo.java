/*
 * Holds a user's profile as public fields: openid, nickname, an int sex code, avatar image URL and
 * unionid.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;

public class WeixinInfo implements Serializable{
    /**
     * 普通用户的标识
     */
    public String openid;
    /**
     * 普通用户昵称
     */
    public String nickname;
    /**
     * 性别
     */
    public int sex;
    /**
     * 普通用户个人头像
     */
    public String headimgurl;
    public String unionid;
}
