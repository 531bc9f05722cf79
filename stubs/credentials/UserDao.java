// Stand-in for FIDO's request options handed to the FIDO service.
package credentials;

public class UserDao {
}
