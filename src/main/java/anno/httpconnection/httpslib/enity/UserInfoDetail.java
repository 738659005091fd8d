/*
 * Holds a user's profile as read from JSON. Only nickname, head image and role have setters; sex,
 * introduce and the grade description are written only through their public fields. sex and
 * role_id are plain ints, so an absent key reads as 0 and can't be told apart from a 0 that was
 * sent.
 */
package anno.httpconnection.httpslib.enity;


/**
 * A user's profile details.
 */
public class UserInfoDetail {
    public String nickname;
    public String head_img_url;
    public int sex;
    public String introduce;
    public int role_id;
    public String k12_grade_id_desc;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public int getSex() {
        return sex;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public String getK12_grade_id_desc() {
        return k12_grade_id_desc;
    }
}
