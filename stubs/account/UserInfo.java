// Stand-in for Firebase Auth's stored user info of a signed-in user.
package account;

public class UserInfo {
    public String a;
    public String uid;
}
