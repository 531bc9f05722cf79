// Stand-in for Firebase Auth's internal FirebaseUser implementation (another name of y5.e_2).
package authimpl;

import account.UserInfo;

public class AuthUserImpl extends y5.AuthUserImpl {
    public UserInfo userInfo;
}
