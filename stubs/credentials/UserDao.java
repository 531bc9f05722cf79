// Stand-in for TODO.
package credentials;

public class UserDao {
}
