// Stand-in for Firebase Auth's internal FirebaseUser implementation.
package y5;

import account.UserInfo;

public class e_2 extends user.AuthUser {
    public UserInfo b;
}
